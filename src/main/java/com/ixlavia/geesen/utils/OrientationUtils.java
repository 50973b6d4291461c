/*
 * Sets a host activity's requested orientation: fixed portrait, following the sensor, or a toggle
 * between landscape and portrait. The enable flag records whether sensor rotation is allowed and
 * decides where backToProtVideo returns.
 */
package com.ixlavia.geesen.utils;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.view.View;

/**
 * Turns the screen to landscape for a full-screen player (the view passed in) and back to portrait.
 */
public class OrientationUtils {

    private final Activity activity;
    /**
     * Starts as true, but the activity's orientation is left untouched until one of the methods is
     * called.
     */
    private boolean enable = true;

    public OrientationUtils(Activity activity, View videoView) {
        this.activity = activity;
    }

    /** Whether the screen may follow the device's own rotation. */
    public void setEnable(boolean enable) {
        this.enable = enable;
        activity.setRequestedOrientation(enable ? ActivityInfo.SCREEN_ORIENTATION_SENSOR
                : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    /** Landscape when in portrait, portrait when in landscape. */
    public void resolveByClick() {
        // Checks the requested orientation, not the current one: a request of SENSOR counts as not
        // landscape, so a click then asks for landscape.
        boolean landscape = activity.getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
        activity.setRequestedOrientation(landscape ? ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                : ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
    }

    /** Back to portrait, as after leaving full screen. */
    public void backToProtVideo() {
        // With enable true this asks for SENSOR rather than PORTRAIT, so the screen follows the
        // way the device is held.
        activity.setRequestedOrientation(enable ? ActivityInfo.SCREEN_ORIENTATION_SENSOR
                : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }
}
