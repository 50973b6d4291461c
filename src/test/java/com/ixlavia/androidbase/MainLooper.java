/*
 * Waits for a condition by repeatedly idling Robolectric's main looper, so that work the app posts
 * back to the main thread actually runs.
 */
package com.ixlavia.androidbase;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.concurrent.Callable;

/** Test helper: the app's replies arrive on the io scheduler and are handed to the main looper. */
public final class MainLooper {

    private MainLooper() {
    }

    /** Runs the main looper until the condition holds, for five seconds at most. */
    public static void runUntil(Callable<Boolean> condition) throws Exception {
        // 500 rounds of 10 ms sleep give about five seconds. The condition is checked before each
        // idle, so a condition that already holds runs no rounds.
        for (int i = 0; i < 500 && !condition.call(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // One last idle runs tasks posted after the condition turned true. A timeout throws
        // nothing; callers find out only through their own asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
