/*
 * Pager adapter over a fixed list of ready-made page views. Each view serves as its own page key:
 * it is added to the container when the pager asks for it and removed when the page is destroyed.
 */
package com.ixlavia.geesen.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

/**
 * Pages of the expression panel, one prepared grid view each.
 */
public class EmojiPagerAdapter extends PagerAdapter {
    private final List<View> pageViews;

    public EmojiPagerAdapter(List<View> pageViews) {
        this.pageViews = pageViews;
    }

    @Override
    public int getCount() {
        return pageViews.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = pageViews.get(position);
        // A page view must have no other parent when it is added; destroyItem detaches it so it
        // can be added again later.
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
