/*
 * Shows questionnaire results as swipeable pages. It reads the same three ids from the intent and
 * asks the presenter for the topics and participant count. It writes the count into a header line
 * and builds one result fragment per topic that is not a question-type topic. An inner
 * FragmentPagerAdapter then serves those fragments to the pager.
 */
package com.ixlavia.study.activitys;

import android.graphics.Color;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixlavia.androidbase.mvp.MvpActivity;
import com.ixlavia.androidbase.utils.ToastTool;
import com.ixlavia.androidbase.widget.loading.WaitDialog;
import com.ixlavia.study.R;
import com.ixlavia.study.bean.StudyQuestionNairesTopicOptBean;
import com.ixlavia.study.fragment.questionnaires.StudyQuestionNairesResultFragment;
import com.ixlavia.study.mvp.studyquestionnairesresult.StudyQuestionNairesResultPresenter;
import com.ixlavia.study.mvp.studyquestionnairesresult.StudyQuestionNairesResultView;
import com.jaeger.library.StatusBarUtil;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class StudyQuestionNairesResultActivity extends MvpActivity<StudyQuestionNairesResultPresenter> implements StudyQuestionNairesResultView {
    @BindView(R.id.back_layout)
    LinearLayout backLayout;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.personNum)
    TextView personNum;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    /**
     * Built once when the presenter returns; the adapter reads this same list.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private WaitDialog waitDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.study_activity_questionnaires_result);
        ButterKnife.bind(this);
        StatusBarUtil.setColor(StudyQuestionNairesResultActivity.this, Color.parseColor("#3392ff"), 0);
        initView();
        // Expects the extras that the questionnaire screen puts in after a successful submit.
        String actId = getIntent().getExtras().getString("ActId");
        String actType = getIntent().getExtras().getString("ActType");
        String taskId = getIntent().getExtras().getString("TaskId");
        mvpPresenter.getQuestionNaires(actId, taskId, actType);
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("问卷调查结果页");
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("问卷调查结果页");
        MobclickAgent.onPause(this);
    }

    private void initView() {
        viewPager.setOffscreenPageLimit(1);
        title.setText("结果");
    }

    @Override
    protected StudyQuestionNairesResultPresenter createPresenter() {
        return new StudyQuestionNairesResultPresenter(this);
    }


    @Override
    public void getQuestionNairesDone(List<StudyQuestionNairesTopicOptBean> topicOptList, String conent) {
        // The count is joined into the header text as given, before the topics are filtered, so a
        // null value prints as the text null.
        personNum.setText("共" + conent + "人参与，结果如下(左右滑动查看)：");
        //过滤掉问答题
        List<StudyQuestionNairesTopicOptBean> realList = new ArrayList<>();
        for (StudyQuestionNairesTopicOptBean bean : topicOptList) {
            if (!bean.getTopic().getMap().getSUBJECT_TYPE().equals("question")) {
                realList.add(bean);
            }
        }
        for (StudyQuestionNairesTopicOptBean topicBean : realList) {
            // Each result fragment gets its topic under TopicBean.
            StudyQuestionNairesResultFragment questionNairesRadioFragment = new StudyQuestionNairesResultFragment();
            Bundle bundle = new Bundle();
            bundle.putParcelable("TopicBean", topicBean);
            questionNairesRadioFragment.setArguments(bundle);
            fragments.add(questionNairesRadioFragment);
        }
        // Setting the adapter after the list is full lets getCount report every page from the
        // start.
        StudyQuestionNairesResultAdapter adapter = new StudyQuestionNairesResultAdapter(getSupportFragmentManager(), fragments);
        viewPager.setAdapter(adapter);
    }

    @Override
    public void getDataFail(String msg) {
        ToastTool.showToast(msg, 0);
    }

    @Override
    public void showLoading() {
        // The dialog is made on first use and reused, and cannot be cancelled by touching outside
        // it.
        if (waitDialog == null) {
            waitDialog = new WaitDialog(this, R.style.WaitDialog);
            waitDialog.setCanceledOnTouchOutside(false);
        }
        waitDialog.show();
    }

    @Override
    public void hideLoading() {
        if (waitDialog != null && waitDialog.isShowing()) {
            waitDialog.dismiss();
        }
    }

    /**
     * Serves the fragments already built by the activity. It holds a reference to the activity's
     * list, not a copy, so getItem and getCount read that list.
     */
    class StudyQuestionNairesResultAdapter extends FragmentPagerAdapter {
        private List<Fragment> fragments;

        public StudyQuestionNairesResultAdapter(FragmentManager fm, List<Fragment> fragments) {
            super(fm);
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

    /**
     * The back layout closes the result screen.
     */
    @OnClick(R.id.back_layout)
    public void onClick() {
        finish();
    }
}
