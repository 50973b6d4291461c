/*
 * Shrinks the text in 1px steps, starting from the XML size each time, until the whole text
 * measured on one line fits the width recorded by the last measure pass. onMeasure records a
 * bounded width and refits before the superclass measures, so the new size is the one measured.
 * onTextChanged refits using the width already recorded. The size never drops below the smaller of
 * 8sp and the XML size, and text that still does not fit there stays at that floor.
 */
package com.ixlavia.androidbase.widget.autofittext;

import android.content.Context;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Text view that shrinks its text size, down to 8sp, until the text fits on one line of the
 * width it is given. The size set in XML is the largest size used.
 */
public class AutofitTextView extends AppCompatTextView {

    private static final float MIN_TEXT_SIZE_SP = 8f;

    /**
     * Scratch paint for trying sizes, so the view's own paint changes only once, when the final
     * size is set.
     */
    private final TextPaint fitPaint = new TextPaint();
    private final float maxTextSize;
    private final float minTextSize;
    /** Width given by the last measure pass, or 0 before the first one. */
    private int fitWidth;

    public AutofitTextView(Context context) {
        this(context, null);
    }

    public AutofitTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public AutofitTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Read once from XML or style; every refit starts from this ceiling, so the text can grow
        // back when it gets shorter or the width grows.
        maxTextSize = getTextSize();
        // Math.min keeps the floor at or below the ceiling: with a 6sp XML size both are 6sp and
        // the loop never runs.
        minTextSize = Math.min(maxTextSize, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP,
                MIN_TEXT_SIZE_SP, context.getResources().getDisplayMetrics()));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // An UNSPECIFIED width gives no bound, so the last recorded width is kept and no refit
        // happens.
        if (MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.UNSPECIFIED) {
            fitWidth = MeasureSpec.getSize(widthMeasureSpec);
            refitText();
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        refitText();
    }

    private void refitText() {
        // Called from the TextView constructor before this class's fields are set.
        if (fitPaint == null || fitWidth <= 0) {
            return;
        }
        // Compound padding also covers any compound drawables, so only the room left for the
        // glyphs counts.
        int available = fitWidth - getCompoundPaddingLeft() - getCompoundPaddingRight();
        if (available <= 0) {
            return;
        }
        CharSequence text = getText();
        float size = maxTextSize;
        fitPaint.set(getPaint());
        fitPaint.setTextSize(size);
        while (size > minTextSize && fitPaint.measureText(text, 0, text.length()) > available) {
            // With a 48px ceiling and a 20.5px floor, the sizes run 48, 47, ... 21, and then
            // Math.max gives 20.5 instead of 20.
            size = Math.max(minTextSize, size - 1f);
            fitPaint.setTextSize(size);
        }
        // The comparison skips setTextSize, which requests a new layout, when the size is
        // unchanged.
        if (size != getTextSize()) {
            setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
        }
    }
}
