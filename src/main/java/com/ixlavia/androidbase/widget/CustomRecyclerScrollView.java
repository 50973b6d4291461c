/*
 * Lets a NestedScrollView take vertical drags while leaving mostly sideways drags to its children,
 * by remembering where each touch started.
 */
package com.ixlavia.androidbase.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.core.widget.NestedScrollView;

/**
 * Vertical scroll view that holds a RecyclerView below other content. Mostly horizontal drags are
 * left to the children, so a banner inside can still be swiped sideways.
 */
public class CustomRecyclerScrollView extends NestedScrollView {

    /**
     * Touch-down point, compared against every later move of the same gesture.
     */
    private float downX;
    private float downY;

    public CustomRecyclerScrollView(Context context) {
        super(context);
    }

    public CustomRecyclerScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomRecyclerScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                // Example: moving 30 px sideways and 10 px down returns false, so the child keeps
                // the gesture; a tie goes to the scroll view's own check.
                if (Math.abs(ev.getX() - downX) > Math.abs(ev.getY() - downY)) {
                    return false;
                }
                break;
            default:
                break;
        }
        // Down events still reach super so the scroll view records its own starting state.
        return super.onInterceptTouchEvent(ev);
    }
}
