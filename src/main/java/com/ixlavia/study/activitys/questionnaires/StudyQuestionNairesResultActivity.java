/*
 * Shows the outcome of a survey. On creation it asks the presenter for the survey by the "ActId"
 * extra. When the data arrives, it shows the participant count and builds one result page per
 * subject, passing each page its subject as a JSON string. The inner adapter serves those pages to
 * the ViewPager from the activity's fragment list, and the back row closes the screen.
 */
package com.ixlavia.study.activitys.questionnaires;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.ixlavia.androidbase.mvp.MvpActivity;
import com.ixlavia.androidbase.utils.ACache;
import com.ixlavia.androidbase.utils.ToastTool;
import com.ixlavia.androidbase.widget.loading.WaitDialog;
import com.ixlavia.study.R;
import com.ixlavia.study.bean.GetVoteInfoBean;
import com.ixlavia.study.fragment.questionnaires.StudyQuestionNairesResultFragment;
import com.ixlavia.study.mvp.studyquestionnairesresult.StudyQuestionNairesResultPresenter;
import com.ixlavia.study.mvp.studyquestionnairesresult.StudyQuestionNairesResultView;
import com.google.gson.Gson;
import com.jaeger.library.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

public class StudyQuestionNairesResultActivity extends MvpActivity<StudyQuestionNairesResultPresenter> implements StudyQuestionNairesResultView{
    ViewPager viewPager;
    TextView personNum;
    LinearLayout backLayout;
    TextView title;

    private WaitDialog waitDialog;
    private List<Fragment> fragments = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.study_activity_questionnaires_result);
        StatusBarUtil.setColor(StudyQuestionNairesResultActivity.this, Color.parseColor("#3392ff"), 0);
        initFindViewByID();
        initOnClick();
        initView();

        // getExtras() is used without a check, so the launching intent must carry a bundle; only
        // ActId is used for the request.
        String ActId = getIntent().getExtras().getString("ActId");
        String ActType = getIntent().getExtras().getString("ActType");
        String TaskId = getIntent().getExtras().getString("TaskId");
        mvpPresenter.getVoteInfo(ActId);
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
        viewPager = findViewById(R.id.viewPager);
        personNum = findViewById(R.id.personNum);
        backLayout = findViewById(R.id.back_layout);
        title = findViewById(R.id.title);
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }
    private void initView(){
        // Keeps one page on each side of the visible one alive.
        viewPager.setOffscreenPageLimit(1);
        title.setText("结果");
    }

    @Override
    protected StudyQuestionNairesResultPresenter createPresenter() {
        return new StudyQuestionNairesResultPresenter(this);
    }

    @Override
    public void getDataFail(String msg) {
        ToastTool.showToast(msg, 0);
    }

    @Override
    public void showLoading() {
        // Created lazily once and reused afterwards; taps outside the dialog do not close it.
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

    @Override
    public void getVoteInfoDone(GetVoteInfoBean data) {
        // A null response leaves the screen as laid out, with no pages.
        if (data != null) {
            String OldIntoGroup = new Gson().toJson(data);
            // Overwrites the survey that the answering screen cached under the same key.
            ACache.get(getContext()).put("GetVoteInfoBean", new Gson().toJson(data));
            personNum.setText("共" + data.getData().getUserCount() + "人参与，结果如下(左右滑动查看)：");
            // The subjects are first copied into a local list, and each then becomes a page in the
            // same order.
            List<GetVoteInfoBean.DataDTO.VoteSubjectsDTO> voteSubjectsDTOList = new ArrayList<>();
            for (GetVoteInfoBean.DataDTO.VoteSubjectsDTO v : data.getData().getVoteSubjects()) {
                voteSubjectsDTOList.add(v);
            }
            for (GetVoteInfoBean.DataDTO.VoteSubjectsDTO v : voteSubjectsDTOList) {
                StudyQuestionNairesResultFragment studyQuestionNairesResultFragment = new StudyQuestionNairesResultFragment();
                Bundle Bundle = new Bundle();
                // Each page receives its whole subject serialised to JSON under "voteSubjectsDTO",
                // rather than an index into a shared list.
                Bundle.putString("voteSubjectsDTO", new Gson().toJson(v));
                studyQuestionNairesResultFragment.setArguments(Bundle);
                fragments.add(studyQuestionNairesResultFragment);
            }
            StudyQuestionNairesResultAdapter adapter = new StudyQuestionNairesResultAdapter(getSupportFragmentManager(), fragments);
            viewPager.setAdapter(adapter);
        }
    }

    /**
     * Pager adapter over a list it holds by reference. Page i is fragments.get(i), and the count
     * is the list's size at the moment the pager asks.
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
}
