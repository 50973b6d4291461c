/*
 * Reserves a gap after each item in getItemOffsets and fills that same gap in onDraw, so lines
 * never overlap item content; the last item gets one too.
 */
package com.ixlavia.androidbase.widget;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Draws a line of the given size (px) and color after each item of a RecyclerView. The
 * orientation is the list's: 1 (vertical, the default) puts the line below each item, 0
 * (horizontal) to its right.
 */
public class DividerLine extends RecyclerView.ItemDecoration {

    /**
     * Any orientation other than 0 is treated as vertical.
     */
    private static final int HORIZONTAL = 0;

    private final int orientation;
    private final Paint paint = new Paint();
    /**
     * Thickness in px, read in both getItemOffsets and onDraw, so a change applies from the next
     * layout pass.
     */
    private int size = 1;

    public DividerLine() {
        this(1);
    }

    public DividerLine(int orientation) {
        this.orientation = orientation;
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(0xFFDDDDDD);
    }

    public void setSize(int size) {
        this.size = size;
    }

    public void setColor(int color) {
        paint.setColor(color);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (orientation == HORIZONTAL) {
            // Space on the right only in horizontal lists, on the bottom only in vertical ones.
            outRect.set(0, 0, size, 0);
        } else {
            outRect.set(0, 0, 0, size);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int childCount = parent.getChildCount();
        if (orientation == HORIZONTAL) {
            int top = parent.getPaddingTop();
            int bottom = parent.getHeight() - parent.getPaddingBottom();
            for (int i = 0; i < childCount; i++) {
                View child = parent.getChildAt(i);
                RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
                // Margin and translation are added so the line sits right after the item and
                // follows it while it animates.
                int left = child.getRight() + params.rightMargin + Math.round(child.getTranslationX());
                c.drawRect(left, top, left + size, bottom, paint);
            }
        } else {
            int left = parent.getPaddingLeft();
            int right = parent.getWidth() - parent.getPaddingRight();
            for (int i = 0; i < childCount; i++) {
                View child = parent.getChildAt(i);
                RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
                // Example: size 2, a child bottom of 100 and bottomMargin 4 with no translation
                // draw rows 104 to 106 across the padded width.
                int top = child.getBottom() + params.bottomMargin + Math.round(child.getTranslationY());
                c.drawRect(left, top, right, top + size, paint);
            }
        }
    }
}
