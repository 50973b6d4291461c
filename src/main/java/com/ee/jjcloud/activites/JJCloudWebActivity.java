/*
 * Shows one web page in a WebView under a title bar, taking both from the launching Intent's
 * "webTitle" and "webUrl" extras. onCreate reads the extras before initView. initView configures
 * the WebView and loads the URL, or only shows a toast when the URL is null or empty. Links
 * clicked in the page open in the same WebView.
 */
package com.ee.jjcloud.activites;

import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ee.jjcloud.R;
import com.ixlavia.androidbase.BaseActivity;
import com.ixlavia.androidbase.utils.ToastTool;
import com.jaeger.library.StatusBarUtil;

public class JJCloudWebActivity extends BaseActivity{
    LinearLayout llBackIcon;
    TextView title;
    TextView tvEmpty;
    WebView webView;
    private String webTitle;
    private String webUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jjcloud_web);
        StatusBarUtil.setColor(this, getResources().getColor(R.color.colorPrimary), 0);
        initFindViewID();
        initOnClick();
        // Extras are read after the views are found but before initView, which needs both. A
        // missing webTitle leaves the title text empty.
        webTitle=getIntent().getStringExtra("webTitle");
        webUrl=getIntent().getStringExtra("webUrl");
        initView();
    }

    private void initFindViewID() {
        title=findViewById(R.id.title);
        webView=findViewById(R.id.webView);
        tvEmpty=findViewById(R.id.tv_empty);
        llBackIcon=findViewById(R.id.ll_back_icon);
    }

    private void initOnClick() {
        llBackIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void initView() {
        title.setText(webTitle);
        // Whatever this branch sets, the later unconditional setLoadsImagesAutomatically(true)
        // leaves images loading automatically on every version.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            webView.getSettings().setLoadsImagesAutomatically(true);
        } else {
            webView.getSettings().setLoadsImagesAutomatically(false);
        }
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setLoadsImagesAutomatically(true);
        // GBK applies only to pages that declare no charset of their own.
        webSettings.setDefaultTextEncodingName("gbk");
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        //设置是否支持缩放
        webSettings.setBuiltInZoomControls(true);
        webSettings.setSupportZoom(true);
        //默认缓存模式：根据cache-control决定是否从网络上取数据
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        String ua = webView.getSettings().getUserAgentString();
        // Appends one space to the platform's default user-agent string.
        webSettings.setUserAgentString(ua + " ");
        webSettings.setAllowFileAccess(true);//设置可以访问文件
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            // Scripts loaded from file URLs may not read other file URLs, even though plain file
            // access is allowed above.
            webView.getSettings().setAllowFileAccessFromFileURLs(false);//设置是否允许通过file url加载的Javascript可以访问其他的源
        }
        webSettings.setAppCacheEnabled(true);
        webSettings.setDomStorageEnabled(true);//开启本地DOM存储
        webSettings.setDatabaseEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true); // 支持通过JS打开新窗口
        webSettings.setUseWideViewPort(true); // 将图片调整到适合webView的大小
        webSettings.setLoadWithOverviewMode(true); // 缩放至屏幕的大小
        webView.requestFocus();
        // With a null or empty URL nothing is loaded and no client is installed, so the WebView
        // stays blank behind the toast.
        if(!TextUtils.isEmpty(webUrl)){
            webView.loadUrl(webUrl);
            webView.setWebViewClient(new WebViewClient(){
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    // Loading the URL here and returning true keeps every link navigation inside
                    // this WebView instead of handing it to another app.
                    webView.loadUrl(url);
                    return true;
                }

                @Override
                public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                    super.onReceivedError(view, request, error);
                    ToastTool.showToast("加载不出来",0);
                }
            });
        }else{
            ToastTool.showToast("系统繁忙，请稍后再试",0);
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
