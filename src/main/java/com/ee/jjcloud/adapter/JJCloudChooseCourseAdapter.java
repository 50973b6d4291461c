/*
 * Pager adapter for the course-choice tabs; it passes its fragments and titles unchanged to
 * StudyCourseTabAdapter and adds nothing of its own.
 */
package com.ee.jjcloud.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.ixlavia.study.adapter.StudyCourseTabAdapter;

import java.util.List;

/**
 * Pages of the course-choice tab: one list fragment per training type, titled by the same index.
 */
public class JJCloudChooseCourseAdapter extends StudyCourseTabAdapter {

    public JJCloudChooseCourseAdapter(FragmentManager fm, List<Fragment> fragments, String[] titles) {
        super(fm, fragments, titles);
    }
}
