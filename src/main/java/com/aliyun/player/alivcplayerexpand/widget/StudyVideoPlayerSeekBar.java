/*
 * Seek bar for course playback that can refuse user dragging: touch events reach the normal
 * SeekBar handling only while seekAble is true, and otherwise each touch is rejected with a toast
 * saying the viewing requirement isn't met, so the bar can't be dragged or fast-forwarded.
 */
package com.aliyun.player.alivcplayerexpand.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.SeekBar;

import com.ixlavia.androidbase.utils.ToastTool;

/**
 * 课程播放时的控制栏可拖动的进度条，根据isSeekAble确定是否可拖动
 */
public class StudyVideoPlayerSeekBar extends SeekBar {

    /**
     * Starts true, so the bar behaves like a plain SeekBar until setSeekAble(false) is called.
     */
    private boolean seekAble = true;

    public StudyVideoPlayerSeekBar(Context context) {
        super(context);
    }

    public StudyVideoPlayerSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StudyVideoPlayerSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public boolean isSeekAble() {
        return seekAble;
    }

    /**
     * Only touch input is gated; progress set from code, such as setProgress during playback,
     * still moves the thumb.
     */
    public void setSeekAble(boolean seekAble) {
        this.seekAble = seekAble;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (seekAble) {
            return super.onTouchEvent(event);
        } else {
            ToastTool.showToast("未完成观看要求，不允许拖动或快进", 2);
            // Returning false on ACTION_DOWN means the view doesn't take the gesture, so the later
            // move and up events of that touch aren't delivered here and the toast shows once per
            // touch.
            return false;
        }
    }
}
