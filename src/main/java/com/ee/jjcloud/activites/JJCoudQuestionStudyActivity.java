/*
 * Shows a questionnaire page from the app's bundled web assets in a WebView, either for filling in
 * or for viewing, depending on intent extras. onCreate binds the views, configures the WebView,
 * reads the extras in getData, and only then builds the local URL from them, so getData must run
 * before loadUrl. The page reports a submission by navigating to an app: URL, which the
 * WebViewClient intercepts and records in value. Leaving in fill-in mode before that asks for
 * confirmation. The back arrow and the hardware back key share this logic, and each exit posts a
 * MessageEvent on the default EventBus before finishing.
 */
package com.ee.jjcloud.activites;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.ee.jjcloud.R;
import com.ee.jjcloud.bean.MessageEvent;
import com.ee.jjcloud.mvp.square.JJCloudSquarePresenter;
import com.ee.jjcloud.mvp.square.JJCloudSquareView;
import com.ixlavia.androidbase.mvp.MvpActivity;
import com.ixlavia.androidbase.utils.ToastTool;
import com.ixlavia.androidbase.widget.loading.WaitDialog;
import com.jaeger.library.StatusBarUtil;

import org.greenrobot.eventbus.EventBus;

/*
* 问卷网页展示页面
* JJCoudQuestionStudyActivity
* */
public class JJCoudQuestionStudyActivity extends MvpActivity<JJCloudSquarePresenter> implements JJCloudSquareView {


    LinearLayout llBackIcon;

    TextView title;
    WebView webView;

    private WaitDialog waitDialog;
    /**
     * Filled from intent extras in getData. Only USER_ID and TERM_CRS_CODE go into the URL; the
     * rest decide type.
     */
    private String USER_ID, TERM_CRS_CODE, IS_COMMIT_RESEARCH, CAN_VIEW, RESEARCH_ID;
    /**
     * value stays null until the page navigates to an app: URL. type is "ADD", "VIEW" or null.
     */
    private String value, type;
    private MessageEvent messageEvent;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_question_study);
        StatusBarUtil.setColor(this, getResources().getColor(R.color.colorPrimary), 0);
        initFindViewByID();
        initOnClick();
        title.setText("问卷调查");
        initView();
        getData();

        // If neither getData rule matched, type is null, and the string concatenation puts
        // TYPE=null into the URL.
        webView.loadUrl("file:///android_asset/www/index.html#/question-naire?USER_ID=" + USER_ID + "&TERM_CRS_CODE=" + TERM_CRS_CODE + "&TYPE=" + type);

    }

    private void initFindViewByID() {
        webView = findViewById(R.id.webView);
        llBackIcon = findViewById(R.id.ll_back_icon);
        title = findViewById(R.id.title);
    }

    private void initOnClick() {
        llBackIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Fill-in mode with nothing submitted yet: ask before leaving.
                // setCancelable(false) forces a choice between the two buttons.
                if ("ADD".equals(type) && value == null) {

                    AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
                    builder.setCancelable(false);
                    builder.setTitle("温馨提示");
                    builder.setMessage("您的问卷尚未提交，是否确认返回?");
                    builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {

                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            // Each route out of this screen posts an empty MessageEvent before
                            // finishing.
                            EventBus.getDefault().post(new MessageEvent());
                            finish();
                        }
                    });
                    // Only dismisses the dialog, leaving the questionnaire open.
                    builder.setNegativeButton("关闭", new DialogInterface.OnClickListener() {

                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {

                        }
                    });
                    builder.show();
                } else {
                    EventBus.getDefault().post(new MessageEvent());
                    finish();
                }

            }
        });

    }

    private void initView() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            webView.getSettings().setLoadsImagesAutomatically(true);
            webView.getSettings().setAllowFileAccessFromFileURLs(true);
        } else {
            webView.getSettings().setLoadsImagesAutomatically(false);
        }
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        getWindow().setFormat(PixelFormat.TRANSLUCENT);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        webView.getSettings().setBlockNetworkImage(false);
        // Text without a declared charset is decoded as GBK.
        webSettings.setDefaultTextEncodingName("gbk");

        webSettings.setBuiltInZoomControls(false);
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        webSettings.setAllowFileAccess(true);
        webSettings.setAppCacheEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setDatabaseEnabled(true);

        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setSupportZoom(true);
        webView.setWebChromeClient(new WebChromeClient());
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // the page signals a submitted questionnaire through an "app" scheme url
                if (Uri.parse(url).getScheme().equals("app")) {
                    // Marking value stops later back presses from prompting, and returning true
                    // keeps the WebView from trying to load the app: URL.
                    value = "app";
                    return true;
                }
                return super.shouldOverrideUrlLoading(view, url);
            }
        });

    }

    /**
     * ADD needs IS_COMMIT_RESEARCH "N" and a RESEARCH_ID that is not "", and a missing RESEARCH_ID
     * (null) also passes. VIEW needs IS_COMMIT_RESEARCH "Y" and CAN_VIEW "Y". For example, "Y"
     * with CAN_VIEW "N" leaves type null.
     */
    public void getData() {
        Intent intent = getIntent();
        USER_ID = intent.getStringExtra("USER_ID");
        TERM_CRS_CODE = intent.getStringExtra("TERM_CRS_CODE");
        IS_COMMIT_RESEARCH = intent.getStringExtra("IS_COMMIT_RESEARCH");
        CAN_VIEW = intent.getStringExtra("CAN_VIEW");
        RESEARCH_ID = intent.getStringExtra("RESEARCH_ID");
        if ("N".equals(IS_COMMIT_RESEARCH) && !"".equals(RESEARCH_ID)) {

            type = "ADD";
        } else if ("Y".equals(IS_COMMIT_RESEARCH) && "Y".equals(CAN_VIEW)) {

            type = "VIEW";
        }

    }

    @Override
    protected JJCloudSquarePresenter createPresenter() {
        return new JJCloudSquarePresenter(this);
    }

    @Override
    public void getDataFail(String message) {
        ToastTool.showToast(message, Toast.LENGTH_SHORT);
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if ("ADD".equals(type) && value == null) {

                AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
                builder.setCancelable(false);
                builder.setTitle("温馨提示");
                builder.setMessage("您的问卷尚未提交，是否确认返回?");
                builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        EventBus.getDefault().post(new MessageEvent());
                        finish();
                    }
                });
                builder.setNegativeButton("关闭", new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {

                    }
                });
                builder.show();
            } else {
                EventBus.getDefault().post(new MessageEvent());
                finish();
            }
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void showLoading() {
        if (waitDialog == null) {
            waitDialog = new WaitDialog(getContext(), R.style.WaitDialog);
            waitDialog.setCanceledOnTouchOutside(false);
        }
        waitDialog.show();
    }

    @Override
    public void hideLoading() {
        // Guarded so the method can be called before any dialog exists or when it is already
        // hidden.
        if (waitDialog != null && waitDialog.isShowing()) {
            waitDialog.dismiss();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onPause() {
        super.onPause();

    }
}
