/*
 * Hosts the study screen: a title bar with a back button, and a ViewPager with a tab indicator. On
 * first inflation it builds a single StudyCourseItemFragment page and gives it the one tab title
 * through StudyCourseTabAdapter. It then styles the indicator with StudyTabPagerIndicatorTool.
 * Loading and errors reported by the presenter are shown through a reusable wait dialog and a
 * toast.
 */
package com.ixlavia.study.activitys.study.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.ixlavia.androidbase.mvp.MvpFragment;
import com.ixlavia.androidbase.utils.ToastTool;
import com.ixlavia.androidbase.widget.TabPageIndicator;
import com.ixlavia.androidbase.widget.loading.WaitDialog;
import com.ixlavia.study.R;
import com.ixlavia.study.adapter.StudyCourseTabAdapter;
import com.ixlavia.study.mvp.studycourse.StudyCoursePresenter;
import com.ixlavia.study.mvp.studycourse.StudyCourseView;
import com.ixlavia.study.statistics.StudyEventManager;
import com.ixlavia.study.utils.StudyTabPagerIndicatorTool;

import java.util.ArrayList;

public class StudyCourseFragment extends MvpFragment<StudyCoursePresenter> implements StudyCourseView {

    TabPageIndicator indicator;
    private String[] mTitles;
    ViewPager mViewPager;
    TextView title;
    LinearLayout backLayout;
    private WaitDialog waitDialog;
    /**
     * The list of pages, indexed in step with mTitles: the page at index i is shown under title i.
     */
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    private View mView;



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The cached view is reused; it is detached from its old parent first, since a view cannot
        // be added to two parents.
        if (mView != null) {
            ViewGroup parent = (ViewGroup) mView.getParent();
            if (parent != null) {
                parent.removeView(mView);
            }
        } else {
            StudyEventManager.getInstance().onEnterLearnMain();
            mView = inflater.inflate(R.layout.study_fragment_course, container, false);
            initFindViewByID();
            initView();
        }

        return mView;
    }

    private void initFindViewByID() {
        indicator = mView.findViewById(R.id.indicator);
        mViewPager = mView.findViewById(R.id.mViewPager);
        backLayout = mView.findViewById(R.id.back_layout);
        title = mView.findViewById(R.id.title);
    }

    private void initView() {
        // With a limit of 1, the pager keeps one page on each side of the current one alive.
        mViewPager.setOffscreenPageLimit(1);
        title.setText("学习");
        backLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });

        // The titles must exist before initFragment, because the tab adapter is built from
        // mTitles.
        initTabColumn();
        initFragment();
    }

    @Override
    protected StudyCoursePresenter createPresenter() {
        return new StudyCoursePresenter(this);
    }

    @Override
    public void hideLoading() {
        // The dialog is checked for null because hideLoading may come before any showLoading has
        // created it.
        if (waitDialog != null && waitDialog.isShowing()) {
            waitDialog.dismiss();
        }
    }

    @Override
    public void showLoading() {
        // The dialog is created once and reused; a touch outside it does not close it.
        if (waitDialog == null) {
            waitDialog = new WaitDialog(getActivity(), R.style.WaitDialog);
            waitDialog.setCanceledOnTouchOutside(false);
        }
        waitDialog.show();
    }

    @Override
    public void getDataFail(String s) {
        ToastTool.showToast(s, 0);
    }

    private void initTabColumn() {
        mTitles = new String[1];
        mTitles[0] = "学习";
    }

    private void initFragment() {
        StudyCourseItemFragment fragment = new StudyCourseItemFragment();
        mFragments.add(fragment);
        StudyCourseTabAdapter adapter = new StudyCourseTabAdapter(getChildFragmentManager(), mFragments, mTitles);
        mViewPager.setAdapter(adapter);
        // The indicator is attached only after the pager has its adapter, so it can read the pages
        // and their titles.
        indicator.setViewPager(mViewPager);
        setTabPagerIndicator();
    }

    private void setTabPagerIndicator() {
        StudyTabPagerIndicatorTool studyTabPagerIndicatorTool = new StudyTabPagerIndicatorTool();
        studyTabPagerIndicatorTool.setTabPagerIndicator(getContext(), indicator);
    }
}
