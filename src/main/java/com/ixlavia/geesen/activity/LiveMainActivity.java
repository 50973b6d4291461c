/*
 * Tutoring home screen with three tabs of sessions (in progress, not started, ended), each a
 * TutoringFragment told its tab by a "courseType" argument. onCreate binds the views, wires the
 * back button and tints the status bar. It then copies the user and course identifiers from
 * preferences into static LiveConstant fields. Only after that does it build the pager, so those
 * fields are filled before any fragment exists.
 */
package com.ixlavia.geesen.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.ixlavia.androidbase.BaseActivity;
import com.ixlavia.androidbase.utils.PXtoDPTools;
import com.ixlavia.androidbase.utils.PreferencesUtils;
import com.ixlavia.androidbase.widget.TabPageIndicator;
import com.ixlavia.geesen.LiveConstant;
import com.ixlavia.geesen.R;
import com.ixlavia.geesen.adapter.SortFragmentPagerAdapter;
import com.ixlavia.geesen.fragment.TutoringFragment;
import com.jaeger.library.StatusBarUtil;

import java.util.ArrayList;

/**
 * 辅导tab主页
 */
public class LiveMainActivity extends BaseActivity {
    TabPageIndicator tabs;
    ViewPager mViewPager;
    LinearLayout llBackIcon;



    private ArrayList<Fragment> mFragments;
    private String[] tabList;
    {
        mFragments = new ArrayList<>();
        tabList = new String[]{"进行中","待开始","已结束"};
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        initFindVieByID();
        initOnClick();
        StatusBarUtil.setColor(this, Color.parseColor("#3392ff"), 0);

        // LiveConstant fields are static and outlive this activity. LiveTutorNumberActivity later
        // reads termCourseId and classId from here, so they keep whatever values were stored at
        // the last time this screen was created.
        LiveConstant.username= PreferencesUtils.getString(getContext(),"USER_NAME");
        LiveConstant.classId= PreferencesUtils.getString(getContext(),"CLASS_ID");
        LiveConstant.termCourseId=PreferencesUtils.getString(getContext(),"TERMCOURSE_ID");
        LiveConstant.courseId=PreferencesUtils.getString(getContext(),"COURSE_ID");
        LiveConstant.userId=PreferencesUtils.getString(getContext(),"USER_ID");
        initView();
    }

    private void initOnClick() {
        llBackIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * @description 初始化控件
     */
    private void initFindVieByID() {
        tabs = findViewById(R.id.tabs);
        mViewPager = findViewById(R.id.mViewPager);
        llBackIcon = findViewById(R.id.ll_back_icon);

    }



    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onPause() {
        super.onPause();

    }

    private void initView() {
        // A limit of 1 keeps one page on each side of the current one alive. With three tabs,
        // selecting the middle tab keeps all three fragments loaded.
        mViewPager.setOffscreenPageLimit(1);
        tabs = findViewById(R.id.tabs);
        TutoringFragment tutoringFragment1 = new TutoringFragment();
        TutoringFragment tutoringFragment2 = new TutoringFragment();
        TutoringFragment tutoringFragment3 = new TutoringFragment();

        // 进行中
        Bundle bundle1 = new Bundle();
        // These courseType values ("tutoring", "notutor", "tutorend") are the exact strings
        // LiveTutorDeatilActivity compares against to choose its icon and button state.
        bundle1.putString("courseType", "tutoring");
        tutoringFragment1.setArguments(bundle1);
        // 待开始
        Bundle bundle2 = new Bundle();
        bundle2.putString("courseType", "notutor");
        tutoringFragment2.setArguments(bundle2);
        // 已结束
        Bundle bundle3 = new Bundle();
        bundle3.putString("courseType", "tutorend");
        tutoringFragment3.setArguments(bundle3);

        // The add order gives the page index: 0 in progress, 1 not started, 2 ended, matching
        // tabList.
        mFragments.add(tutoringFragment1);
        mFragments.add(tutoringFragment2);
        mFragments.add(tutoringFragment3);

        SortFragmentPagerAdapter pageAdapter = new SortFragmentPagerAdapter(getSupportFragmentManager(),mFragments,tabList);
        mViewPager.setAdapter(pageAdapter);
        // The indicator is linked to the pager only after the pager has its adapter, and its
        // styling is applied last in initTabPageIndicator.
        tabs.setViewPager(mViewPager);
        initTabPageIndicator();
    }
    private void initTabPageIndicator() {

        tabs.setIndicatorMode(TabPageIndicator.IndicatorMode.MODE_NOWEIGHT_EXPAND_NOSAME);
        tabs.setDividerColor(android.R.color.transparent);

        tabs.setIndicatorColor(Color.parseColor("#3392ff"));
        tabs.setUnderlineColor(Color.WHITE);
        tabs.setTextColorSelected(Color.parseColor("#3392ff"));
        tabs.setTextColor(Color.parseColor("#676767"));
        tabs.setTextSize(PXtoDPTools.sp2px(this,14.0F));

    }
}
