// Stand-in for FlycoLabelView 1.0.x (not served by any registry): a view that paints a corner ribbon with a short text in its top-left corner.
package com.flyco.labelview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

public class LabelView extends View {

    private final Paint bgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private final float density;
    private String text = "";

    public LabelView(Context context) {
        this(context, null);
    }

    public LabelView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The attributes are only handed to View, so any label colour, text or corner given in XML is
     * ignored; FlycoLabelView reads these from its own attributes.
     */
    public LabelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        density = context.getResources().getDisplayMetrics().density;
        bgPaint.setColor(Color.parseColor("#FF4081"));
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(11 * density);
        textPaint.setFakeBoldText(true);
    }

    public void setText(String text) {
        this.text = text == null ? "" : text;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = (int) (40 * density);
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float side = Math.min(getWidth(), getHeight());
        float band = side * 0.4f;
        // Diagonal band across the top-left corner, between the lines x + y = side - band and x + y = side.
        path.reset();
        path.moveTo(0, side - band);
        path.lineTo(side - band, 0);
        path.lineTo(side, 0);
        path.lineTo(0, side);
        path.close();
        canvas.drawPath(path, bgPaint);

        float center = side - band / 2f;
        canvas.save();
        canvas.translate(center / 2f, center / 2f);
        canvas.rotate(-45);
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        canvas.drawText(text, 0, -(fm.ascent + fm.descent) / 2f, textPaint);
        canvas.restore();
    }
}
