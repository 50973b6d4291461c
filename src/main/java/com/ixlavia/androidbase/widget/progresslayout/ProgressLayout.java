/*
 * Draws a flat progress bar: the whole view is filled with the track color, then a rectangle runs
 * from the left edge to the share current/max of the width. setCurrentProgress clamps the value,
 * redraws and tells the listener; setMaxProgress only stores the maximum and redraws. Colors are
 * fixed and nothing is read from XML.
 */
package com.ixlavia.androidbase.widget.progresslayout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Horizontal progress bar: the part from the left edge up to current/max of the width is filled
 * with the progress color over a light track.
 */
public class ProgressLayout extends View {

    private static final int TRACK_COLOR = 0xFFE5E5E5;
    private static final int PROGRESS_COLOR = 0xFF3392FF;

    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int maxProgress = 100;
    private int currentProgress;
    private ProgressLayoutListener progressLayoutListener;

    public ProgressLayout(Context context) {
        this(context, null);
    }

    public ProgressLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ProgressLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        trackPaint.setColor(TRACK_COLOR);
        progressPaint.setColor(PROGRESS_COLOR);
    }

    public void setMaxProgress(int maxProgress) {
        this.maxProgress = maxProgress;
        invalidate();
    }

    /**
     * Values outside 0..max are clamped. The listener hears each change, and the completion notice
     * once, when the progress reaches the maximum.
     */
    public void setCurrentProgress(int currentProgress) {
        // Clamped to 0..max: with max 100, a value of 150 gives 100 and -5 gives 0; with max 0,
        // every value gives 0.
        int progress = Math.max(0, Math.min(currentProgress, maxProgress));
        // True only on the step from below the maximum up to it. With max 100, setting 100 twice
        // signals completion once, while dropping to 50 and returning to 100 signals it again.
        // With max 0 it stays false, since the stored value is never below 0.
        boolean completedNow = progress >= maxProgress && this.currentProgress < maxProgress;
        this.currentProgress = progress;
        invalidate();
        // With no listener set, the value is still stored and redrawn.
        if (progressLayoutListener != null) {
            progressLayoutListener.onProgressChanged(progress);
            if (completedNow) {
                progressLayoutListener.onProgressCompleted();
            }
        }
    }

    public void setProgressLayoutListener(ProgressLayoutListener progressLayoutListener) {
        this.progressLayoutListener = progressLayoutListener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth();
        int height = getHeight();
        canvas.drawRect(0, 0, width, height, trackPaint);
        // Skipping when max is 0 or less avoids a division by zero; a current of 0 draws only the
        // track.
        if (maxProgress > 0 && currentProgress > 0) {
            // The float cast keeps fractions: width 300, current 40 and max 100 fill up to x =
            // 120.
            canvas.drawRect(0, 0, width * (float) currentProgress / maxProgress, height, progressPaint);
        }
    }
}
