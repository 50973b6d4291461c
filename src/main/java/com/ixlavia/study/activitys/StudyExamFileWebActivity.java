/*
 * Opens the attachment URL given in the "url" extra inside a WebView with JavaScript enabled. A
 * wait dialog shows while each page loads. Back steps through the WebView's history before it
 * closes the activity. Page script can also close the activity through the bridge named
 * "jsInterface". With no view or an empty URL, a toast appears and the activity finishes at once.
 */
package com.ixlavia.study.activitys;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixlavia.androidbase.BaseActivity;
import com.ixlavia.androidbase.utils.ToastTool;
import com.ixlavia.androidbase.widget.loading.WaitDialog;
import com.ixlavia.study.R;

public class StudyExamFileWebActivity extends BaseActivity {

    WebView webview;
    ImageView ivBack;
    LinearLayout backLayout;
    TextView title;

    private WaitDialog waitDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.study_activity_exam_file_webview);
        initFindViewByID();
        initOnClick();
        initView();
    }


    private void initOnClick() {
        backLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void initFindViewByID() {
        ivBack =  findViewById(R.id.iv_back);
        backLayout =  findViewById(R.id.back_layout);
        title =  findViewById(R.id.title);
        webview =  findViewById(R.id.webview);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }


    private void initView() {
        title.setText("附件显示");
        webview = findViewById(R.id.webview);
        String fileUrl = getIntent().getStringExtra("url");
        // A null or empty URL goes to the else branch, so loadUrl never receives an empty address.
        if (webview != null && !TextUtils.isEmpty(fileUrl)) {
            WebSettings settings = webview.getSettings();
            //支持JavaScript
            settings.setJavaScriptEnabled(true);
            // 开启缓存
            settings.setAppCacheEnabled(true);
            //允许文件访问
            settings.setAllowFileAccess(true);
            // The custom client keeps link navigation inside this WebView and drives the loading
            // dialog.
            webview.setWebViewClient(new webViewClient());
            webview.setWebChromeClient(new WebChromeClient());
            // Page JavaScript reaches JsInterface as window.jsInterface, and only its
            // @JavascriptInterface methods can be called.
            webview.addJavascriptInterface(new JsInterface(), "jsInterface");
            webview.loadUrl(fileUrl);
        } else {
            ToastTool.showToast("文件打开失败，请上PC端查看",0);
            finish();
        }
    }
    class webViewClient extends WebViewClient {

        /**
         * Every link is reloaded into this same WebView, and returning true tells the WebView that
         * the app handled the navigation.
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.loadUrl(url);
            return true;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            dismissLoading();
        }

        /**
         * Each page start, redirects included, calls showLoading. It reuses one dialog, so
         * repeated starts do not stack dialogs.
         */
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            showLoading();

        }
    }

    /**
     * Lets the displayed page close the screen by calling jsInterface.finish().
     */
    class JsInterface {

        @JavascriptInterface
        public void finish() {
            StudyExamFileWebActivity.this.finish();
        }

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first pops WebView history: after A then B, the first press returns to A and the
        // next one closes. Returning true consumes the key either way.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (webview != null && webview.canGoBack()) {
                webview.goBack();
            } else {
                finish();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    public void showLoading() {
        // The dialog is created once and then reused, and a touch outside it won't cancel it.
        if (waitDialog == null) {
            waitDialog = new WaitDialog(this, R.style.WaitDialog);
            waitDialog.setCanceledOnTouchOutside(false);
        }
        waitDialog.show();
    }

    public void dismissLoading() {
        // This guard covers a finish event with no dialog yet, or a dialog already dismissed by an
        // earlier finish.
        if (waitDialog != null && waitDialog.isShowing())
            waitDialog.dismiss();
    }

}
