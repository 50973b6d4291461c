/*
 * Shows a study activity's material inside a com.tencent.smtt WebView. onCreate binds the views,
 * reads the ids from the Intent and asks HtmlReadPresenter for the record. When
 * getStudyActByIdDone receives the record, it sets the title, configures the WebView and loads the
 * record URL, either directly or wrapped in a viewer address chosen by the FileIconUtils file
 * type. A WebViewClient applies the same mapping again to each link the page navigates to. A
 * WaitDialog, created on first use and then reused, serves showLoading and hideLoading, and
 * failures show a toast.
 */
package com.ixlavia.study.activitys.read;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixlavia.androidbase.mvp.MvpActivity;
import com.ixlavia.androidbase.utils.EmptyUtil;
import com.ixlavia.androidbase.utils.ToastTool;
import com.ixlavia.androidbase.widget.loading.WaitDialog;
import com.ixlavia.study.R;
import com.ixlavia.study.StudyConstant;
import com.ixlavia.study.activitys.read.mvp.HtmlReadPresenter;
import com.ixlavia.study.activitys.read.mvp.HtmlReadView;
import com.ixlavia.study.bean.GetStudyActByIdBean;
import com.ixlavia.study.bean.GetStudyActByIdjson;
import com.ixlavia.study.download.FileIconUtils;
import com.google.gson.Gson;
import com.jaeger.library.StatusBarUtil;
import com.tencent.smtt.export.external.interfaces.WebResourceError;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.util.ArrayList;

public class HtmlReadActivity extends MvpActivity<HtmlReadPresenter> implements HtmlReadView {

    private String actId;
    private String actType;
    private String taskId;
    private int openType;
    private String activityId;
    private LinearLayout backLayout;
    private WebView webView;
    private TextView title;
    /**
     * Created lazily by showLoading and kept for reuse; it stays null until the first call.
     */
    private WaitDialog waitDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.study_activity_html_read);

        // Views must be bound first, because initView attaches the back listener to backLayout and
        // the response callback writes to title and webView.
        initFindViewByid();
        initView();
        // The ids are read before getData builds the request from them.
        initIntent();
        getData();
    }
    private void getData() {
        ArrayList<GetStudyActByIdjson> paramList = new ArrayList<>();
        GetStudyActByIdjson param = new GetStudyActByIdjson();
        param.setActId(actId);
        param.setActivityId(activityId);
        param.setGroupId(StudyConstant.classId);
        param.setUserId(StudyConstant.userId);
        paramList.add(param);
        Gson g = new Gson();
        // The presenter gets one serialised object, not the list; its answer arrives in
        // getStudyActByIdDone or getDataFail.
        mvpPresenter.getStudyActById(g.toJson(param));
    }
    private void initIntent() {
        // Requires extras on the Intent. A missing string key gives null and a missing "OpenType"
        // gives 0.
        actId = getIntent().getExtras().getString("ActId");
        actType = getIntent().getExtras().getString("ActType");
        taskId = getIntent().getExtras().getString("TaskId");
        openType = getIntent().getExtras().getInt("OpenType");
        activityId = getIntent().getExtras().getString("activityId");
    }

    private void initView() {
        StatusBarUtil.setColor(this, Color.parseColor("#3392ff"), 0);
        backLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The back bar only closes this screen.
                finish();
            }
        });
    }

    private void initFindViewByid() {
        webView= (WebView) findViewById(R.id.webView);
        title = (TextView) findViewById(R.id.title);
        backLayout = (LinearLayout) findViewById(R.id.back_layout);
    }

    @Override
    public void getStudyActByIdDone(GetStudyActByIdBean bean) {
        // A null bean is ignored with no message; only a non-null one sets the title, configures
        // the view and loads the page.
        if(bean!=null){
            title.setText(bean.getData().getActName());
            // Whatever this branch sets, the settings call that follows sets automatic image
            // loading to true, so the final value is true on every API level.
            if (Build.VERSION.SDK_INT >= 16) {
                //noinspection TargetApi
                webView.getSettings().setLoadsImagesAutomatically(true);
            } else {
                webView.getSettings().setLoadsImagesAutomatically(false);
            }
            WebSettings webSettings=webView.getSettings();
            webSettings.setJavaScriptEnabled(true);

            webSettings.setLoadsImagesAutomatically(true); // 设置自动加载图片
            webSettings.setDefaultTextEncodingName("gbk"); // 设置编码格式
            webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
            webSettings.setBuiltInZoomControls(true);  //设置是否支持缩放

            webSettings.setSupportZoom(true);
            webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);

            //将请求头中添加 自定义"User-Agent","xxxx",这里不能自定义属性只能该现有的中添加，有需要的也可以添加多个

            String ua = webView.getSettings().getUserAgentString();
            // Appends one space to the existing agent string, so every token the WebView already
            // sends is kept.
            webSettings.setUserAgentString(ua + " ");

            //允许访问文件
            webSettings.setAllowFileAccess(true);

            if (Build.VERSION.SDK_INT >= 16) {
                // File access stays on for file: URLs themselves, but a script in a file: page may
                // not read other file: URLs or other origins. These two calls are made only from
                // API 16.
                webView.getSettings().setAllowFileAccessFromFileURLs(false);
                webView.getSettings().setAllowUniversalAccessFromFileURLs(false);
            }
            //开启 DOM storage 功能
            webSettings.setAppCacheEnabled(true);
            webSettings.setDomStorageEnabled(true);
            webSettings.setDatabaseEnabled(true);

            //允许js弹出窗口
            webSettings
                    .setJavaScriptCanOpenWindowsAutomatically(true);

            // With both of these off, the page is laid out at the device width instead of a wide
            // viewport, and it is not zoomed out to fit on load.
            webSettings.setUseWideViewPort(false);
            webSettings.setLoadWithOverviewMode(false);

            webView.requestFocus();
            // An empty URL shows the busy toast instead of loading anything, and no WebViewClient
            // is set in that case.
            if (!EmptyUtil.isEmpty(bean.getData().getUrl())) {
                // The type comes from the URL. Eight types go to the ?furl= viewer, VIDEO and
                // MUSIC go to the ?url= player, and the rest load as they are.
                FileIconUtils.FileType fileType = FileIconUtils.getFileType(bean.getData().getUrl());
                // The url is encoded into one viewer parameter, e.g. "x.doc" gives "...?furl=x.doc";
                // its own '&' or '#' stays inside that parameter.
                if (fileType.equals(FileIconUtils.FileType.DOC)) {
                    webView.loadUrl("http://docview.example/?furl=" + Uri.encode(bean.getData().getUrl(), ":/"));
                } else if (fileType.equals(FileIconUtils.FileType.PDF)) {
                    webView.loadUrl("http://docview.example/?furl=" + Uri.encode(bean.getData().getUrl(), ":/"));
                } else if (fileType.equals(FileIconUtils.FileType.PPT)) {
                    webView.loadUrl("http://docview.example/?furl=" + Uri.encode(bean.getData().getUrl(), ":/"));
                } else if (fileType.equals(FileIconUtils.FileType.XLS)) {
                    webView.loadUrl("http://docview.example/?furl=" + Uri.encode(bean.getData().getUrl(), ":/"));
                } else if (fileType.equals(FileIconUtils.FileType.TXT)) {
                    webView.loadUrl("http://docview.example/?furl=" + Uri.encode(bean.getData().getUrl(), ":/"));
                } else if (fileType.equals(FileIconUtils.FileType.EBOOK)) {
                    webView.loadUrl("http://docview.example/?furl=" + Uri.encode(bean.getData().getUrl(), ":/"));
                } else if (fileType.equals(FileIconUtils.FileType.ARCHIVE)) {
                    webView.loadUrl("http://docview.example/?furl=" + Uri.encode(bean.getData().getUrl(), ":/"));
                } else if (fileType.equals(FileIconUtils.FileType.IMAGE)) {
                    webView.loadUrl("http://docview.example/?furl=" + Uri.encode(bean.getData().getUrl(), ":/"));
                } else if (fileType.equals(FileIconUtils.FileType.VIDEO)) {
                    webView.loadUrl("http://mediaplayer.example/player/?url=" + Uri.encode(bean.getData().getUrl(), ":/"));
                } else if (fileType.equals(FileIconUtils.FileType.MUSIC)) {
                    webView.loadUrl("http://mediaplayer.example/player/?url=" + Uri.encode(bean.getData().getUrl(), ":/"));
                } else {
                    // Unmatched types are loaded directly, without encoding.
                    webView.loadUrl(bean.getData().getUrl());
                }

                // 页面内跳转的链接同样按文件类型转到对应的预览地址
                webView.setWebViewClient(new WebViewClient() {

                    @Override
                    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                        // The error is passed to the default handling only, and no message is
                        // shown to the user.
                        super.onReceivedError(view, request, error);
                    }

                    /**
                     * 当开始从网络上下载一个资源时调用
                     */
                    @Override
                    public void onPageStarted(WebView webView, String s, Bitmap bitmap) {
                        super.onPageStarted(webView, s, bitmap);
                    }

                    /**
                     * 当一个资源被完全加载进webcore时的回调
                     */
                    @Override
                    public void onPageFinished(WebView webView, String s) {
                        super.onPageFinished(webView, s);
                    }

                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, String url) {
                        // Each navigation is classified again by its own URL, so a link to "b.xls"
                        // from the loaded page opens through the ?furl= viewer.
                        FileIconUtils.FileType fileType = FileIconUtils.getFileType(url);

                        if (fileType.equals(FileIconUtils.FileType.DOC)) {
                            view.loadUrl("http://docview.example/?furl=" + Uri.encode(url, ":/"));
                        } else if (fileType.equals(FileIconUtils.FileType.PDF)) {
                            view.loadUrl("http://docview.example/?furl=" + Uri.encode(url, ":/"));
                        } else if (fileType.equals(FileIconUtils.FileType.PPT)) {
                            view.loadUrl("http://docview.example/?furl=" + Uri.encode(url, ":/"));
                        } else if (fileType.equals(FileIconUtils.FileType.XLS)) {
                            view.loadUrl("http://docview.example/?furl=" + Uri.encode(url, ":/"));
                        } else if (fileType.equals(FileIconUtils.FileType.TXT)) {
                            view.loadUrl("http://docview.example/?furl=" + Uri.encode(url, ":/"));
                        } else if (fileType.equals(FileIconUtils.FileType.EBOOK)) {
                            view.loadUrl("http://docview.example/?furl=" + Uri.encode(url, ":/"));
                        } else if (fileType.equals(FileIconUtils.FileType.ARCHIVE)) {
                            view.loadUrl("http://docview.example/?furl=" + Uri.encode(url, ":/"));
                        } else if (fileType.equals(FileIconUtils.FileType.IMAGE)) {
                            view.loadUrl("http://docview.example/?furl=" + Uri.encode(url, ":/"));
                        } else if (fileType.equals(FileIconUtils.FileType.VIDEO)) {
                            view.loadUrl("http://mediaplayer.example/player/?url=" + Uri.encode(url, ":/"));
                        } else if (fileType.equals(FileIconUtils.FileType.MUSIC)) {
                            view.loadUrl("http://mediaplayer.example/player/?url=" + Uri.encode(url, ":/"));
                        } else {
                            // Other links load directly into the same view.
                            view.loadUrl(url);
                        }
                        // Returning true marks the navigation as handled, because view.loadUrl
                        // above has already started the replacement; the WebView does not also
                        // load the original URL itself.
                        return true;
                    }
                });
            } else {
                ToastTool.showToast("系统繁忙，请稍后再试",0);
            }
        }
    }

    @Override
    public void getDataFail(String msg) {
        ToastTool.showToast(msg, 0);
    }

    @Override
    public void showLoading() {
        // The dialog is built once with the WaitDialog style, and touches outside it do not
        // dismiss it.
        if (waitDialog == null) {
            waitDialog = new WaitDialog(this,R.style.WaitDialog);
            waitDialog.setCanceledOnTouchOutside(false);
        }
        waitDialog.show();
    }

    @Override
    public void hideLoading() {
        // Does nothing if the dialog was never created or is already hidden.
        if (null != waitDialog && waitDialog.isShowing()) {
            waitDialog.dismiss();
        }
    }

    @Override
    protected HtmlReadPresenter createPresenter() {
        // The presenter is given this activity as its view, which is how the callbacks above are
        // reached.
        return new HtmlReadPresenter(this);
    }
}
