// Stand-in for WeakHandler (com.badoo.mobile.util, not served by any registry): posts runnables to a Handler of the creating thread's looper while the Handler's queue holds them only weakly, so a pending runnable does not keep its owner alive after the WeakHandler is gone.
package com.badoo.mobile.util;

import android.os.Handler;
import android.os.Looper;

import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class WeakHandler {

    private final Handler mHandler = new Handler(Looper.myLooper());
    /** Strong references to the pending runnables, dropped as they run; only this WeakHandler holds them. */
    private final Set<Runnable> mPending = Collections.synchronizedSet(new HashSet<Runnable>());

    public WeakHandler() {
    }

    public final boolean post(Runnable r) {
        PendingRunnable pending = new PendingRunnable(r, mPending);
        mPending.add(pending);
        return mHandler.post(new WeakRunnable(pending));
    }

    /** Holds the caller's runnable strongly; reachable from the message queue only through a weak reference. */
    private static final class PendingRunnable implements Runnable {

        private final Runnable mRunnable;
        private final Set<Runnable> mOwner;

        PendingRunnable(Runnable runnable, Set<Runnable> owner) {
            mRunnable = runnable;
            mOwner = owner;
        }

        @Override
        public void run() {
            mOwner.remove(this);
            mRunnable.run();
        }
    }

    private static final class WeakRunnable implements Runnable {

        private final WeakReference<Runnable> mPending;

        WeakRunnable(Runnable pending) {
            mPending = new WeakReference<>(pending);
        }

        @Override
        public void run() {
            Runnable pending = mPending.get();
            if (pending != null) {
                pending.run();
            }
        }
    }
}
