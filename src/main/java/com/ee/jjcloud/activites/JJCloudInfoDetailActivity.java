/*
 * Shows the detail of one bulletin item. The id arrives as the "bul_id" intent extra and goes to
 * the presenter, which answers through loadDetailSuccess or getDataFail. On success the title,
 * time and author fill TextViews and the HTML body renders in a WebView. showLoading and
 * hideLoading share one lazily built WaitDialog, which the presenter and the WebView's page start
 * and finish events both drive. onCreate must find the views before initData, because the
 * presenter's callbacks write into them.
 */
package com.ee.jjcloud.activites;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.DownloadListener;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.ee.jjcloud.R;
import com.ee.jjcloud.bean.JJCloudInfoDetailBean;
import com.ee.jjcloud.mvp.infomationdetail.JJCloudInfoDetailPresenter;
import com.ee.jjcloud.mvp.infomationdetail.JJCloudInfoDetailView;
import com.ixlavia.androidbase.mvp.MvpActivity;
import com.ixlavia.androidbase.utils.ToastTool;
import com.ixlavia.androidbase.widget.loading.WaitDialog;
import com.jaeger.library.StatusBarUtil;

public class JJCloudInfoDetailActivity extends MvpActivity<JJCloudInfoDetailPresenter> implements JJCloudInfoDetailView {
    LinearLayout llBackIcon;
    TextView txtTitle;
    TextView txtTime;
    TextView txtAuthor;
    WebView content;

    /**
     * Kept from the launching intent. It is null when the extra is absent, and it is passed on to
     * the presenter unchanged.
     */
    private String bul_id;
    /**
     * Built on the first showLoading and reused after that, so repeated loads share one dialog.
     */
    private WaitDialog waitDialog;

    @Override
    protected JJCloudInfoDetailPresenter createPresenter() {
        // The presenter holds this activity as its view so it can call the loadDetailSuccess,
        // getDataFail and loading methods back.
        return new JJCloudInfoDetailPresenter(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jjcould_information_detail);
        // Views are looked up first, because the click handler and the presenter callbacks use
        // these fields.
        initFindViewById();
        initOnClick();
        initData();
    }

    private void initFindViewById(){
        llBackIcon = (LinearLayout)findViewById(R.id.ll_back_icon);
        txtTitle = (TextView)findViewById(R.id.txt_title);
        txtTime = (TextView)findViewById(R.id.txt_time);
        txtAuthor = (TextView)findViewById(R.id.txt_author);
        content = (WebView)findViewById(R.id.content);
    }

    private void initOnClick(){
        llBackIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void initData(){
        StatusBarUtil.setColor(this,getResources().getColor(R.color.colorPrimary), 0);
        // getStringExtra returns null when the caller put no "bul_id" extra.
        bul_id = getIntent().getStringExtra("bul_id");
        mvpPresenter.loadDetail(bul_id);
    }

    @Override
    public void loadDetailSuccess(JJCloudInfoDetailBean bean) {
        // A null bean leaves every view as the layout defined it, and nothing is loaded into the
        // WebView.
        if(bean!=null){
            txtTitle.setText(bean.getTOPIC());
            txtTime.setText("时间 ："+bean.getPUBLIC_DT());
            // The author line is written only when the author is non-empty, so a missing author
            // keeps the layout's default text.
            if(!TextUtils.isEmpty(bean.getAUTHOR())){
                txtAuthor.setText("作者："+bean.getAUTHOR());
            }
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN){
                content.getSettings().setLoadsImagesAutomatically(true);
            } else{
                content.getSettings().setLoadsImagesAutomatically(false);
            }
            // All settings are applied before loadDataWithBaseURL below, so the page renders with
            // them.
            WebSettings mWebSettings = content.getSettings();
            mWebSettings.setJavaScriptEnabled(true);
            mWebSettings.setLoadsImagesAutomatically(true);
            mWebSettings.setDefaultTextEncodingName("gbk");
            mWebSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
            mWebSettings.setBuiltInZoomControls(true);
            mWebSettings.setSupportZoom(true);
            mWebSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
            // Appends one space to the WebView's default user agent string.
            mWebSettings.setUserAgentString(content.getSettings().getUserAgentString() + " ");
            mWebSettings.setAllowFileAccess(false);//设置不允许访问文件数据
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN){
                content.getSettings().setAllowFileAccessFromFileURLs(false);
                content.getSettings().setAllowUniversalAccessFromFileURLs(false);
            }
            mWebSettings.setAppCacheEnabled(true);
            mWebSettings.setDomStorageEnabled(true);
            mWebSettings.setDatabaseEnabled(true);
            mWebSettings.setJavaScriptCanOpenWindowsAutomatically(true);
            mWebSettings.setUseWideViewPort(true);
            mWebSettings.setLoadWithOverviewMode(true);
            content.requestFocus();
            // With empty content nothing loads, and neither the WebViewClient nor the
            // DownloadListener is installed.
            if(!TextUtils.isEmpty(bean.getCONTENT())){
                // A null base URL plus the "gbk" encoding matches the default text encoding set
                // above for this inline HTML.
                content.loadDataWithBaseURL(null, bean.getCONTENT(), "text/html", "gbk",null);
                content.setWebViewClient(new WebViewClient() {
                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, String url) {
                        view.loadUrl(url);
                        return true;
                    }
                    @Override
                    public void onPageStarted(WebView view, String url, Bitmap favicon) {
                        super.onPageStarted(view, url, favicon);
                        // Each page start opens the wait dialog and each finish closes it, so
                        // followed links show the dialog too.
                        showLoading();
                    }
                    @Override
                    public void onPageFinished(WebView view, String url) {
                        super.onPageFinished(view, url);
                        hideLoading();
                    }
                });
                content.setDownloadListener(new DownloadListener() {
                    @Override
                    public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
                        Uri uri = Uri.parse(url);
                        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                        startActivity(intent);
                    }
                });
            }
        }
    }

    @Override
    public void getDataFail(String msg) {
        ToastTool.showToast(msg, Toast.LENGTH_SHORT);
    }

    @Override
    public void showLoading() {
        if(waitDialog == null){
            // The dialog is created once, and setCanceledOnTouchOutside(false) keeps a tap outside
            // it from closing it while loading.
            waitDialog = new WaitDialog(getContext(),R.style.WaitDialog);
            waitDialog.setCanceledOnTouchOutside(false);
        }
        waitDialog.show();
    }

    @Override
    public void hideLoading() {
        // The checks let this run before any showLoading call or after the dialog is already gone.
        if(waitDialog != null && waitDialog.isShowing()){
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
