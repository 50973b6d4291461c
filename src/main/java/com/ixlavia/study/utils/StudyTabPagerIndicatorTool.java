/*
 * Gives a TabPageIndicator one fixed look: a no-weight expanding mode, a transparent divider, the
 * same blue for the indicator bar and the selected title, dark grey for other titles, and 14sp
 * text.
 */
package com.ixlavia.study.utils;

import android.content.Context;
import android.graphics.Color;

import com.ixlavia.androidbase.utils.PXtoDPTools;
import com.ixlavia.androidbase.widget.TabPageIndicator;

public class StudyTabPagerIndicatorTool {
    /**
     * The context is used only to convert 14sp to pixels before it is passed to setTextSize.
     */
    public void setTabPagerIndicator(Context context, TabPageIndicator tabPageIndicator) {
        tabPageIndicator.setIndicatorMode(TabPageIndicator.IndicatorMode.MODE_NOWEIGHT_EXPAND_SAME);

        //设置分割线颜色
        tabPageIndicator.setDividerColor(android.R.color.transparent);
        //设置切换悬停栏颜色
        tabPageIndicator.setIndicatorColor(Color.parseColor("#3392ff"));
        //设置选中的标题字体颜色
        tabPageIndicator.setTextColorSelected(Color.parseColor("#3392ff"));
        //设置标题字体颜色
        tabPageIndicator.setTextColor(Color.parseColor("#333333"));
        //设置标题字体大小
        tabPageIndicator.setTextSize(PXtoDPTools.sp2px(context, 14));
    }
}
