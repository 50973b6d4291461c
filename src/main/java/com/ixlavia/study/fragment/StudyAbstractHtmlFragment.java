/*
 * Builds a full HTML page from question text in which every #…# token becomes a tappable button,
 * loads that page into a WebView, and routes taps back to Java. Subclasses decide how each token
 * looks through btnTypeProcess and handle taps through inputOnClick. initWebView turns on
 * JavaScript, registers JsInterface under the name "jsInterface" and loads the output of
 * parseHtmlTemplate. That method wraps the result of parseContentHtml, plus any script from
 * getContentJs, in fixed CSS.
 */
package com.ixlavia.study.fragment;

import android.text.TextUtils;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public abstract class StudyAbstractHtmlFragment extends Fragment {

    /**
     * parseContentHtml maps each type to a CSS class: Selected to btn_blue, Right to btn_green,
     * Wrong to btn_orange, Current to btn_deepblue. Unselected keeps the default btn class.
     */
    public enum BtnType {
        Current,    //选择状态
        Unselected,
        Selected,
        Right,      //正确
        Wrong       //错误
    }

    /**
     * Per-token state returned by btnTypeProcess. When text is set it replaces the index as the
     * button label. The index field is never read in this class.
     */
    public class BtnStatusBean {
        private BtnType btnType;
        private String index;
        private String text;

        public BtnType getBtnType() {
            return btnType;
        }

        public void setBtnType(BtnType btnType) {
            this.btnType = btnType;
        }

        public String getIndex() {
            return index;
        }

        public void setIndex(String index) {
            this.index = index;
        }

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }
    }

    protected class JsInterface {
        @JavascriptInterface
        public void call(String htmlIndex){
            inputOnClick(htmlIndex);
        }
    }

    /**
     * The style rules define the btn* classes that parseContentHtml assigns, so a class added
     * there needs a matching rule here.
     */
    protected String parseHtmlTemplate(String content){
        StringBuffer builder = new StringBuffer();
        builder.append("<!DOCTYPE html>");
        builder.append("<html lang=\"zh-cn\">");
        builder.append("<head>");

        builder.append("<meta http-equiv=\"Content-Type\" content=\"text/html; charset=utf-8\"/>");

        builder.append("<style type=\"text/css\">");
        builder.append("body{background-color:#ffffff}");
        builder.append(".container{line-height:25px;padding:10px; color:#555555; font-size: 18px;}");
        builder.append("a{text-decoration:none;font-size: 18px; display: inline-block; min-width:50px; padding:0 5px 0 5px; text-align:center; vertical-align:middle; margin: 0 10px 0 10px;line-height:20px;border-radius:5px;}");
        builder.append(".btn{background-color: #007ecb; color: #ffffff; border: 1px solid #007ecb;}");
        builder.append(".btn_deepblue{background-color: #007ecb; color: #ffffff; border: 1px solid #007ecb;}");
        builder.append(".btn_blue{background-color: #ffffff; color: #007ecb; border: 1px solid #007ecb;}");
        builder.append(".btn_orange{background-color: #ffffff; color: #f26f41; border: 1px solid #f26f41;}");
        builder.append(".btn_green{background-color: #ffffff; color: #67bb6d; border: 1px solid #67bb6d;}");
        builder.append("input {border-style:none none solid none; width:auto; width:120px; margin:0;border-bottom-width:1px;border-bottom-color:#555555;font-size:18px; padding:0 5px; text-align:left;line-height:20px; color:#555555;}");
        builder.append("input:focus,input:active,input:hover {outline:none;border-bottom-color:#007ecb;}");
        builder.append("</style>");

        builder.append("</head>");

        builder.append("<body>");

        builder.append("<div class=\"container\">");
        builder.append(parseContentHtml(content));
        builder.append("</div>");

        // The script goes after the container div, so it runs once the buttons already exist in
        // the DOM.
        builder.append(getContentJs());

        builder.append("</body>");

        builder.append("</html>");
        return builder.toString();
    }

    /**
     * Default hook that adds no script; a subclass overrides it to inject its own JavaScript.
     */
    protected String getContentJs(){
        StringBuffer builder = new StringBuffer();
        return builder.toString();
    }

    /**
     * Returns an empty string for null or empty content, so the page still renders with an empty
     * container.
     */
    protected String parseContentHtml(String content){
        if(TextUtils.isEmpty(content))
            return "";

        // Matches a '#', at least one character, then the shortest run of non-';' characters up to
        // the next '#'. For example, "1+1=#A#;" matches "#A#".
        final Pattern p = Pattern.compile("#(.[^;]*?)#");
        Matcher matcher;
        String resultHtml = content;
        // Each pass searches from the start of the already rewritten text and stops when no token
        // is left. String.replace swaps every copy of the matched token at once, so two "#A#"
        // tokens become two identical buttons in a single pass.
        while(true){
            matcher = p.matcher(resultHtml);
            if(matcher.find()){
                String htmlIndex = matcher.group();
                // Removes the hashes, so "#A#" gives the index "A". That index is both the default
                // label and the value passed back through jsInterface.call.
                String index = htmlIndex.replace("#","").replace("#","");
                // Default button, labelled with the index and using the btn class. It stays in
                // place when btnTypeProcess returns null or a bean whose type is Unselected.
                String replaceHtml = "<a href=\"javascript:jsInterface.call('"+index+"');\" class=\"btn\">"+index+"</a>";
                BtnStatusBean statusBean = btnTypeProcess(index);
                if(statusBean != null){
                    String text = statusBean.getText();
                    // A null, empty or whitespace-only label falls back to the index, so a button
                    // never renders with no text.
                    if(TextUtils.isEmpty(text) || TextUtils.isEmpty(text.trim()))
                        text = index;
                    if(statusBean.getBtnType() == BtnType.Selected)
                        replaceHtml = "<a href=\"javascript:jsInterface.call('"+index+"');\" class=\"btn_blue\">"+text+"</a>";
                    else if(statusBean.getBtnType() == BtnType.Right)
                        replaceHtml = "<a href=\"javascript:jsInterface.call('"+index+"');\" class=\"btn_green\">"+text+"</a>";
                    else if(statusBean.getBtnType() == BtnType.Wrong)
                        replaceHtml = "<a href=\"javascript:jsInterface.call('"+index+"');\" class=\"btn_orange\">"+text+"</a>";
                    else if(statusBean.getBtnType() == BtnType.Current)
                        replaceHtml = "<a href=\"javascript:jsInterface.call('"+index+"');\" class=\"btn_deepblue\">"+text+"</a>";
                }
                resultHtml = resultHtml.replace(htmlIndex,replaceHtml);
            } else
                return resultHtml;
        }
    }

    /**
     * Called once per distinct token while the page is built. Returning null keeps the default
     * button style.
     */
    protected abstract BtnStatusBean btnTypeProcess(String index);

    protected abstract void inputOnClick(String index);

    /**
     * Does nothing when webView is null or content is empty, so nothing is loaded in that case.
     */
    protected void initWebView(WebView webView, String content) {
        if(webView == null || TextUtils.isEmpty(content))
            return;
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setLoadsImagesAutomatically(true);
        settings.setDefaultTextEncodingName("utf-8");
        settings.setBuiltInZoomControls(false);
        settings.setSupportZoom(false);
        settings.setAppCacheEnabled(true);
        settings.setTextSize(WebSettings.TextSize.NORMAL);
        // The name must match the "jsInterface.call" used in the generated hrefs. It is registered
        // before loading so the page can call it.
        webView.addJavascriptInterface(new JsInterface(),"jsInterface");
        webView.loadDataWithBaseURL("", parseHtmlTemplate(content), "text/html", "utf-8", "");
    }
}
