/*
 * Application subclass that sets up process-wide services. attachBaseContext installs MultiDex
 * before anything else runs. onCreate then configures Bugly crash reporting and its upgrade
 * module, starts the X5 web core, logging, the file downloader and statistics, in that order.
 * otherInit, a hook declared by BaseApplication, restores the last logged-in user from the ACache
 * disk cache into the JJCloudUser singleton, so other screens can read it without a new login. The
 * upgrade, download and X5 callbacks only write log lines.
 */
package com.ee.jjcloud;

import android.content.Context;
import android.os.Environment;
import android.util.Log;

import androidx.multidex.MultiDex;

import com.ee.jjcloud.activites.JJCloudMainActivity;
import com.ee.jjcloud.bean.JJCloudUserBean;
import com.ee.jjcloud.statistics.StatisticsHelper;
import com.ixlavia.androidbase.BaseApplication;
import com.ixlavia.androidbase.LogUtil;
import com.ixlavia.androidbase.utils.ACache;
import com.google.gson.Gson;
import com.liulishuo.filedownloader.FileDownloader;
import com.tencent.bugly.Bugly;
import com.tencent.bugly.BuglyStrategy;
import com.tencent.bugly.beta.Beta;
import com.tencent.bugly.beta.download.DownloadListener;
import com.tencent.bugly.beta.download.DownloadTask;
import com.tencent.bugly.beta.upgrade.UpgradeStateListener;
import com.tencent.smtt.sdk.QbSdk;

public class JJCloudApplication extends BaseApplication {

    public static final String TAG = "JJCloudApplication";

    /**
     * App identifier handed to Bugly.init so reports and upgrade checks are tied to this app.
     */
    private static final String BUGLY_APP_ID = "YOUR_BUGLY_APP_ID";

    @Override
    public void onCreate() {
        // The superclass runs first so BaseApplication's own setup is done before these SDKs
        // start.
        super.onCreate();
        // Bugly is initialised first, so crash reporting is already active while the later SDKs
        // start.
        initBugly();

        initX5Web();

        initLooger();

        initFileDownloader();

        initStatisticsHelper();


    }

    //初始化腾讯BuglyAPP
    private void initBugly() {

        /***** Beta高级设置 *****/
        /**
         * 启动时自动初始化升级模块
         */
        Beta.autoInit = true;

        /**
         * 初始化时自动检查升级
         */
        Beta.autoCheckUpgrade = true;

        /**
         * 设置启动延时为1s，APP启动1s后初始化SDK
         */
        Beta.initDelay = 1 * 1000;

        /**
         * 设置通知栏大图标
         */
        Beta.largeIconId = R.mipmap.ic_launcher;

        /**
         * 设置状态栏小图标
         */
        Beta.smallIconId = R.mipmap.ic_launcher;

        /**
         * 设置更新弹窗默认展示的banner
         */
        Beta.defaultBannerId = R.mipmap.ic_launcher;

        /**
         * 设置sd卡的Download为更新资源保存目录
         */
        Beta.storageDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);

        /**
         * 已经确认过的弹窗在APP下次启动自动检查更新时不再显示
         */
        Beta.showInterruptedStrategy = false;

        /**
         * 只允许在主界面上显示更新弹窗
         */
        Beta.canShowUpgradeActs.add(JJCloudMainActivity.class);

        /**
         * 自定义更新弹窗布局
         */
         Beta.upgradeDialogLayoutId = R.layout.upgrade_dialog;

        /**
         * 升级包下载回调
         */
        Beta.downloadListener = new DownloadListener() {
            // These download callbacks only log; the SDK's own upgrade dialog drives the download,
            // and nothing here changes UI or app state.
            @Override
            public void onReceive(DownloadTask downloadTask) {
                Log.d(TAG, "downloadListener receive apk file");
            }

            @Override
            public void onCompleted(DownloadTask downloadTask) {
                Log.d(TAG, "downloadListener download apk file success");
            }

            @Override
            public void onFailed(DownloadTask downloadTask, int code, String message) {
                Log.d(TAG, "downloadListener download apk file fail");
            }
        };

        /**
         * 升级状态回调
         */
        Beta.upgradeStateListener = new UpgradeStateListener() {
            // isManual is ignored in every callback, so upgrade checks the user starts and
            // automatic checks produce the same log lines.
            @Override
            public void onUpgradeFailed(boolean isManual) {
                Log.d(TAG, "upgradeStateListener upgrade fail");
            }

            @Override
            public void onUpgradeSuccess(boolean isManual) {
                Log.d(TAG, "upgradeStateListener upgrade success");
            }

            @Override
            public void onUpgradeNoVersion(boolean isManual) {
                Log.d(TAG, "upgradeStateListener upgrade has no new version");
            }

            @Override
            public void onUpgrading(boolean isManual) {
                Log.d(TAG, "upgradeStateListener upgrading");
            }

            @Override
            public void onDownloadCompleted(boolean isManual) {
                Log.d(TAG, "upgradeStateListener download apk file success");
            }
        };


        /*** 统一初始化Bugly产品，包含Beta ****/
        Bugly.init(this, BUGLY_APP_ID, true);

        BuglyStrategy strategy = new BuglyStrategy();
        // The channel reported to Bugly is the package name.
        strategy.setAppChannel(getPackageName());// 设置渠道

        // Hard-coded to BuildConfig's BUILD_TYPE, VERSION_NAME and VERSION_CODE joined by
        // underscores ("release" + "3.0.74" + 300074), so it must be edited by hand when those
        // change.
        strategy.setAppVersion("release_3.0.74_300074"); // App的版本

        strategy.setDeviceID("com.ee.jjcloud"); // 设备ID

        /**
         * 1. context
         * 2. appId
         * 3. isDebug
         * 4. BuglyStrategy
         */
        Bugly.init(getApplicationContext(), BUGLY_APP_ID, true, strategy);
    }

    private void initStatisticsHelper() {
        StatisticsHelper.init(this);
    }

    private void initFileDownloader() {
        // FileDownloader expects this setup call from the Application's onCreate, before any
        // download starts.
        FileDownloader.setupOnApplicationOnCreate(this);
    }

    private void initLooger() {
        LogUtil.init(true);
    }

    /**
     * Reads the user saved as JSON under the "jjcloud" key. A missing entry, or JSON that Gson
     * parses to null, leaves the singleton's user unset, so callers must handle a logged-out
     * state; malformed JSON makes Gson throw JsonSyntaxException, which nothing here catches.
     */
    @Override
    protected void otherInit(Context context) {
        //获取用户登录信息
        String jcMember = ACache.get(this).getAsString("jjcloud");
        if(jcMember != null){
            JJCloudUserBean jjCloudUserBean = new Gson().fromJson(jcMember,JJCloudUserBean.class);
            if(jjCloudUserBean != null){
                JJCloudUser.getInstance().setJjCloudUserBean(jjCloudUserBean);
            }
        }
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // MultiDex must be installed right after the base context is attached, before onCreate, so
        // classes in the secondary dex files can be loaded by everything that follows.
        MultiDex.install(base);
    }

    /**
     * 初始化腾讯X5webview
     */
    private void initX5Web() {
        Log.i(TAG, "QbSdk.initX5Environment");
        // X5 setup runs asynchronously; the callbacks come later and only log, so onCreate
        // continues at once.
        QbSdk.initX5Environment(this, new QbSdk.PreInitCallback() {
            @Override
            public void onCoreInitFinished() {
                Log.d(TAG, "onCoreInitFinished");
            }

            /**
             * 预初始化结束
             * @param isX5 是否使用X5内核
             */
            @Override
            public void onViewInitFinished(boolean isX5) {
                // Logged at error level, so the result stays visible even when debug output is
                // filtered out.
                Log.e(TAG, "onViewInitFinished:" + isX5);
            }
        });
    }
}
