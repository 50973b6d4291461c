/*
 * Teacher Q&A screen with four tabs: answered, unanswered, my questions and common questions. Each
 * tab is a StudySolveQuestionItemFragment that is told which list to show through an fType
 * argument from 1 to 4. The fragments and their titles go into a StudyCourseTabAdapter behind a
 * ViewPager, and a TabPageIndicator follows that pager. Both entering the screen and tapping the
 * top-right icon are reported to StudyEventManager. The icon also opens StudyAddQuestionActivity
 * for a result.
 */
package com.ixlavia.study.activitys;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.ixlavia.androidbase.BaseActivity;
import com.ixlavia.androidbase.widget.IconTextView;
import com.ixlavia.androidbase.widget.TabPageIndicator;
import com.ixlavia.study.R;
import com.ixlavia.study.adapter.StudyCourseTabAdapter;
import com.ixlavia.study.fragment.StudySolveQuestionItemFragment;
import com.ixlavia.study.statistics.StudyEventManager;
import com.ixlavia.study.utils.StudyTabPagerIndicatorTool;
import com.jaeger.library.StatusBarUtil;

import java.util.ArrayList;

public class StudySolveQuestionActivity extends BaseActivity {
    LinearLayout backLayout;
    ViewPager viewpager;
    TabPageIndicator indicator;
    TextView title;
    IconTextView rightIcon;
    /**
     * Filled once by initView in tab order, so index i here matches titles[i] and pager page i.
     */
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    /**
     * Scratch value reused by the loop in initView; once the loop finishes it holds 4, the last
     * tab's type.
     */
    private int fType = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.study_activity_solve_question);
        initFindVeiwByID();
        initOnClick();
        StatusBarUtil.setColor(this, Color.parseColor("#3392ff"), 0);
        //进入教师答疑
        StudyEventManager.getInstance().onEnterLearnAnswer();
        initView();
    }


    private void initOnClick() {
        backLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        rightIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //添加立即教师答疑
                StudyEventManager.getInstance().onLearnAnswerAdd();
                Intent intent = new Intent(StudySolveQuestionActivity.this, StudyAddQuestionActivity.class);
                // Started for a result under request code 88, so a returned result can be told
                // apart from other launches.
                startActivityForResult(intent, 88);
            }
        });
    }

    private void initFindVeiwByID() {
        indicator = findViewById(R.id.tabsCourseData);
        viewpager = findViewById(R.id.viewpager);
        backLayout = findViewById(R.id.back_layout);
        title = findViewById(R.id.title);
        rightIcon = findViewById(R.id.rightIcon);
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
        backLayout.setVisibility(View.VISIBLE);
        rightIcon.setVisibility(View.VISIBLE);
        rightIcon.setText("C");
        title.setText("教师答疑");
        // The array length fixes the tab count; adding a tab means growing the array and adding a
        // branch below, or the new title stays null.
        String[] titles = new String[4];
        for (int i = 0; i < titles.length; i++) {
            Bundle bundle = new Bundle();
            if (i == 0) {
                titles[i] = "已解答";
                fType = 1;
            } else if (i == 1) {
                titles[i] = "未解答";
                fType = 2;
            } else if (i == 2) {
                titles[i] = "我的答疑";
                fType = 3;
            } else if (i == 3) {
                titles[i] = "常见问题";
                fType = 4;
            }
            // Each fragment gets its own Bundle; for example, i = 2 pairs the title 我的答疑 with
            // fType 3.
            bundle.putInt("fType", fType);
            StudySolveQuestionItemFragment fragment = new StudySolveQuestionItemFragment();
            fragment.setArguments(bundle);
            mFragments.add(fragment);
        }
        StudyCourseTabAdapter adapter = new StudyCourseTabAdapter(getSupportFragmentManager(), mFragments, titles);
        viewpager.setAdapter(adapter);
        // The adapter is set on the pager before the indicator is attached, so the pager already
        // has its pages and titles at that point.
        indicator.setViewPager(viewpager);
        // Tab styling is delegated to StudyTabPagerIndicatorTool once the indicator is bound to
        // the pager.
        setTabPagerIndicator();

    }

    private void setTabPagerIndicator() {
        StudyTabPagerIndicatorTool tabPagerIndicatorTool = new StudyTabPagerIndicatorTool();
        tabPagerIndicatorTool.setTabPagerIndicator(this.getContext(), indicator);
    }

}
