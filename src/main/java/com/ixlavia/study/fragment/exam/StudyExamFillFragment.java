/*
 * Shows a fill-in-the-blank exam question in a WebView, turning each #n# marker in the question
 * HTML into an input box or, when answers are revealed, into a coloured link holding the learner's
 * entry for that blank. Entries reach the shared ansMap in two ways: typing in an in-page input
 * calls checkChange through the JavaScript bridge named "input", and tapping a blank opens the
 * native edit row, whose confirm button stores the text under the tapped blank. On previous or
 * next, setCheckedBean scores ansMap against the comma-separated right answers and writes the
 * answer string, score and Y/N into checkedBean before an EventBus event carrying this fragment's
 * index is posted. When isShowAns is set, initData fills btnStatusBeanMap from the saved answer
 * before the content goes to initWebView, so parseContentHtml can choose a colour for each blank.
 */
package com.ixlavia.study.fragment.exam;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.badoo.mobile.util.WeakHandler;
import com.ixlavia.androidbase.utils.ToastTool;
import com.ixlavia.study.R;
import com.ixlavia.study.bean.StudySubjectBean;
import com.ixlavia.study.bean.StudyVideoTopicCheckedBean;
import com.ixlavia.study.event.StudyExamNextTopicEvent;
import com.ixlavia.study.event.StudyExamPrevioursTopicEvent;
import com.ixlavia.study.fragment.StudyAbstractHtmlFragment;
import com.zzhoujay.richtext.RichText;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;

public class StudyExamFillFragment extends StudyAbstractHtmlFragment {

    WebView questionContent;
    TextView questionType;
    LinearLayout inputLayout;
    Button nextBtn,previousBtn;
    EditText questionEdit;
    Button sureAns;

    private TextView correctAns, analyAns;   //正确答案
    private StudySubjectBean subjectBean;
    private StudyVideoTopicCheckedBean checkedBean;

    /**
     * Answers keyed by blank label ("1", "2", ...), the same string keys setCheckedBean looks up;
     * a later write for a blank replaces the earlier one.
     */
    private Map<String, String> ansMap = new HashMap<>();
    /**
     * inputOnClick changes views through this handler rather than directly, so the change runs on
     * the thread the handler belongs to.
     */
    private WeakHandler handler = new WeakHandler();

    private boolean isShowAns;
    private View mView;
    private ViewStub ansViewStub;

    /**
     * Label of the blank tapped last; the confirm button stores the edit text under it.
     */
    private String mIndex;
    private int index;

    /**
     * Per-blank display state keyed "1".."n", filled only in answer-review mode and read back
     * through btnTypeProcess.
     */
    private Map<String, BtnStatusBean> btnStatusBeanMap = new HashMap<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A view built earlier is detached from its old parent and returned as is, so the
        // arguments are not read again and ansMap keeps its entries.
        if (mView != null) {
            ViewGroup parent = (ViewGroup) mView.getParent();
            if (parent != null) {
                parent.removeView(mView);
            }
            return mView;
        }
        mView = inflater.inflate(R.layout.study_fragment_exam_fill, container, false);
        initFindViewByID();
        initOnClick();
        // initView dereferences both beans, so the arguments must carry StudySubjectBean and
        // CheckedBean.
        subjectBean = getArguments().getParcelable("StudySubjectBean");
        checkedBean = getArguments().getParcelable("CheckedBean");
        index = getArguments().getInt("index", 0);
        isShowAns = getArguments().getBoolean("isShowAns", false);
        initView();
        initData();
        return mView;
    }

    private void initOnClick()
    {
        previousBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Scoring runs before the event is posted so checkedBean already holds this
                // question's answer when navigation happens.
                setCheckedBean();
                EventBus.getDefault().post(new StudyExamPrevioursTopicEvent(index));
            }
        });

        nextBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setCheckedBean();
                EventBus.getDefault().post(new StudyExamNextTopicEvent(index));
            }
        });

        sureAns.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Empty input keeps the row open with a toast; a non-empty answer hides the row
                // and clears the field so the next blank starts empty.
                if (!TextUtils.isEmpty(questionEdit.getText().toString())) {
                    ansMap.put(mIndex, questionEdit.getText().toString());
                    inputLayout.setVisibility(View.GONE);
                    questionEdit.setText("");
                } else {
                    ToastTool.showToast("请先输入答案", 2);
                }
            }
        });
    }

    private void initFindViewByID() {
        questionType = (TextView) mView.findViewById(R.id.questionType);
        questionContent = (WebView) mView.findViewById(R.id.questionContent);
        questionEdit = (EditText) mView.findViewById(R.id.questionEdit);
        sureAns = (Button) mView.findViewById(R.id.sureAns);
        inputLayout = (LinearLayout) mView.findViewById(R.id.inputLayout);
        previousBtn = (Button)mView.findViewById(R.id.previousBtn);
        nextBtn = (Button)mView.findViewById(R.id.nextBtn);
    }

    private void initView() {
        questionType.setText("填空题");
        // Starts with the full point value; setCheckedBean later overwrites it with the earned
        // score.
        checkedBean.setTopicId(subjectBean.getInfoBean().getQASTORE_ID());
        checkedBean.setSubjectPoint(subjectBean.getInfoBean().getSUBJECT_POINT());
        sureAns.setText("确定");
        inputLayout.setVisibility(View.GONE);
    }

    private void initData() {
        if (subjectBean != null) {
            // The right answer is copied only when the question has one, otherwise setCheckedBean
            // relies on whatever the bean already carried.
            if (!TextUtils.isEmpty(subjectBean.getInfoBean().getQASTORE_ANS_TEMP())) {
                checkedBean.setRightAns(subjectBean.getInfoBean().getQASTORE_ANS_TEMP());
            }
            if (isShowAns) {
                //显示答案解析
                if (ansViewStub == null) {
                    // The stub is inflated on the first review only; the branch below only makes
                    // it visible again.
                    ansViewStub = (ViewStub) mView.findViewById(R.id.stub_ansLayout);
                    ansViewStub.inflate();
                    correctAns = (TextView) mView.findViewById(R.id.correctAns);
                    analyAns = (TextView) mView.findViewById(R.id.analyAns);
                } else {
                    ansViewStub.setVisibility(View.VISIBLE);
                }
                if (!TextUtils.isEmpty(subjectBean.getInfoBean().getANS_ANALYZE())) {
                    RichText.from(subjectBean.getInfoBean().getANS_ANALYZE()).into(analyAns);
                }

                // Example: saved "4,,x" against right "4,5&five,6" gives blank 1 Right, blank 2
                // shown as " " and Wrong, blank 3 Wrong. String.split drops trailing empty
                // entries, so blanks left empty at the end get no status.
                if(!TextUtils.isEmpty(checkedBean.getMindAns()) && !TextUtils.isEmpty(subjectBean.getInfoBean().getQASTORE_ANS_TEMP()))
                {
                    String[] mindAnswer = checkedBean.getMindAns().split(",");
                    String[] rightAnswer = subjectBean.getInfoBean().getQASTORE_ANS_TEMP().split(",");
                    for(int i = 0;i < mindAnswer.length;i++)
                    {
                        BtnStatusBean btnStatusBean = new BtnStatusBean();
                        if(!TextUtils.isEmpty(mindAnswer[i])) {
                            btnStatusBean.setText(mindAnswer[i]);
                        }else
                        {
                            btnStatusBean.setText(" ");
                        }
                        btnStatusBean.setIndex(Integer.toString(i+1));
                        // Blanks beyond the number of right answers keep their text but get no
                        // type.
                        if(i < rightAnswer.length) {
                            if(!TextUtils.isEmpty(mindAnswer[i])) {
                                // Each blank may list alternatives joined by "&"; the match is
                                // exact and case-sensitive.
                                if (Arrays.asList(rightAnswer[i].split("&")).contains(mindAnswer[i])) {
                                    btnStatusBean.setBtnType(BtnType.Right);
                                } else {
                                    btnStatusBean.setBtnType(BtnType.Wrong);
                                }
                            }else
                            {
                                btnStatusBean.setBtnType(BtnType.Wrong);
                            }
                        }
                        btnStatusBeanMap.put(Integer.toString(i+1),btnStatusBean);
                    }
                }
                // A question never answered has no IsRight and is shown as not right.
                if ("Y".equals(checkedBean.getIsRight())) {
                    // The right answer is shown raw, commas and "&" included.
                    correctAns.setText("你答对了，正确答案：" + checkedBean.getRightAns());
                    correctAns.setTextColor(Color.parseColor("#4caf50"));
                } else {
                    correctAns.setText("你答错了，你填写的答案是：" + checkedBean.getMindAns() + "，正确答案：" + checkedBean.getRightAns());
                    correctAns.setTextColor(Color.parseColor("#f4511e"));
                }
            }
            if (!TextUtils.isEmpty(subjectBean.getInfoBean().getQASTORE_CONTENT())) {
                initWebView(questionContent, subjectBean.getInfoBean().getQASTORE_CONTENT());
                // The name "input" must match window.input used by the script from getContentJs.
                questionContent.addJavascriptInterface(new InputInterface(), "input");
            }
        }
    }

    /**
     * Its annotated method is the only one the page script can call through the bridge.
     */
    protected class InputInterface {

        @JavascriptInterface
        public void checkChange(String index, String value) {
            StudyExamFillFragment.this.checkChange(index, value);
        }

    }

    //输入内容变化
    private void checkChange(String index, String value) {
        // Called on each keystroke, so the map holds the latest text of that blank.
        ansMap.put(index, value);
    }

    @Override
    protected String parseContentHtml(String content) {
        if (TextUtils.isEmpty(content)) {
            return "";
        }
        String result = content;
        // The lazy group makes "#1# and #2#" two matches instead of one spanning both.
        Pattern pattern = Pattern.compile("#(.*?)#");// 正则表达式，取两个#之间的内容
        Matcher matcher = pattern.matcher(result);// 正则表达式的匹配器
        while(matcher.find()) {// 进行正则匹配
            String matchString = matcher.group();
            // For "#2#" this gives "2", which becomes both the ansMap key and the btnStatusBeanMap
            // key.
            String index = matchString.replace("#", "").replace("#", "");
            // The label is written unquoted into the call, so a numeric label reaches the script
            // as a number.
            String html = "<input type=\"text\" placeHolder=\"请输入答案\" onInput=\"checkChange(" + index + ",this.value)\" /></input>";
            BtnStatusBean btnStatusBean = btnTypeProcess(index);
            if(btnStatusBean!=null)
            {
                String answer = btnStatusBean.getText();
                // A blank or whitespace-only answer shows the blank label instead, so the link is
                // never empty.
                if (TextUtils.isEmpty(answer) || TextUtils.isEmpty(answer.trim())) {
                    answer = index;
                }
                String answerHtml = TextUtils.htmlEncode(answer);
                // Selected is blue, Right green and Wrong orange; a blank with no status keeps the
                // plain input above.
                if (btnStatusBean.getBtnType() == BtnType.Selected) {
                    html = "<a href=\"javascript:jsInterface.call('" + index + "');\" class=\"btn_blue\">" + answerHtml + "</a>";
                } else if (btnStatusBean.getBtnType() == BtnType.Right) {
                    html = "<a href=\"javascript:jsInterface.call('" + index + "');\" class=\"btn_green\">" + answerHtml + "</a>";
                } else if (btnStatusBean.getBtnType() == BtnType.Wrong) {
                    html = "<a href=\"javascript:jsInterface.call('" + index + "');\" class=\"btn_orange\">" + answerHtml + "</a>";
                }else if (btnStatusBean.getBtnType() == BtnType.Current) {
                    // The answer becomes an escaped JS string literal and is then HTML-encoded
                    // because it sits inside an attribute.
                    html = "<input type=\"text\" placeHolder=\"请输入答案\" onInput=\"checkChange("+TextUtils.htmlEncode(toJsString(answer))+",this.value)\" value=\""+answerHtml+"\" /></input>";
                }
            }

            // Every copy of the same marker is replaced, and the matcher is rebuilt because result
            // changed, so scanning restarts from the beginning.
            result = result.replace(matchString, html);
            matcher = pattern.matcher(result);
        }
        return result;
    }

    private static String toJsString(String value) {
        StringBuilder sb = new StringBuilder("'");
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            if (c == '\\' || c == '\'' || c == '"') {
                sb.append('\\').append(c);
            } else if (c < 0x20 || c == '<' || c == '>' || c == '&' || c == '\u2028' || c == '\u2029') {
                sb.append(String.format("\\u%04x", (int) c));
            } else {
                sb.append(c);
            }
        }
        return sb.append('\'').toString();
    }

    @Override
    protected String getContentJs() {
        // Defines the page-level checkChange that each input's onInput calls, forwarding to the
        // bridge.
        String js = "<script>" +
                "function checkChange(index,value){" +
                "window.input.checkChange(index,value);" +
                "}" +
                "</script>";
        return js;
    }

    @Override
    protected void inputOnClick(String index) {
        // mIndex is set now but read when the runnable runs, so after two quick taps the field
        // shows the later blank's stored text.
        mIndex = index;
        handler.post(new Runnable() {
            @Override
            public void run() {
                inputLayout.setVisibility(View.VISIBLE);
                //输入框有内容更新
                if (!TextUtils.isEmpty(ansMap.get(mIndex))) {
                    questionEdit.setText(ansMap.get(mIndex));
                }

            }
        });
    }

    @Override
    protected BtnStatusBean btnTypeProcess(String index) {
        // Returns null for blanks with no status, which keeps the plain input in parseContentHtml.
        if(btnStatusBeanMap.containsKey(index))
        {
            return btnStatusBeanMap.get(index);
        }
        return null;
    }

    public void setCheckedBean() {
        // With no right answer nothing is scored or written, and checkedBean keeps its previous
        // answer.
        if (!TextUtils.isEmpty(checkedBean.getRightAns())) {
            String[] rightAns = checkedBean.getRightAns().split(",");
            int blankCount = rightAns.length;
            int score = 0;
            try {
                // A missing or non-numeric point value scores 0, making every blank worth 0.
                score = Integer.parseInt(subjectBean.getInfoBean().getSUBJECT_POINT());
            } catch (Exception e) {
                e.printStackTrace();
                score = 0;
            }
            // Each blank is worth the points divided by the blank count; only the score is rounded
            // to one decimal. For example, 10 points over 3 blanks gives 3.333 per blank, so a full
            // score is 10.0.
            float answerScore = (float) score / blankCount;//每个空的分值
            // Locale.US fixes "." as the decimal separator whatever the device locale.
            DecimalFormat decimalFormat = new DecimalFormat("0.0", DecimalFormatSymbols.getInstance(Locale.US));//保留一位小数
            double answerScore1 = answerScore;
            // Set once any blank matches, so a partly correct answer is still marked "Y".
            boolean isRight = false;
            double ansScore = 0.0;
            for (int k = 0; k < rightAns.length; k++)   //几个空
            {
                if (rightAns[k].contains("&")) {
                    String[] stepAnswer = rightAns[k].split("&");    //每空的答案组合
                    for (int s = 0; s < stepAnswer.length; s++) {
                        if (ansMap.get(Integer.toString(k + 1)) != null && ansMap.get(Integer.toString(k + 1)).equals(stepAnswer[s])) {
                            isRight = true;
                            ansScore += answerScore1;
                        }
                    }
                } else {
                    if (ansMap.get(Integer.toString(k + 1)) != null && ansMap.get(Integer.toString(k + 1)).equals(rightAns[k])) {
                        isRight = true;
                        ansScore += answerScore1;
                    }
                }
            }
            // Builds "a, ,c": an unanswered blank becomes a space so positions line up with the
            // right answers; the trailing comma is cut off below.
            StringBuffer stringBuffer = new StringBuffer();
            for(int i = 1;i <= blankCount;i++)
            {
                if(ansMap.get(Integer.toString(i)) != null)
                {
                    stringBuffer.append(ansMap.get(Integer.toString(i))+",");
                }else
                {
                    stringBuffer.append(" ,");
                }
            }
            String result=stringBuffer.toString();
            checkedBean.setAnswer(result.substring(0,result.length()-1));
            // mindAns gets the same string, which initData splits by comma when the question is
            // reviewed.
            checkedBean.setMindAns(result.substring(0,result.length()-1));
            // Example: 10 points, 3 blanks, 2 correct gives 6.666..., written as "6.7".
            checkedBean.setSubjectPoint(decimalFormat.format(ansScore));
            if (isRight)    //正确
            {
                checkedBean.setIsRight("Y");
            } else    //错误
            {
                checkedBean.setIsRight("N");
            }
        }
    }

}
