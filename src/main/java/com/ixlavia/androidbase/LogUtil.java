/*
 * Static on/off switch around Log.e; the flag starts false.
 */
package com.ixlavia.androidbase;

import android.util.Log;

/**
 * Logging switch for the base library: messages are written only after init(true).
 */
public class LogUtil {

    private static boolean sEnabled;

    public static void init(boolean enabled) {
        sEnabled = enabled;
    }

    public static void e(String tag, String msg) {
        if (sEnabled) {
            // String.valueOf turns a null message into the text "null".
            Log.e(tag, String.valueOf(msg));
        }
    }
}
