/*
 * Reports the current display size in pixels from the resources' DisplayMetrics, read anew on
 * every call, so nothing is cached.
 */
package com.ixlavia.androidbase.utils;

import android.content.Context;

public class ScreenTools {

    /**
     * Screen width in pixels.
     */
    public static int getWindowsWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * Screen height in pixels.
     */
    public static int getWindowsHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
