/*
 * Hosts bundled HTML login pages in a Tencent X5 WebView and lets those pages drive the screen
 * through a JavaScript bridge named "Phone". onCreate finds the views and wires the back area,
 * then copies saved preferences into static StudyConstant fields, then configures the WebView and
 * loads login.html. Navigation requests from the page are posted to the WebView's thread. The
 * title bar follows either the loaded page's title or the title the page passes in. The back area
 * simulates a hardware back key, and onKeyDown turns that key into history navigation until no
 * history is left, then lets the activity close.
 */
package com.ee.jjcloud.activites;

import android.app.Instrumentation;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.ee.jjcloud.R;
import com.ee.jjcloud.mvp.square.JJCloudSquarePresenter;
import com.ee.jjcloud.mvp.square.JJCloudSquareView;
import com.ixlavia.androidbase.mvp.MvpActivity;
import com.ixlavia.androidbase.utils.PreferencesUtils;
import com.ixlavia.androidbase.widget.IconTextView;
import com.ixlavia.study.StudyConstant;
import com.jaeger.library.StatusBarUtil;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * 使用WebView
 */
public class JJCloudILoginWebActivity extends MvpActivity<JJCloudSquarePresenter> implements JJCloudSquareView {

    LinearLayout llBackIcon;
    TextView titlere;
    IconTextView rightIcon;
    LinearLayout llRightIcon;
    RelativeLayout rlTitle;
    /**
     * Inflated as the com.tencent.smtt WebView, so its settings and client classes come from that
     * SDK rather than android.webkit.
     */
    WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jjcloud_indexweb);

        initFindViewById();
        initOnClick();
        getContent();
        initView();

    }

    public void initFindViewById() {
        llBackIcon = (LinearLayout) findViewById(R.id.ll_back_icon);
        titlere = (TextView) findViewById(R.id.title);
        rightIcon = (IconTextView) findViewById(R.id.rightIcon);
        llRightIcon = (LinearLayout) findViewById(R.id.ll_right_icon);
        rlTitle = (RelativeLayout) findViewById(R.id.rl_title);
        webView = (WebView) findViewById(R.id.webView);
    }

    public void initOnClick() {
        //返回
        llBackIcon.setOnClickListener(new View.OnClickListener() {
            // Instead of calling finish, the click injects a back key so that onKeyDown can first
            // step back through the WebView history.
            @Override
            public void onClick(View view) {
                //返回上一页面
                actionKey(KeyEvent.KEYCODE_BACK);
            }
        });
    }


    public void initView() {
        StatusBarUtil.setColor(JJCloudILoginWebActivity.this, getResources().getColor(R.color.colorPrimary), 0);
        // Placeholder title, shown until the first page reports its own title.
        titlere.setText("登录");

        //标题随网页标题变化
        WebChromeClient client = new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // Every page that reports a title replaces the title bar text, including text set
                // earlier by the bridge methods.
                titlere.setText(title);
            }
        };
        webView.setWebChromeClient(client);
        //使WebView可以加载图片
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            webView.getSettings().setLoadsImagesAutomatically(true);
            webView.getSettings().setAllowFileAccessFromFileURLs(true);
        } else {
            webView.getSettings().setLoadsImagesAutomatically(false);
        }
        //配置webView可以使用JavaScript
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        // The window resizes when the keyboard opens, so page inputs stay in view, and the
        // keyboard starts hidden on entry.
        getWindow().setFormat(PixelFormat.TRANSLUCENT);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        //设置允许从网络上下载图片
        webView.getSettings().setBlockNetworkImage(false);
        //设置编码方式
        webSettings.setDefaultTextEncodingName("gbk");
        // Built-in zoom controls stay off, even though setSupportZoom below allows zooming.
        webSettings.setBuiltInZoomControls(false);
        //默认缓存模式
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        // Appends a single space to the default user agent, so servers receive the stock string
        // plus a trailing space.
        webSettings.setUserAgentString(webView.getSettings().getUserAgentString() + " ");
        // File access, app cache, DOM storage and database storage together let the bundled pages
        // read local files and use browser storage.
        webSettings.setAllowFileAccess(true);
        //启用应用缓存
        webSettings.setAppCacheEnabled(true);
        //支持DOM
        webSettings.setDomStorageEnabled(true);
        //启用数据库存储
        webSettings.setDatabaseEnabled(true);
        //支持javascript执行windows.open
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        //支持viewport
        webSettings.setUseWideViewPort(true);
        //支持加载内容重新布局
        webSettings.setLoadWithOverviewMode(true);
        //支持缩放
        webSettings.setSupportZoom(true);
        // Moves input focus to the WebView when the screen opens.
        webView.requestFocus();
        try {
            // Called through reflection on the settings object the SDK returns, so a settings
            // class without this method only prints a stack trace instead of failing. When the
            // method exists, it turns off access from file pages to content of any origin.
            if (Build.VERSION.SDK_INT >= 16) {
                Method m = webView.getSettings().getClass().getMethod("setAllowUniversalAccessFromFileURLs", boolean.class);
                if (m != null) m.invoke(webView.getSettings(), false);
            }
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        }

        //注册供网页调用的JS接口
        webView.addJavascriptInterface(new WebAppInterface(), "Phone");
        //需要加载的网页H5地址
        webView.loadUrl("file:///android_asset/html5/login.html");

    }

    /**
     * The page's JavaScript calls into this bridge on a WebView background thread, not the UI
     * thread, which is why most methods post their work to webView before touching views.
     */
    public class WebAppInterface {
        @JavascriptInterface
        public void redirect(final String path, final String title) {
            webView.post(new Runnable() {
                @Override
                public void run() {
                    webView.loadUrl(path);
                    titlere.setText(title);
                }
            });
        }

        @JavascriptInterface
        public void alert(String val) {
            // Shows val as a long toast and is called directly on the bridge thread rather than
            // posted.
            Toast.makeText(JJCloudILoginWebActivity.this, val, Toast.LENGTH_LONG).show();
        }
        @JavascriptInterface
        public void openWindow(final String path, final String title) {
            webView.post(new Runnable() {
                @Override
                public void run() {
                    webView.loadUrl(path);
                    titlere.setText(title);
                }
            });
        }
        @JavascriptInterface
        public void openWindowWithBack(final String path, final String title) {
            webView.post(new Runnable() {
                @Override
                public void run() {
                    webView.loadUrl(path);
                    titlere.setText(title);
                }
            });
        }
        @JavascriptInterface
        public void closeWindow() {
            // Closes the whole activity rather than the current page, whatever history the WebView
            // holds.
            finish();
        }
        @JavascriptInterface
        public void openCloseWindow(final String path, final String title) {
            webView.post(new Runnable() {
                @Override
                public void run() {
                    webView.loadUrl(path);
                    titlere.setText(title);
                }
            });
        }
        @JavascriptInterface
        public void checkLogin(String userName, String pwd, String serverPath) {
        }
        @JavascriptInterface
        public void reloadParent() {
            // Always loads friendships.html, whichever page is showing.
            webView.post(new Runnable() {
                @Override
                public void run() {
                    webView.loadUrl("file:///android_asset/html5/friendships.html");
                }
            });
        }
        @JavascriptInterface
        public void toJiaoliu() {
            // Loads login.html, the same page toLogin loads.
            webView.post(new Runnable() {
                @Override
                public void run() {
                    webView.loadUrl("file:///android_asset/html5/login.html");
                }
            });
        }
        @JavascriptInterface
        public void toLogin() {
            webView.post(new Runnable() {
                @Override
                public void run() {
                    webView.loadUrl("file:///android_asset/html5/login.html");
                }
            });
        }
        @JavascriptInterface
        public void gotoMain() {
            // Switches to the bundled index.html in place, so login.html stays in the back
            // history.
            webView.post(new Runnable() {
                @Override
                public void run() {
                    webView.loadUrl("file:///android_asset/html5/index.html");
                }
            });
        }
    }
    //获取数据
    public void getContent() {
        // Copies saved preference values into static StudyConstant fields so other code can read
        // them without a Context. It runs before initView loads any page.
        StudyConstant.classId = PreferencesUtils.getString(getContext(), "CLASS_ID");
        StudyConstant.termCourseId = PreferencesUtils.getString(getContext(), "TERMCOURSE_ID");
        StudyConstant.courseId = PreferencesUtils.getString(getContext(), "COURSE_ID");
        StudyConstant.userId = PreferencesUtils.getString(getContext(), "USER_ID");
        StudyConstant.userName = PreferencesUtils.getString(getContext(), "USER_NAME");
        // EEFlag is the only boolean read here and is true when it was never saved.
        StudyConstant.eeFlag = PreferencesUtils.getBoolean(getContext(), "EEFlag", true);
        StudyConstant.courseName = PreferencesUtils.getString(getContext(), "COURSE_NAME");
        StudyConstant.chooseId = PreferencesUtils.getString(getContext(), "CHOOSE_ID");
        StudyConstant.typeId = PreferencesUtils.getString(getContext(), "TYPE_ID");
        StudyConstant.appId = PreferencesUtils.getString(getContext(), "APP_ID");
        StudyConstant.TEACHER_ID = PreferencesUtils.getString(getContext(), "TEACHER_ID");
    }

    @Override
    protected JJCloudSquarePresenter createPresenter() {
        // Binds a JJCloudSquarePresenter with this activity as its view.
        return new JJCloudSquarePresenter(this);
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * 重写onKeyDown方法用于捕捉返回按键 使点击返回按键是返回上一级并不是退出浏览器
     *
     * @param keyCode
     * @param event
     * @return
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Back goes one page back in the WebView history and consumes the key; only when there is
        // no history does default handling run and close the activity. For example, after
        // login.html → index.html, the first back returns to login.html and the second closes the
        // screen.
        if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
            //获取是否可以返回
            // 返回键退回
            webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    //在后台线程模拟按键
    public void actionKey(final int keyCode) {
        new Thread() {
            @Override
            public void run() {
                try {
                    // Instrumentation.sendKeyDownUpSync may not run on the main thread, which is
                    // why actionKey starts a new thread; the injected key then reaches onKeyDown
                    // like a hardware back press. Any failure is only printed.
                    Instrumentation inst = new Instrumentation();
                    inst.sendKeyDownUpSync(keyCode);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }.start();
    }

    /**
     * The loading and error callbacks from the presenter do nothing on this screen.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void getDataFail(String msg) {

    }

}
