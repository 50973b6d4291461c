/*
 * Holds function views keyed by int, with at most one visible. Callers register views with
 * addFuncView, pass the keyboard height through updateHeight, and drive the panel with
 * toggleFuncView and hideAllFuncView. mCurrentFuncKey is the shared state: it decides whether a
 * toggle swaps with the keyboard or switches views. Every show is reported to the change listener,
 * and every show or hide is reported to the keyboard listeners.
 */
package com.ixlavia.geesen.widget.keyboard;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.ixlavia.geesen.utils.KeyboardUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The panel under the input bar that shows one function view (such as the expressions) at a time,
 * in the soft keyboard's place and at its height.
 */
public class FuncLayout extends LinearLayout {
    /** No function view shown. */
    public static final int DEF_KEY = Integer.MIN_VALUE;

    private final SparseArray<View> mFuncViews = new SparseArray<>();
    /**
     * Listeners are never removed, and adding the same one twice makes it fire twice.
     */
    private final List<OnFuncKeyBoardListener> mKeyBoardListeners = new ArrayList<>();
    private OnFuncChangeListener mOnFuncChangeListener;
    private int mCurrentFuncKey = DEF_KEY;
    /**
     * This stays 0 until updateHeight is called. While it is 0, the panel keeps the height from
     * its layout params.
     */
    private int mHeight;

    public FuncLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void addFuncView(int key, View view) {
        // A later view for an already registered key is ignored, not swapped in.
        if (mFuncViews.get(key) != null) {
            return;
        }
        mFuncViews.put(key, view);
        addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // Views are added hidden; only showFuncView makes one visible.
        view.setVisibility(GONE);
    }

    /**
     * The key's view is shown: a second toggle of the same key swaps between it and the soft
     * keyboard; another key closes the keyboard and shows its view.
     */
    public void toggleFuncView(int key, boolean isSoftKeyboardPop, EditText editText) {
        // For the current key, nothing about which view is shown or the panel's visibility
        // changes; only the keyboard is toggled.
        if (mCurrentFuncKey == key) {
            if (isSoftKeyboardPop) {
                KeyboardUtils.closeSoftKeyboard(editText);
            } else {
                KeyboardUtils.openSoftKeyboard(editText);
            }
        } else {
            if (isSoftKeyboardPop) {
                KeyboardUtils.closeSoftKeyboard(editText);
            }
            showFuncView(key);
        }
    }

    private void showFuncView(int key) {
        for (int i = 0; i < mFuncViews.size(); i++) {
            // Views are matched by key, so an unregistered key hides every view while the panel
            // itself is still shown.
            mFuncViews.valueAt(i).setVisibility(mFuncViews.keyAt(i) == key ? VISIBLE : GONE);
        }
        mCurrentFuncKey = key;
        // The stored height is applied before showing, so the panel opens at the keyboard's last
        // height.
        setVisibility(true);
        if (mOnFuncChangeListener != null) {
            mOnFuncChangeListener.onFuncChange(key);
        }
        // Listeners receive mHeight, which is 0 if updateHeight was never called.
        for (OnFuncKeyBoardListener l : mKeyBoardListeners) {
            l.OnFuncPop(mHeight);
        }
    }

    public void hideAllFuncView() {
        for (int i = 0; i < mFuncViews.size(); i++) {
            mFuncViews.valueAt(i).setVisibility(GONE);
        }
        mCurrentFuncKey = DEF_KEY;
        setVisibility(false);
        for (OnFuncKeyBoardListener l : mKeyBoardListeners) {
            l.OnFuncClose();
        }
    }

    public int getCurrentFuncKey() {
        return mCurrentFuncKey;
    }

    /** True while only the soft keyboard, and no function view, takes the panel's place. */
    public boolean isOnlyShowSoftKeyboard() {
        return mCurrentFuncKey == DEF_KEY;
    }

    /** The soft keyboard's height, which the panel takes when shown. */
    public void updateHeight(int height) {
        mHeight = height;
    }

    public void setVisibility(boolean visible) {
        // The panel is resized only when showing and a height is known. The cast requires the
        // parent to use LinearLayout.LayoutParams.
        if (visible && mHeight > 0) {
            LayoutParams params = (LayoutParams) getLayoutParams();
            params.height = mHeight;
            setLayoutParams(params);
        }
        setVisibility(visible ? VISIBLE : GONE);
    }

    public void setOnFuncChangeListener(OnFuncChangeListener listener) {
        mOnFuncChangeListener = listener;
    }

    public void addOnKeyBoardListener(OnFuncKeyBoardListener listener) {
        mKeyBoardListeners.add(listener);
    }

    public interface OnFuncChangeListener {
        void onFuncChange(int key);
    }

    public interface OnFuncKeyBoardListener {
        void OnFuncPop(int height);

        void OnFuncClose();
    }
}
