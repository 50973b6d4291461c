/*
 * Row of square dots, one per page, centred horizontally. PageRecyclerView sizes it through
 * initIndicator and moves the dark dot through setSelectedPage.
 */
package com.ixlavia.study.activitys.homeworke.examination.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

/**
 * One dot per page of a PageRecyclerView; the dot of the page on screen is dark.
 */
public class PageIndicatorView extends LinearLayout {

    public PageIndicatorView(Context context) {
        this(context, null);
    }

    public PageIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
    }

    void initIndicator(int pages) {
        removeAllViews();
        // 8 dp converted to pixels. Each dot gets half of that as its left and right margin, so
        // neighbouring dots sit one dot width apart.
        int size = (int) (8 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < pages; i++) {
            View dot = new View(getContext());
            LayoutParams params = new LayoutParams(size, size);
            params.setMargins(size / 2, 0, size / 2, 0);
            addView(dot, params);
        }
        // With zero pages there are no dots, and this call does nothing.
        setSelectedPage(0);
    }

    void setSelectedPage(int page) {
        for (int i = 0; i < getChildCount(); i++) {
            // A page outside the dot range leaves every dot light.
            getChildAt(i).setBackgroundColor(i == page ? Color.DKGRAY : Color.LTGRAY);
        }
    }
}
