/*
 * LinearLayout that, at the start of each touch outside a visible AutoHeightLayout child, lets a
 * listener close the keyboard or expression panel and consume that touch.
 */
package com.ixlavia.geesen.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import com.ixlavia.geesen.listener.OnKeyboardDismissListener;
import com.ixlavia.geesen.widget.keyboard.AutoHeightLayout;

/**
 * Content of the live screen above and around the input bar: a touch that starts outside the input
 * bar first asks the listener to close the keyboard; when it did, that touch goes no further.
 */
public class CustomLinearLayout extends LinearLayout {
    private OnKeyboardDismissListener mListener;

    public CustomLinearLayout(Context context) {
        super(context);
    }

    public CustomLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnKeyboardDismissListener(OnKeyboardDismissListener listener) {
        mListener = listener;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Only ACTION_DOWN is checked. Returning true there takes the whole gesture away from the
        // children, and returning false lets it reach them as usual. With no listener set, every
        // touch passes through.
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN && mListener != null && !inInputBar(ev.getY())) {
            return mListener.onDismiss();
        }
        return super.onInterceptTouchEvent(ev);
    }

    /**
     * The event's y and each child's top and bottom are all in this layout's coordinates, so they
     * compare directly. Only the vertical band counts and x plays no part; a hidden or gone bar
     * never matches.
     */
    private boolean inInputBar(float y) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof AutoHeightLayout && child.getVisibility() == VISIBLE
                    && y >= child.getTop() && y < child.getBottom()) {
                return true;
            }
        }
        return false;
    }
}
