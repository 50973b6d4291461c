// Stand-in for GSYVideoPlayer 2.1.x–3.0.x (not served by any registry): turns the activity between portrait and landscape, on a click or, while enabled, as the device turns.
package com.shuyu.gsyvideoplayer.utils;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.view.OrientationEventListener;

import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer;

public class OrientationUtils {

    private final Activity mActivity;
    private final OrientationEventListener mOrientationEventListener;
    private int mScreenOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;

    /** The player is the one shown fullscreen in landscape; turning is the activity's business. */
    public OrientationUtils(Activity activity, GSYVideoPlayer gsyVideoPlayer) {
        mActivity = activity;
        // Unlike the real class, which holds a clicked orientation until the device is turned to
        // match it, any sensor reading here overrides resolveByClick at once. For example, a click
        // to landscape while the device is held upright is undone by the next reading near 0.
        mOrientationEventListener = new OrientationEventListener(activity.getApplicationContext()) {
            @Override
            public void onOrientationChanged(int rotation) {
                if (rotation == ORIENTATION_UNKNOWN) {
                    return;
                }
                // rotation is the device's clockwise turn in degrees: near 0 upright, near 270
                // turned to the left (landscape), near 90 turned to the right (reverse landscape).
                if (rotation >= 330 || rotation <= 30) {
                    setScreenOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                } else if (rotation >= 240 && rotation <= 300) {
                    setScreenOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                } else if (rotation >= 60 && rotation <= 120) {
                    setScreenOrientation(ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE);
                }
            }
        };
        mOrientationEventListener.enable();
    }

    /** Whether the device's own turning turns the screen. */
    public void setEnable(boolean enable) {
        if (enable) {
            mOrientationEventListener.enable();
        } else {
            mOrientationEventListener.disable();
        }
    }

    /** The fullscreen button: portrait becomes landscape and landscape portrait. */
    public void resolveByClick() {
        if (mScreenOrientation == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
            setScreenOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        } else {
            setScreenOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    /**
     * Back to portrait if the screen is turned. Returns how long (ms) the caller should wait for
     * the turn; requesting an orientation takes effect at once here, so that is always 0.
     */
    public int backToProtVideo() {
        if (mScreenOrientation != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
            setScreenOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        // When turning back from landscape, the real class also resets the fullscreen button's
        // image and returns a non-zero wait.
        return 0;
    }

    /** Stops following the device's turning for good. */
    public void releaseListener() {
        mOrientationEventListener.disable();
    }

    private void setScreenOrientation(int screenOrientation) {
        if (mScreenOrientation != screenOrientation) {
            mScreenOrientation = screenOrientation;
            mActivity.setRequestedOrientation(screenOrientation);
        }
    }
}
