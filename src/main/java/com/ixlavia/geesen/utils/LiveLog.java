/*
 * Writes error-level log lines under one fixed tag, silently dropping null or empty messages.
 */
package com.ixlavia.geesen.utils;

import android.text.TextUtils;
import android.util.Log;

public class LiveLog {
    public static final String TAG = "OucLive";

    public static void e(String msg) {
        if(TextUtils.isEmpty(msg)){
            return;
        }
        Log.e(TAG, msg);
    }
}
