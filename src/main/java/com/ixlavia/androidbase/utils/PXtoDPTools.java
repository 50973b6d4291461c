/*
 * Converts sp to pixels with scaledDensity, which includes the font-size setting; for example 14
 * sp at 3.3 gives 46.2 + 0.5, truncated to 46.
 */
package com.ixlavia.androidbase.utils;

import android.content.Context;

public class PXtoDPTools {

    /**
     * sp to pixels, rounded; follows the user's font scale.
     */
    public static int sp2px(Context context, float spValue) {
        float scaledDensity = context.getResources().getDisplayMetrics().scaledDensity;
        return (int) (spValue * scaledDensity + 0.5f);
    }
}
