/*
 * Feeds a pager one page per fragment from the list given at construction; the page count and
 * order follow that list.
 */
package com.ixlavia.study.adapter.questionnaires;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * 问卷：每道题一页
 */
public class StudyQuestionNairesAdapter extends FragmentPagerAdapter {

    private final List<Fragment> fragments;

    public StudyQuestionNairesAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        // The list is held, not copied, so the caller's later changes appear once the pager is
        // told its data changed.
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
