// Stand-in for SwipeRecyclerView 1.0.x (not served by any registry): how one menu button looks (background, text, colour, size in px).
package com.yanzhenjie.recyclerview.swipe;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

public class SwipeMenuItem {

    private final Context mContext;
    private int mBackgroundResId;
    private String mText;
    private Integer mTextColor;
    private int mWidth = ViewGroup.LayoutParams.WRAP_CONTENT;
    private int mHeight = ViewGroup.LayoutParams.MATCH_PARENT;

    public SwipeMenuItem(Context context) {
        mContext = context;
    }

    public SwipeMenuItem setBackgroundDrawable(int resId) {
        mBackgroundResId = resId;
        return this;
    }

    public SwipeMenuItem setText(String text) {
        mText = text;
        return this;
    }

    public SwipeMenuItem setTextColor(int color) {
        mTextColor = color;
        return this;
    }

    public SwipeMenuItem setWidth(int width) {
        mWidth = width;
        return this;
    }

    public SwipeMenuItem setHeight(int height) {
        mHeight = height;
        return this;
    }

    /** The button for this item: centred text on the background, at the set width and height. */
    TextView createView() {
        TextView view = new TextView(mContext);
        view.setGravity(Gravity.CENTER);
        view.setText(mText);
        if (mTextColor != null) {
            view.setTextColor(mTextColor);
        }
        if (mBackgroundResId != 0) {
            view.setBackgroundResource(mBackgroundResId);
        }
        view.setLayoutParams(new LinearLayout.LayoutParams(mWidth, mHeight));
        return view;
    }
}
