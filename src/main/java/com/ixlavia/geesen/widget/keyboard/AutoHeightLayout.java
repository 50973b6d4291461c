/*
 * Detection runs on every global layout while the view is attached: the listener is added in
 * onAttachedToWindow and removed in onDetachedFromWindow. mIsSoftKeyboardPop is set only by
 * OnSoftPop and OnSoftClose, so a subclass overriding either must call super to keep
 * isSoftKeyboardPop correct.
 */
package com.ixlavia.geesen.widget.keyboard;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;

/**
 * A vertical layout that watches its window for the soft keyboard: when the visible frame shrinks
 * by more than a quarter of the screen the keyboard counts as up (OnSoftPop with its height,
 * onSoftKeyboardHeightChanged when the height is new), and when it grows back as down
 * (OnSoftClose).
 */
public abstract class AutoHeightLayout extends LinearLayout implements ViewTreeObserver.OnGlobalLayoutListener {
    protected boolean mIsSoftKeyboardPop = false;
    private int mSoftKeyboardHeight;

    public AutoHeightLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        getViewTreeObserver().removeOnGlobalLayoutListener(this);
        super.onDetachedFromWindow();
    }

    @Override
    public void onGlobalLayout() {
        Rect frame = new Rect();
        getWindowVisibleDisplayFrame(frame);
        int screenHeight = getRootView().getHeight();
        // This is the number of pixels below the visible frame. Example: a root of 2000 and
        // frame.bottom of 1200 give 800, which exceeds 2000/4 = 500, so the keyboard counts as up.
        // A 100-pixel bar gives 100, which stays down.
        int keyboardHeight = screenHeight - frame.bottom;
        boolean pop = screenHeight > 0 && keyboardHeight > screenHeight / 4;
        // The height is stored only while the keyboard is up. A close never resets it, so
        // reopening at the same height fires no change.
        if (pop && keyboardHeight != mSoftKeyboardHeight) {
            mSoftKeyboardHeight = keyboardHeight;
            onSoftKeyboardHeightChanged(keyboardHeight);
        }
        // Only transitions call the hooks. Repeated layouts while the keyboard stays up, or stays
        // down, call neither.
        if (pop && !mIsSoftKeyboardPop) {
            OnSoftPop(keyboardHeight);
        } else if (!pop && mIsSoftKeyboardPop) {
            OnSoftClose();
        }
    }

    public boolean isSoftKeyboardPop() {
        return mIsSoftKeyboardPop;
    }

    public void OnSoftPop(int height) {
        mIsSoftKeyboardPop = true;
    }

    public void OnSoftClose() {
        mIsSoftKeyboardPop = false;
    }

    public abstract void onSoftKeyboardHeightChanged(int height);
}
