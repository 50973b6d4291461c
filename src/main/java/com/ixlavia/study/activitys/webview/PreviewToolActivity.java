/*
 * Previews a file whose location arrives in the launching intent, using an X5 WebView. Documents,
 * images, archives, ebooks and text go to a preview-service URL, video and audio go to a player
 * URL, and any other type is loaded as given. onCreate binds the views, reads the "Path" extra and
 * then configures the WebView, so the three init calls must keep that order. A second
 * WebViewClient replaces the first once a path is loaded, so later navigations follow the same
 * file-type routing and show a wait dialog. MyWebChromeClient swaps the page for a full-screen
 * video view in mFrameLayout and requests landscape; onConfigurationChanged sets window
 * full-screen flags by orientation.
 */
package com.ixlavia.study.activitys.webview;

import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.ixlavia.androidbase.utils.EmptyUtil;
import com.ixlavia.androidbase.utils.ToastTool;
import com.ixlavia.androidbase.widget.loading.WaitDialog;
import com.ixlavia.study.R;
import com.ixlavia.study.download.FileIconUtils;
import com.jaeger.library.StatusBarUtil;
import com.tencent.smtt.export.external.interfaces.IX5WebChromeClient;
import com.tencent.smtt.export.external.interfaces.WebResourceError;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

public class PreviewToolActivity extends AppCompatActivity {

    private LinearLayout backLayout;
    private FrameLayout mFrameLayout;
    private MyWebChromeClient mMyWebChromeClient;
    private WebView webView;
    private TextView title;
    /**
     * Raw location taken from the intent extra; it stays null when the extra is missing, and
     * initView then loads nothing.
     */
    private String Path;
    /**
     * Created lazily on the first page start and reused for every later page.
     */
    private WaitDialog waitDialog;

    //初始化加载控件以及样式
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.study_activity_preview_tool);
        // Views must be bound before initView uses webView and title, and Path must be read before
        // initView decides what to load.
        initFindViewByid();
        initIntent();
        initView();
    }
    @Override
    public void onPause() {
        super.onPause();
        // Keeps the WebView's pause/resume state in step with the activity lifecycle.
        webView.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        webView.onResume();
    }

    @Override
    public void onBackPressed() {
        // Back first walks the WebView's page history, and the activity closes only when there is
        // no earlier page.
        if (webView.canGoBack()) {
            webView.goBack();
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The WebView is released here, so nothing may use the webView field after this point.
        webView.destroy();
    }

    // 屏幕方向变化时切换全屏标志
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Each branch clears one flag and adds the other, so exactly one of FLAG_FULLSCREEN and
        // FLAG_FORCE_NOT_FULLSCREEN is set; other orientation values leave the window flags
        // unchanged.
        switch (newConfig.orientation) {
            case Configuration.ORIENTATION_PORTRAIT:
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
                break;

            case Configuration.ORIENTATION_LANDSCAPE:
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                break;
        }
    }

    //获取传递的值
    private void initIntent()
    {
        // The launching intent must carry extras because getExtras() is dereferenced directly; a
        // bundle without the "Path" key leaves Path null.
        Path=getIntent().getExtras().getString("Path");
    }

    //配置加载的样式
    private void initView() {
        //状态栏颜色
        StatusBarUtil.setColor(this, Color.parseColor("#3392ff"), 0);
        // The same fixed title text is shown for every file type, not only for video.
        title.setText("视频播放");
        //退出监听
        backLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        //按系统版本设置是否自动加载图片
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            // The unconditional setLoadsImagesAutomatically(true) further down enables image
            // loading on every version, so this version branch no longer decides the final value.
            webView.getSettings().setLoadsImagesAutomatically(true);
        } else {
            webView.getSettings().setLoadsImagesAutomatically(false);
        }

        WebSettings webSettings = webView.getSettings();
        //设置支持JS
        webSettings.setJavaScriptEnabled(true);
        //设置自动加载图片
        webSettings.setLoadsImagesAutomatically(true);
        //设置文本编码
        webSettings.setDefaultTextEncodingName("gbk");

        //布局算法与缩放设置，setBuiltInZoomControls需要结合setSupportZoom使用
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setSupportZoom(true);
        //优先使用默认缓存
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        //UA设置
        webSettings.setUserAgentString(webView.getSettings().getUserAgentString() + " ");
        //允许访问文件数据：设置是否允许WebView使用File协议
        webSettings.setAllowFileAccess(true);
        // setAllowFileAccessFromFileURLs is guarded by a version check because the setting starts
        // at API 16 (JELLY_BEAN).
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            //不允许通过File协议加载的页面访问其他文件
            webView.getSettings().setAllowFileAccessFromFileURLs(false);
        }
        //设置app缓存
        webSettings.setAppCacheEnabled(true);
        //设置是否开启本地DOM存储
        webSettings.setDomStorageEnabled(true);
        //设置是否开启数据库存储
        webSettings.setDatabaseEnabled(true);
        //允许JS自动打开窗口
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        //设置WebView支持HTML5中<meta>标签的viewport属性
        webSettings.setUseWideViewPort(true);
        //设置是否使用预览模式加载界面
        webSettings.setLoadWithOverviewMode(true);
        //支持播放插件
        webSettings.setPluginState(WebSettings.PluginState.ON);
        //设置是否使用预览模式加载界面
        webSettings.setLoadWithOverviewMode(true);
        //设置WebView支持viewport属性
        webSettings.setUseWideViewPort(true);
        //不使用缓存
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        //优先使用默认缓存
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        //当webview失去焦点时，requestFocus可以让它获取焦点
        webView.requestFocus();
        //设置WebChromeClient以支持视频全屏
        mMyWebChromeClient = new MyWebChromeClient();
        // The chrome client is attached before any URL is loaded, so the page's full-screen video
        // requests reach MyWebChromeClient.
        webView.setWebChromeClient(mMyWebChromeClient);


        // Keeps every navigation inside this WebView, and returning true marks it as handled. This
        // client stays active only when Path is empty, because the block below replaces it.
        webView.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {

                super.onPageFinished(view, url);

            }
        });

        // For a null or empty Path nothing is loaded and the blank WebView remains.
        if (!EmptyUtil.isEmpty(Path)){
            FileIconUtils.FileType fileType=FileIconUtils.getFileType(Path);
            if (fileType.equals(FileIconUtils.FileType.DOC))
            {
                webView.loadUrl("http://preview.example/?furl=" + Uri.encode(Path, ":/"));
            }
            else if (fileType.equals(FileIconUtils.FileType.PDF))
            {
                webView.loadUrl("http://preview.example/?furl=" + Uri.encode(Path, ":/"));
            }
            else if (fileType.equals(FileIconUtils.FileType.PPT))
            {
                webView.loadUrl("http://preview.example/?furl=" + Uri.encode(Path, ":/"));
            }
            else if (fileType.equals(FileIconUtils.FileType.XLS))
            {
                webView.loadUrl("http://preview.example/?furl=" + Uri.encode(Path, ":/"));
            }
            else if (fileType.equals(FileIconUtils.FileType.TXT))
            {
                webView.loadUrl("http://preview.example/?furl=" + Uri.encode(Path, ":/"));
            }
            else if (fileType.equals(FileIconUtils.FileType.EBOOK))
            {
                webView.loadUrl("http://preview.example/?furl=" + Uri.encode(Path, ":/"));
            }
            else if (fileType.equals(FileIconUtils.FileType.ARCHIVE))
            {
                webView.loadUrl("http://preview.example/?furl=" + Uri.encode(Path, ":/"));
            }
            else if (fileType.equals(FileIconUtils.FileType.IMAGE))
            {
                webView.loadUrl("http://preview.example/?furl=" + Uri.encode(Path, ":/"));
            }
            else if (fileType.equals(FileIconUtils.FileType.VIDEO))
            {
                // Video and audio use the player endpoint and pass the encoded path in its url
                // parameter, not furl.
                webView.loadUrl("http://player.example/player/?url=" + Uri.encode(Path, ":/"));
            }
            else if (fileType.equals(FileIconUtils.FileType.MUSIC))
            {
                webView.loadUrl("http://player.example/player/?url=" + Uri.encode(Path, ":/"));
            }
            else
            {
                // Types outside the ten listed are loaded as the raw path, without encoding.
                webView.loadUrl(Path);
            }
            // This client is installed after loadUrl and replaces the one set earlier, so from
            // here on all page callbacks and navigations go through it.
            webView.setWebViewClient(new WebViewClient()
            {
                @Override
                public void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
                    super.onReceivedError(webView, webResourceRequest, webResourceError);
                    // Each reported load error shows a short toast; the page itself is left as the
                    // WebView renders it.
                    ToastTool.showToast("加载不出来",Toast.LENGTH_SHORT);
                }

                @Override
                public void onPageStarted(WebView webView, String s, Bitmap bitmap) {
                    super.onPageStarted(webView, s, bitmap);
                    // The dialog is built once and then only shown again, and touching outside it
                    // does not close it.
                    if (waitDialog==null)
                    {
                        waitDialog=new WaitDialog(PreviewToolActivity.this,R.style.WaitDialog);
                        waitDialog.setCanceledOnTouchOutside(false);
                    }
                    waitDialog.show();
                }

                @Override
                public void onPageFinished(WebView webView, String s) {
                    super.onPageFinished(webView, s);
                    // The check skips dismissing when no dialog exists yet or when it is already
                    // hidden.
                    if (waitDialog!=null&&waitDialog.isShowing())
                        waitDialog.dismiss();
                }

                @Override
                public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                    // Each navigated URL is routed by the same file-type rules as the first load.
                    // Returning true stops the WebView from loading the original URL as well as
                    // the rewritten one.
                    FileIconUtils.FileType fileType=FileIconUtils.getFileType(url);
                    if (fileType.equals(FileIconUtils.FileType.DOC))
                    {
                        webView.loadUrl("http://preview.example/?furl=" + Uri.encode(url, ":/"));
                    }
                    else if (fileType.equals(FileIconUtils.FileType.PDF))
                    {
                        webView.loadUrl("http://preview.example/?furl=" + Uri.encode(url, ":/"));
                    }
                    else if (fileType.equals(FileIconUtils.FileType.PPT))
                    {
                        webView.loadUrl("http://preview.example/?furl=" + Uri.encode(url, ":/"));
                    }
                    else if (fileType.equals(FileIconUtils.FileType.XLS))
                    {
                        webView.loadUrl("http://preview.example/?furl=" + Uri.encode(url, ":/"));
                    }
                    else if (fileType.equals(FileIconUtils.FileType.TXT))
                    {
                        webView.loadUrl("http://preview.example/?furl=" + Uri.encode(url, ":/"));
                    }
                    else if (fileType.equals(FileIconUtils.FileType.EBOOK))
                    {
                        webView.loadUrl("http://preview.example/?furl=" + Uri.encode(url, ":/"));
                    }
                    else if (fileType.equals(FileIconUtils.FileType.ARCHIVE))
                    {
                        webView.loadUrl("http://preview.example/?furl=" + Uri.encode(url, ":/"));
                    }
                    else if (fileType.equals(FileIconUtils.FileType.IMAGE))
                    {
                        webView.loadUrl("http://preview.example/?furl=" + Uri.encode(url, ":/"));
                    }
                    else if (fileType.equals(FileIconUtils.FileType.VIDEO))
                    {
                        webView.loadUrl("http://player.example/player/?url=" + Uri.encode(url, ":/"));
                    }
                    else if (fileType.equals(FileIconUtils.FileType.MUSIC))
                    {
                        webView.loadUrl("http://player.example/player/?url=" + Uri.encode(url, ":/"));
                    }
                    else
                    {
                        webView.loadUrl(url);
                    }
                    return true;
                }
            });
        }

    }

    //处理视频全屏显示
    private class MyWebChromeClient extends WebChromeClient {
        /** 视频播放相关的变量 */
        private View mCustomView;
        /**
         * The callback is kept so onHideCustomView can tell the page that full-screen mode has
         * ended.
         */
        private IX5WebChromeClient.CustomViewCallback mCustomViewCallback;

        //webView全屏时切换为横屏，退出全屏时切换为竖屏
        @Override
        public void onShowCustomView(View view, IX5WebChromeClient.CustomViewCallback callback) {
            super.onShowCustomView(view, callback);
            // Only one custom view can exist at a time, so a second show request is ended at once
            // through its own callback.
            if (mCustomView != null) {
                callback.onCustomViewHidden();
                return;
            }
            mCustomView = view;
            // The video view is added to mFrameLayout and the WebView is hidden, so only the video
            // is visible while landscape is requested.
            mFrameLayout.addView(mCustomView);
            mCustomViewCallback = callback;
            webView.setVisibility(View.GONE);
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }

        //退出全屏执行的方法
        @Override
        public void onHideCustomView() {
            // The WebView is made visible before the null check, so it reappears even if no custom
            // view was being tracked.
            webView.setVisibility(View.VISIBLE);
            if (mCustomView == null) {
                return;
            }
            mCustomView.setVisibility(View.GONE);
            mFrameLayout.removeView(mCustomView);
            // The page is told that full-screen has ended, and mCustomView is cleared so the next
            // onShowCustomView is accepted.
            mCustomViewCallback.onCustomViewHidden();
            mCustomView = null;
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            super.onHideCustomView();
        }
    }

    /**
     * The IDs come from study_activity_preview_tool, so this must run after setContentView and
     * before any other method reads these fields.
     */
    private void initFindViewByid() {
        mFrameLayout = (FrameLayout)findViewById(R.id.mFrameLayout);
        webView = (WebView)findViewById(R.id.webView);
        title = (TextView)findViewById(R.id.title);
        backLayout = (LinearLayout)findViewById(R.id.back_layout);
    }
}
