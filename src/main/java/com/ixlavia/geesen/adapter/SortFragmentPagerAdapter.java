/*
 * Subclass of StudyCourseTabAdapter that passes the fragment manager, fragments and titles
 * straight to it and adds nothing of its own, so fragments and titles must line up index by index.
 */
package com.ixlavia.geesen.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.ixlavia.study.adapter.StudyCourseTabAdapter;

import java.util.List;

/**
 * The live screens' tab pages: one fragment and one title per tab, in the same order.
 */
public class SortFragmentPagerAdapter extends StudyCourseTabAdapter {

    public SortFragmentPagerAdapter(FragmentManager fm, List<Fragment> fragments, String[] titles) {
        super(fm, fragments, titles);
    }
}
