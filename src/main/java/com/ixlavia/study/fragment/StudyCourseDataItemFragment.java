/*
 * Shows course material in a WebView. The URL comes from the "strHtml" argument and is loaded
 * once, when the view is first created. Any navigation whose URL contains "zip" or "pdf" is
 * stopped and replaced by a one-button dialog that closes the host activity; every other link
 * loads inside the WebView. The inflated view is cached across onCreateView calls, and the WebView
 * is destroyed in onDestroy.
 */
package com.ixlavia.study.fragment;

import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.fragment.app.Fragment;

import com.ixlavia.study.R;
import com.flyco.dialog.listener.OnBtnClickL;
import com.flyco.dialog.widget.NormalDialog;

public class StudyCourseDataItemFragment extends Fragment {

    private View mView;
    WebView webView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Reuses the cached view. It must first be detached from its old parent, because a view
        // can have only one parent and attaching it again would throw.
        if (mView != null) {
            ViewGroup parent = (ViewGroup) mView.getParent();
            if (parent != null) {
                parent.removeView(mView);
            }
        } else {
            mView = inflater.inflate(R.layout.study_fragment_coursedata_item, container, false);
            initFidnViewByID();
            initView();
        }
        return mView;
    }

    private void initFidnViewByID() {
        webView = mView.findViewById(R.id.webCourseData);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Child views are removed before destroy. The field is then nulled so later code can tell
        // the WebView is gone.
        if (webView != null) {
            webView.removeAllViews();
            webView.destroy();
            webView = null;
        }
    }

    private void initView() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            webView.getSettings().setLoadsImagesAutomatically(true);
        } else {
            webView.getSettings().setLoadsImagesAutomatically(false);
        }
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setLoadsImagesAutomatically(true);
        settings.setDefaultTextEncodingName("gbk");
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        settings.setBuiltInZoomControls(false);
        settings.setSupportZoom(false);
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        settings.setUserAgentString(webView.getSettings().getUserAgentString() + " ");
        settings.setAllowFileAccess(true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
            webView.getSettings().setAllowFileAccessFromFileURLs(false);
        settings.setAppCacheEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setDatabaseEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        // Renders text at 150 percent of its normal size.
        settings.setTextZoom(150);
        webView.requestFocus();
        // Arguments carrying a "strHtml" string must be set before the view is created; without
        // any arguments this line throws.
        webView.loadUrl(getArguments().getString("strHtml"));
        // The client is set after loadUrl is called; it applies to navigations that follow, such
        // as taps on links.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // This is a plain substring test on the whole URL, so any URL containing those
                // letters goes down the dialog path, not only file names ending in them.
                if (url.contains("zip") || url.contains("pdf")) {
                    final NormalDialog dialog = new NormalDialog(getContext());
                    dialog.content("因阅读材料格式APP暂不支持,请移步PC端查看,谢谢").btnNum(1).btnText("返回").show();
                    dialog.setOnBtnClickL(new OnBtnClickL() {
                        @Override
                        public void onBtnClick() {
                            dialog.dismiss();
                            getActivity().finish();
                        }
                    });
                    // Returning true stops the WebView from loading the URL. Returning false lets
                    // the WebView load it itself.
                    return true;
                } else {
                    return false;
                }
            }
        });
    }
}
