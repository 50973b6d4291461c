/*
 * Shows a toast from anywhere, without needing an Activity.
 */
package com.ixlavia.androidbase.utils;

import android.view.Gravity;
import android.widget.Toast;

import com.ixlavia.androidbase.BaseApplication;

/**
 * Shows toasts through the application context. The second argument picks the variant:
 * Toast.LENGTH_SHORT (0) and Toast.LENGTH_LONG (1) are shown as usual, 2 is a short toast in the
 * middle of the screen.
 */
public class ToastTool {

    private static final int CENTER = 2;

    public static void showToast(String msg, int type) {
        // Only Toast.LENGTH_LONG gives a long toast; 2 and any other value, such as 5, give a
        // short one, and only 2 also moves it to the centre.
        Toast toast = Toast.makeText(BaseApplication.getContext(), msg,
                type == Toast.LENGTH_LONG ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT);
        if (type == CENTER) {
            toast.setGravity(Gravity.CENTER, 0, 0);
        }
        toast.show();
    }
}
