/*
 * Converts dp to pixels with the display density; adding 0.5 before truncation rounds, e.g. 10 dp
 * at density 2.75 gives 27.5 + 0.5, so 28.
 */
package com.ixlavia.androidbase.utils;

import android.content.Context;

public class DensityUtil {

    /**
     * dp to pixels, rounded.
     */
    public static int dp2px(Context context, float dpValue) {
        float density = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * density + 0.5f);
    }
}
