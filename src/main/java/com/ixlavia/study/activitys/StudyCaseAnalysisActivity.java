/*
 * Shows one case-analysis task: the case title, the rich-text case and question bodies, the
 * requirement, and three tabbed pages for my analysis, essence analyses and student analyses.
 * onCreate reads ActId, ActType, TaskId and OpenType from the intent extras, binds the views,
 * builds the pager, and then asks the presenter for the case. caseAnalysisDone fills the header.
 * The same ids are copied into each fragment's arguments, but only the first fragment receives
 * OpenType.
 */
package com.ixlavia.study.activitys;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.ixlavia.androidbase.mvp.MvpActivity;
import com.ixlavia.androidbase.utils.ToastTool;
import com.ixlavia.androidbase.widget.TabPageIndicator;
import com.ixlavia.androidbase.widget.loading.WaitDialog;
import com.ixlavia.study.R;
import com.ixlavia.study.bean.StudyCaseAnalyseBean;
import com.ixlavia.study.bean.StudyCaseBean;
import com.ixlavia.study.fragment.caseanalysis.StudyCaseEssenceFragment;
import com.ixlavia.study.fragment.caseanalysis.StudyCaseMyAnalyseFragment;
import com.ixlavia.study.fragment.caseanalysis.StudyCaseStudentFragment;
import com.ixlavia.study.mvp.studycaseanalysis.StudyCaseAnalysisPresenter;
import com.ixlavia.study.mvp.studycaseanalysis.StudyCaseAnalysisView;
import com.ixlavia.study.utils.StudyTabPagerIndicatorTool;
import com.jaeger.library.StatusBarUtil;
import com.zzhoujay.richtext.RichText;

import java.util.ArrayList;
import java.util.List;

/**
 * 案例分析
 */
public class StudyCaseAnalysisActivity extends MvpActivity<StudyCaseAnalysisPresenter> implements StudyCaseAnalysisView {

    LinearLayout backLayout;
    TextView title;

    @Override
    protected StudyCaseAnalysisPresenter createPresenter() {
        return new StudyCaseAnalysisPresenter(this);
    }

    /**
     * These ids come from the launching intent and are passed on to the presenter and to every tab
     * fragment.
     */
    private String actId;
    private String actType;
    private String taskId;//任务Id
    private WaitDialog waitDialog;

    TextView caseTitle;
    TextView caseContent;
    TextView caseQuestionTitle;
    TextView caseQuestionContent;
    TextView commentReq;
    TabPageIndicator indicator;
    ViewPager viewpager;

    /**
     * Titles are indexed by page position, so their order must match the order in which
     * initFragment adds fragments.
     */
    private final String[] mTitles = new String[]{"我的分析", "精华分析", "学员分析"};

    /**
     * Bundle.getInt returns 0 when "OpenType" is absent, so the value stays 0 in that case.
     */
    private int openType = 0;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.study_activity_caseanalysis);
        StatusBarUtil.setColor(this, Color.parseColor("#3392ff"), 0);
        // The intent must carry extras, because they are read here without a null check.
        actId = this.getIntent().getExtras().getString("ActId");
        actType = this.getIntent().getExtras().getString("ActType");
        taskId = this.getIntent().getExtras().getString("TaskId");
        openType = this .getIntent().getExtras().getInt("OpenType");
        initFindViewByID();
        initOnClick();
        // The pager is built from the ids read above, so the extras must be read before initView
        // runs.
        initView();
        getData();
    }

    private void initOnClick() {
        backLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void initFindViewByID() {
        caseTitle = (TextView) findViewById(R.id.caseTitle);
        caseContent = (TextView) findViewById(R.id.caseContent);
        caseQuestionTitle = (TextView) findViewById(R.id.caseQuestionTitle);
        caseQuestionContent = (TextView) findViewById(R.id.caseQuestionContent);
        commentReq = (TextView) findViewById(R.id.commentReq);
        indicator = (TabPageIndicator) findViewById(R.id.indicator);
        viewpager = (ViewPager) findViewById(R.id.viewpager);
        backLayout = (LinearLayout) findViewById(R.id.back_layout);
        title = (TextView) findViewById(R.id.title);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    private void getData() {
        // Results come back through caseAnalysisDone, or through getDataFail on error.
        mvpPresenter.getCaseAnalysis(taskId, actId, actType);
    }

    private void initView() {
        // The three fragments are created once, here, and the adapter keeps that list.
        ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager(), initFragment());
        viewpager.setAdapter(adapter);
        // The indicator is attached after the adapter is set, because it takes its tabs from the
        // pager.
        indicator.setViewPager(viewpager);
        StudyTabPagerIndicatorTool helptool = new StudyTabPagerIndicatorTool();
        helptool.setTabPagerIndicator(this, indicator);
    }

    @Override
    public void caseAnalysisDone(StudyCaseAnalyseBean caseAnalyseBean) {
        // A null response is ignored, so the header and the screen title stay unset.
        if (caseAnalyseBean != null) {
            initData(caseAnalyseBean.getMap());
        }
    }

    /**
     * Field texts are applied only when non-null. The screen title and the back button are handled
     * after the null check, so they run even when bean is null.
     */
    private void initData(StudyCaseBean bean){
        if (bean != null){
            // This prompt is fixed text and does not depend on the response.
            caseQuestionTitle.setText("结合以上案例谈谈您对以下问题的看法：");
            if (bean.getCASE_TITLE() != null){
                caseTitle.setText(bean.getCASE_TITLE());
            }
            if(bean.getCASE_CONTENT() != null){
                // RichText renders markup content into the plain TextView.
                RichText.from(bean.getCASE_CONTENT())
                        .into(caseContent);
            }
            if (bean.getCASE_QA() != null){
                RichText.from(bean.getCASE_QA())
                        .into(caseQuestionContent);
            }
            if (bean.getACT_REQUIRE_MESSAGE() != null){
                commentReq.setText("要求：" + bean.getACT_REQUIRE_MESSAGE());
            }
        }
        // The title comes from the "Title" intent extra, not from the response.
        title.setText(getIntent().getExtras().getString("Title"));
        backLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void getDataFail(String msg) {
        ToastTool.showToast(msg, 0);
    }

    @Override
    public void showLoading() {
        if (waitDialog == null) {
            waitDialog = new WaitDialog(this, R.style.WaitDialog);
            waitDialog.setCanceledOnTouchOutside(false);
        }
        waitDialog.show();
    }

    @Override
    public void hideLoading() {
        if (waitDialog != null && waitDialog.isShowing())
            waitDialog.dismiss();
    }

    /**
     * FragmentStatePagerAdapter may save and drop the state of pages that are off screen, but
     * getItem always returns the same prebuilt instances from the list.
     */
    class ViewPagerAdapter extends FragmentStatePagerAdapter {
        List<Fragment> mFragmentList = new ArrayList<>();

        public ViewPagerAdapter(FragmentManager fm, List<Fragment> mFragmentList) {
            super(fm);
            // The constructor's list replaces the empty list created by the field initializer.
            this.mFragmentList = mFragmentList;
        }

        @Override
        public Fragment getItem(int position) {
            return mFragmentList.get(position);
        }

        @Override
        public int getCount() {
            return mFragmentList.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Each page needs a matching entry in mTitles. A fourth fragment with no fourth title
            // would overrun the array.
            return mTitles[position];
        }
    }

    /**
     * Builds my-analysis, essence and student pages in that order, each with its own Bundle of
     * ids.
     */
    public List<Fragment> initFragment() {
        List<Fragment> fragmentList = new ArrayList<>();
        StudyCaseMyAnalyseFragment studyCaseMyAnalyseFragment = new StudyCaseMyAnalyseFragment();
        Bundle bundle1 = new Bundle();
        bundle1.putString("ActId",actId);
        bundle1.putString("ActType",actType);
        bundle1.putString("TaskId",taskId);
        // Only the my-analysis page is given OpenType.
        bundle1.putInt("OpenType",openType);
        studyCaseMyAnalyseFragment.setArguments(bundle1);

        StudyCaseEssenceFragment studyCaseEssenceFragment = new StudyCaseEssenceFragment();
        Bundle bundle2 = new Bundle();
        bundle2.putString("ActId",actId);
        bundle2.putString("ActType",actType);
        bundle2.putString("TaskId",taskId);
        studyCaseEssenceFragment.setArguments(bundle2);

        StudyCaseStudentFragment studyCaseStudentFragment = new StudyCaseStudentFragment();
        Bundle bundle3 = new Bundle();
        bundle3.putString("ActId",actId);
        bundle3.putString("ActType",actType);
        bundle3.putString("TaskId",taskId);
        studyCaseStudentFragment.setArguments(bundle3);

        fragmentList.add(studyCaseMyAnalyseFragment);
        fragmentList.add(studyCaseEssenceFragment);
        fragmentList.add(studyCaseStudentFragment);
        return fragmentList;
    }
}
