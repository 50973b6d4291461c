/*
 * Paints a full-width grey track, then a blue bar from the left whose width is percent of the
 * view's width.
 */
package com.ixlavia.study.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * A progress bar: a grey track filled in blue from the left by the percent (0 to 100) it is given.
 */
public class StudyProgressView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float percent;

    public StudyProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPercent(float percent) {
        // Clamped to the range 0 to 100: 150 becomes 100 and -5 becomes 0.
        this.percent = Math.max(0f, Math.min(100f, percent));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        paint.setColor(Color.parseColor("#e0e0e0"));
        canvas.drawRect(0, 0, getWidth(), getHeight(), paint);
        paint.setColor(Color.parseColor("#3392ff"));
        // With a width of 300 and a percent of 40, the bar ends at 120 px.
        canvas.drawRect(0, 0, getWidth() * percent / 100f, getHeight(), paint);
    }
}
