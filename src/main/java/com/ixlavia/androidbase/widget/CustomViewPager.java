/*
 * Plain ViewPager subclass with no added behaviour, offering the constructors used from code and
 * from XML layouts.
 */
package com.ixlavia.androidbase.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager used by the question screens; pages turn by swiping as well as from code.
 */
public class CustomViewPager extends ViewPager {

    public CustomViewPager(Context context) {
        super(context);
    }

    public CustomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
