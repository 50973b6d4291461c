// Stand-in for FlycoDialog 1.3.x (not served by any registry): an alert dialog with a title, a message and one to three buttons whose clicks go to OnBtnClickL listeners.
package com.flyco.dialog.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.flyco.animation.BaseAnimatorSet;
import com.flyco.dialog.listener.OnBtnClickL;

/**
 * Setters return the dialog so they can be chained before show(). A button click calls the
 * listener given for it and leaves closing to that listener (callers dismiss themselves); a
 * button without a listener just dismisses. Listeners match buttons left to right: with one
 * button the first listener, with two the first is left and the second right.
 */
public class NormalDialog extends Dialog {

    private static final int STYLE_ONE = 0;

    private final float density;

    /**
     * The title always reads 温馨提示 because this stub has no setter for it, unlike FlycoDialog,
     * whose title() replaces the default.
     */
    private String mTitle = "温馨提示";
    private float mTitleTextSizeSp = 22;
    private String mContent = "";
    private int mStyle = STYLE_ONE;
    private int mBtnNum = 2;
    private String[] mBtnTexts = new String[0];
    private OnBtnClickL[] mListeners = new OnBtnClickL[0];
    private BaseAnimatorSet mShowAnim;
    private BaseAnimatorSet mDismissAnim;
    private boolean mDismissing;

    private LinearLayout mRoot;
    private TextView mTitleView;
    private View mTitleLine;
    private TextView mContentView;
    private LinearLayout mButtonBar;

    public NormalDialog(Context context) {
        super(context);
        density = context.getResources().getDisplayMetrics().density;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    public NormalDialog content(String content) {
        mContent = content;
        return this;
    }

    /** 1, 2 or 3 buttons. */
    public NormalDialog btnNum(int btnNum) {
        // Counts outside 1 to 3 are clamped here, e.g. 5 gives 3 and 0 gives 1; FlycoDialog
        // instead throws an IllegalStateException for them.
        mBtnNum = Math.max(1, Math.min(3, btnNum));
        return this;
    }

    /** Button texts left to right; buttons without one read 确定 (single button) or 取消/确定/继续. */
    public NormalDialog btnText(String... btnTexts) {
        mBtnTexts = btnTexts;
        return this;
    }

    /** 0: title left-aligned over a coloured line; 1: title and message centred, no line. */
    public NormalDialog style(int style) {
        mStyle = style;
        return this;
    }

    /** Title size in sp. */
    public NormalDialog titleTextSize(float titleTextSize) {
        mTitleTextSizeSp = titleTextSize;
        return this;
    }

    public NormalDialog showAnim(BaseAnimatorSet showAnim) {
        mShowAnim = showAnim;
        return this;
    }

    public NormalDialog dismissAnim(BaseAnimatorSet dismissAnim) {
        mDismissAnim = dismissAnim;
        return this;
    }

    public void setOnBtnClickL(OnBtnClickL... listeners) {
        mListeners = listeners;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int pad = dp(15);

        mRoot = new LinearLayout(getContext());
        mRoot.setOrientation(LinearLayout.VERTICAL);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.WHITE);
        background.setCornerRadius(dp(5));
        mRoot.setBackground(background);

        mTitleView = new TextView(getContext());
        mTitleView.setPadding(pad, dp(10), pad, dp(10));
        mRoot.addView(mTitleView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        mTitleLine = new View(getContext());
        mTitleLine.setBackgroundColor(Color.parseColor("#61AEDC"));
        mRoot.addView(mTitleLine, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(1)));

        mContentView = new TextView(getContext());
        mContentView.setPadding(pad, pad, pad, pad);
        mContentView.setMinHeight(dp(68));
        mContentView.setTextColor(Color.parseColor("#383838"));
        mContentView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        mRoot.addView(mContentView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        View divider = new View(getContext());
        divider.setBackgroundColor(Color.parseColor("#DCDCDC"));
        mRoot.addView(divider, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));

        mButtonBar = new LinearLayout(getContext());
        mButtonBar.setOrientation(LinearLayout.HORIZONTAL);
        mRoot.addView(mButtonBar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(45)));

        setContentView(mRoot);
        Window window = getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout((int) (getContext().getResources().getDisplayMetrics().widthPixels * 0.88f), ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /** Applies the current settings each time the dialog is shown. */
    @Override
    protected void onStart() {
        super.onStart();
        boolean styleOne = mStyle == STYLE_ONE;
        mTitleView.setText(mTitle);
        mTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, mTitleTextSizeSp);
        mTitleView.setTextColor(styleOne ? Color.parseColor("#61AEDC") : Color.parseColor("#383838"));
        mTitleView.setGravity(styleOne ? Gravity.CENTER_VERTICAL | Gravity.START : Gravity.CENTER);
        mTitleLine.setVisibility(styleOne ? View.VISIBLE : View.GONE);
        mContentView.setText(mContent);
        mContentView.setGravity(styleOne ? Gravity.CENTER_VERTICAL | Gravity.START : Gravity.CENTER);

        mButtonBar.removeAllViews();
        for (int i = 0; i < mBtnNum; i++) {
            if (i > 0) {
                View line = new View(getContext());
                line.setBackgroundColor(Color.parseColor("#DCDCDC"));
                mButtonBar.addView(line, new LinearLayout.LayoutParams(1, ViewGroup.LayoutParams.MATCH_PARENT));
            }
            TextView button = new TextView(getContext());
            button.setGravity(Gravity.CENTER);
            button.setTextColor(Color.parseColor("#8a000000"));
            button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            button.setText(buttonText(i));
            final int index = i;
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    OnBtnClickL listener = index < mListeners.length ? mListeners[index] : null;
                    if (listener != null) {
                        listener.onBtnClick();
                    } else {
                        dismiss();
                    }
                }
            });
            mButtonBar.addView(button, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
        }
    }

    @Override
    public void show() {
        super.show();
        mDismissing = false;
        mRoot.setTranslationY(0);
        mRoot.setAlpha(1);
        if (mShowAnim != null) {
            mShowAnim.playOn(mRoot, null);
        }
    }

    /** With a dismiss animation the dialog closes when the animation ends. */
    @Override
    public void dismiss() {
        if (mDismissAnim == null || mRoot == null || !isShowing()) {
            super.dismiss();
            return;
        }
        if (mDismissing) {
            return;
        }
        mDismissing = true;
        mDismissAnim.playOn(mRoot, new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                mDismissing = false;
                NormalDialog.super.dismiss();
            }
        });
    }

    private String buttonText(int index) {
        if (index < mBtnTexts.length && mBtnTexts[index] != null) {
            return mBtnTexts[index];
        }
        if (mBtnNum == 1) {
            return "确定";
        }
        return index == 0 ? "取消" : index == 1 ? "确定" : "继续";
    }

    private int dp(float value) {
        return (int) (value * density + 0.5f);
    }
}
