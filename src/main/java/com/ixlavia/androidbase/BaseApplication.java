/*
 * Stores the application context in a static field during onCreate, then calls the otherInit hook.
 * getContext returns null before that point.
 */
package com.ixlavia.androidbase;

import android.app.Application;
import android.content.Context;

/**
 * Keeps the application context for static access; subclasses add their own setup in
 * {@link #otherInit(Context)}, which runs at the end of onCreate.
 */
public class BaseApplication extends Application {

    private static Context sContext;

    public static Context getContext() {
        return sContext;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Stored before otherInit, so subclass setup can already use getContext.
        sContext = getApplicationContext();
        otherInit(this);
    }

    /**
     * Hook for subclasses; called from onCreate once the context is stored.
     */
    protected void otherInit(Context context) {
    }
}
