/*
 * Sets up event collection for the app's main process. init registers the data-collection
 * presenter with StatisticsManager, hooks activity lifecycle callbacks and installs delegates that
 * turn course and study-tool events into recordLogs calls. It also logs a one-time install event.
 * Foreground sessions are tracked in shared static state: the first resume while not in the
 * foreground records a start and starts a one-second timer. A stop that finds the process no
 * longer foreground stops the timer and records a close with the elapsed tick count.
 */
package com.ee.jjcloud.statistics;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import com.ee.jjcloud.mvp.JJCloudDataCollectionPresenter;
import com.ixlavia.androidbase.statistics.StatisticsManager;
import com.ixlavia.androidbase.utils.ACache;
import com.ixlavia.study.statistics.IStudyEventDelegate;
import com.ixlavia.study.statistics.StudyEventManager;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * <p> 描述：事件采集帮助类(管理类) </p>
 */
public class StatisticsHelper {


    /**
     * Cache key whose stored "true" marks that the install event has already been recorded.
     */
    private static final String EXTRA_INSTALL = "extra_install";
    /**
     * ACache file name that holds the install flag.
     */
    private static final String CACHE_FILE = "event_config";

    private static final String APP_ID = "YOUR_APP_ID";
    private static final String APP_SECRET_KEY = "YOUR_APP_SECRET_KEY";
    private static final String PUBLIC_KEY = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQC3ofG3TuzCBaolNYFuTVkOv8yNB+u3KvSwqqMYsqAKK/q518kyVnl5Mq2h4kqE6YKaV1hJgsd0n4McjCg06xXQP1nhw3kjX/cL0W6jKTTERDnNDK6ifIdczsFOsaFMSxuA9T3Laji3WmTz4sDpkBN7Ymqlyzqa7HG12GH4zODWtwIDAQAB";

    /**
     * True between a recorded start and the next recorded close; it keeps onAppStart from running
     * again when the user moves between activities.
     */
    private static boolean sForeground;

    /**
     * Timer ticks since the last start; the close event sends this value as the duration.
     */
    private static long sAppRunningTime;
    private static Timer sTimer;
    private static TimerTask sTimerTask;

    /**
     * 初始化数据采集
     *
     * @param app 需要采集的App
     */
    public static void init(Application app) {
        // Other processes of the app skip everything, so no events or lifecycle hooks are set up
        // there.
        if (isMainProcess(app)) {
            // The presenter is registered before any recordLogs call made by init, including the
            // install event below.
            StatisticsManager.getInstance().registerPresenter(new JJCloudDataCollectionPresenter(PUBLIC_KEY, APP_ID, APP_SECRET_KEY));
            registerLifeCallbacks(app);
            initJJCloudEventStatistics();
            initStudyEventStatistics();
            // 安装事件采集
            if (!Boolean.parseBoolean(ACache.get(app, CACHE_FILE).getAsString(EXTRA_INSTALL))) {
                // Boolean.parseBoolean returns false for a missing (null) flag, so the first run
                // in the main process records the install and then stores "true"; later runs skip
                // it.
                StatisticsManager.getInstance().recordLogs(EventCollectionConfig.APP_INSTALL);
                ACache.get(app, CACHE_FILE).put(EXTRA_INSTALL, Boolean.TRUE.toString());
            }
        }
    }

    /**
     * 注册生命周期监听
     *
     * @param app 宿主Application
     */
    private static void registerLifeCallbacks(Application app) {
        app.registerActivityLifecycleCallbacks(new SimpleLifecycleCallback() {
            @Override
            public void onActivityResumed(Activity activity) {
                super.onActivityResumed(activity);
                // Only the first resume after launch or after a close records a start; further
                // resumes do nothing while sForeground is true.
                if (!sForeground) {
                    onAppStart();
                }
            }

            @Override
            public void onActivityStopped(Activity activity) {
                super.onActivityStopped(activity);
                // The session closes only when this process is no longer in the foreground.
                // Moving between this app's own activities therefore does not close it.
                if (isAppInBackground(activity)) {
                    onAppClose();
                }
            }
        });
    }

    private static void onAppStart() {
        // Set first so that later resumes in the same session skip onAppStart.
        sForeground = true;
        // 启动事件采集
        StatisticsManager.getInstance().recordLogs(EventCollectionConfig.APP_START);
        startTimer();
    }

    private static void startTimer() {
        // Resetting here makes each session's duration count from zero.
        sAppRunningTime = 0;
        sTimerTask = new TimerTask() {
            @Override
            public void run() {
                // Runs on the Timer's own background thread, not the main thread.
                sAppRunningTime++;
            }
        };
        sTimer = new Timer();
        // Delay 0 and period 1000 ms mean the first tick runs at once, so after 5.5 seconds in the
        // foreground the counter is 6 (ticks at 0, 1, 2, 3, 4 and 5 seconds).
        sTimer.schedule(sTimerTask, 0, 1000);
    }

    private static void stopTimer() {
        // The null checks let stopTimer run even if no session has started.
        if (sTimerTask != null) {
            sTimerTask.cancel();
            sTimerTask = null;
        }
        if (sTimer != null) {
            // Cancelling ends the Timer's thread, and a cancelled Timer cannot take new tasks, so
            // startTimer creates a fresh one for each session.
            sTimer.cancel();
        }
    }

    private static void onAppClose() {
        sForeground = false;
        // The timer is stopped before the duration is read, so the logged value is the tick count
        // at the moment of closing.
        stopTimer();
        // 关闭事件采集
        StatisticsManager.getInstance().recordLogs(EventCollectionConfig.APP_CLOSE, Extra.EXTRA_DURATION, sAppRunningTime);
    }

    private static void initJJCloudEventStatistics() {
        // Replaces any delegate previously registered with JJCloudEventManager. Each course event
        // becomes one recordLogs call, and the course name is sent under attribute a1.
        JJCloudEventManager.getInstance().register(new IJJCloudEventDelegate() {
            @Override
            public void onEnterSelectCourse() {
                StatisticsManager.getInstance().recordLogs(EventCollectionConfig.APP_XUANKE_SPAN);
            }

            @Override
            public void onSelectCourse(String courseName) {
                StatisticsManager.getInstance().recordLogs(EventCollectionConfig.APP_XUANKE_KEMU, "a1", courseName);
            }


        });
    }

    private static void initStudyEventStatistics() {
        // Maps each study-tool callback to one EventCollectionConfig event; onLearnVideoClick,
        // onToolLivingClick, onToolNoticeClick and onEnterLearnMain record nothing.
        StudyEventManager.getInstance().register(new IStudyEventDelegate() {
            @Override
            public void onLearnVideoClick() {
            }

            @Override
            public void onToolLivingClick() {
            }

            @Override
            public void onToolNoticeClick() {
            }

            @Override
            public void onToolDataClick() {
                StatisticsManager.getInstance().recordLogs(EventCollectionConfig.APP_LEARNING_TOOL_DATA);
            }

            @Override
            public void onToolNoteClick() {
                StatisticsManager.getInstance().recordLogs(EventCollectionConfig.APP_LEARNING_TOOL_NOTE);
            }

            @Override
            public void onToolAnswerClick() {
                StatisticsManager.getInstance().recordLogs(EventCollectionConfig.APP_LEARNING_TOOL_ANSWER);
            }

            @Override
            public void onToolShareClick() {
                StatisticsManager.getInstance().recordLogs(EventCollectionConfig.APP_LEARNING_TOOL_SHARE);
            }

            @Override
            public void onEnterLearnTool() {
                StatisticsManager.getInstance().recordLogs(EventCollectionConfig.APP_LEARNING_TOOL_SPAN);
            }

            @Override
            public void onEnterLearnMain() {
            }

            @Override
            public void onEnterLearnNote() {
                StatisticsManager.getInstance().recordLogs(EventCollectionConfig.APP_LEARNING_TOOL_NOTE_SPAN);
            }

            @Override
            public void onLearnNoteAdd() {
                StatisticsManager.getInstance().recordLogs(EventCollectionConfig.APP_LEARNING_TOOL_NOTE_ADD);
            }

            @Override
            public void onEnterNewNote() {
                StatisticsManager.getInstance().recordLogs(EventCollectionConfig.APP_LEARNING_TOOL_NOTE_NEW);

            }

            @Override
            public void onKeepNewNote() {
                StatisticsManager.getInstance().recordLogs(EventCollectionConfig.APP_LEARNING_TOOL_NOTE_KEEP);
            }

            @Override
            public void onShareNewNote() {
                StatisticsManager.getInstance().recordLogs(EventCollectionConfig.APP_LEARNING_TOOL_NOTE_SHARE);
            }

            @Override
            public void onPrivateNewNote() {
                StatisticsManager.getInstance().recordLogs(EventCollectionConfig.APP_LEARNING_TOOL_NOTE_PRIVATE);
            }

            @Override
            public void onEnterLearnAnswer() {
                StatisticsManager.getInstance().recordLogs(EventCollectionConfig.APP_LEARNING_TOOL_ANSWER_SPAN);
            }

            @Override
            public void onLearnAnswerAdd() {
                StatisticsManager.getInstance().recordLogs(EventCollectionConfig.APP_LEARNING_TOOL_ANSWER_ADD);
            }

            @Override
            public void onEnterNewLearnAnswer() {
                StatisticsManager.getInstance().recordLogs(EventCollectionConfig.APP_LEARNING_TOOL_ANSWER_NEW_SPAN);
            }

            @Override
            public void onNewLearnAnswerAdd() {
                StatisticsManager.getInstance().recordLogs(EventCollectionConfig.APP_LEARNING_TOOL_ANSWER_NEW_ADD);
            }
        });
    }


    /**
     * 判断是否是主进程
     *
     * @param context 上下文对象
     * @return 是否是主进程
     */
    private static boolean isMainProcess(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // An app's default process is named after its package, so a match on both pid and process
        // name identifies the main process.
        String mainProcessName = context.getPackageName();
        int myPid = android.os.Process.myPid();
        List<ActivityManager.RunningAppProcessInfo> processInfos = am.getRunningAppProcesses();
        // When the process list is unavailable, running services are checked instead: any service
        // of this package running in this pid counts as the main process.
        if (processInfos == null) {
            List<ActivityManager.RunningServiceInfo> serviceInfos = am.getRunningServices(Integer.MAX_VALUE);
            if (serviceInfos == null) {
                // With neither list available the process is treated as not main, and init does
                // nothing.
                return false;
            }
            for (ActivityManager.RunningServiceInfo info : serviceInfos) {
                if (info.pid == myPid && mainProcessName.equals(info.service.getPackageName())) {
                    return true;
                }
            }
            return false;
        }
        for (ActivityManager.RunningAppProcessInfo info : processInfos) {
            if (info.pid == myPid && mainProcessName.equals(info.processName)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 判断App是否在后台
     *
     * @return 是否在后台
     */
    private static boolean isAppInBackground(Context context) {
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // Only this process's importance is examined. A null list, or no entry for this process,
        // means the app is not treated as being in the background.
        List<ActivityManager.RunningAppProcessInfo> processInfos = activityManager.getRunningAppProcesses();
        if (processInfos != null) {
            int myPid = android.os.Process.myPid();
            for (ActivityManager.RunningAppProcessInfo info : processInfos) {
                if (info.pid == myPid) {
                    // Any importance other than IMPORTANCE_FOREGROUND, including a visible but not
                    // foreground state, counts as background.
                    return info.importance != ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
                }
            }
        }
        return false;
    }

    public static class Extra {
        /**
         * Attribute key under which onAppClose sends the session duration.
         */
        public static final String EXTRA_DURATION = "visit_duration";
    }

    /**
     * Empty base for ActivityLifecycleCallbacks, so the listener in registerLifeCallbacks needs to
     * override only resume and stop.
     */
    private static class SimpleLifecycleCallback implements Application.ActivityLifecycleCallbacks {

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

        }

        @Override
        public void onActivityStarted(Activity activity) {

        }

        @Override
        public void onActivityResumed(Activity activity) {

        }

        @Override
        public void onActivityPaused(Activity activity) {

        }

        @Override
        public void onActivityStopped(Activity activity) {

        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

        }

        @Override
        public void onActivityDestroyed(Activity activity) {

        }
    }
}
