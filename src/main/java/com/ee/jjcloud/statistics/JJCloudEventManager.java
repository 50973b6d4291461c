/*
 * Forwards course-selection events for the whole process. Callers report events to the single
 * instance, which passes each one to the delegate last given to register, or drops it if none is
 * registered.
 */
package com.ee.jjcloud.statistics;

/**
 * <p> 描述：金教云事件代理管理类 </p>
 */
public class JJCloudEventManager implements IJJCloudEventDelegate {

    private static final String TAG = "JJCloudEventManager";
    private static JJCloudEventManager sInstance;
    private IJJCloudEventDelegate mDelegate;

    public static JJCloudEventManager getInstance() {
        if (sInstance == null) {
            synchronized (JJCloudEventManager.class) {
                if (sInstance == null) {
                    sInstance = new JJCloudEventManager();
                }
            }
        }
        return sInstance;
    }

    private JJCloudEventManager() {

    }

    /**
     * 注册事件代理
     *
     * @param delegate 事件代理接口
     */
    public void register(IJJCloudEventDelegate delegate) {
        // Replaces any earlier delegate; only one is held at a time.
        mDelegate = delegate;
    }

    @Override
    public void onEnterSelectCourse() {
        // Events raised before register are discarded, not queued.
        if (mDelegate != null) {
            mDelegate.onEnterSelectCourse();
        }
    }

    @Override
    public void onSelectCourse(String courseName) {
        if (mDelegate != null) {
            mDelegate.onSelectCourse(courseName);
        }
    }
}
