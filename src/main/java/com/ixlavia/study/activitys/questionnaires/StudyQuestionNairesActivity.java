/*
 * Runs a survey as a paged wizard. It reads ids from the launching intent and asks the presenter
 * for the survey. When the survey arrives, it builds one page per subject (text, single choice or
 * multiple choice) and a static answer list with one empty entry per subject. The previous and
 * next buttons move a shared page index. On the last page the next button's label turns to "提交",
 * and the same button then sends the answer list, along with user, group and survey ids, to the
 * presenter as JSON. A successful submit opens the result screen with the activity, type and task
 * ids and closes this one.
 */
package com.ixlavia.study.activitys.questionnaires;

import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.ixlavia.androidbase.mvp.MvpActivity;
import com.ixlavia.androidbase.utils.ACache;
import com.ixlavia.androidbase.utils.ToastTool;
import com.ixlavia.androidbase.widget.CustomViewPager;
import com.ixlavia.androidbase.widget.loading.WaitDialog;
import com.ixlavia.study.R;
import com.ixlavia.study.StudyConstant;
import com.ixlavia.study.adapter.questionnaires.StudyQuestionNairesAdapter;
import com.ixlavia.study.bean.GetVoteInfoBean;
import com.ixlavia.study.bean.JJCloudUserBean;
import com.ixlavia.study.bean.StudyQuestionNairesCheckedBean;
import com.ixlavia.study.bean.VoteAnswerSubmitBean;
import com.ixlavia.study.bean.VoteAnswerSubmitBeanjson;
import com.ixlavia.study.fragment.questionnaires.StudyQuestionNairesCheckboxFragment;
import com.ixlavia.study.fragment.questionnaires.StudyQuestionNairesQuestionFragment;
import com.ixlavia.study.fragment.questionnaires.StudyQuestionNairesRadioFragment;
import com.ixlavia.study.mvp.studyquestionnaires.StudyQuestionNairesPresenter;
import com.ixlavia.study.mvp.studyquestionnaires.StudyQuestionNairesView;
import com.google.gson.Gson;
import com.jaeger.library.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

public class StudyQuestionNairesActivity extends MvpActivity<StudyQuestionNairesPresenter> implements StudyQuestionNairesView{

    CustomViewPager viewpager;
    Button lastBtn;
    Button nextBtn;
    LinearLayout backLayout;
    TextView title;

    private List<Fragment> fragments = new ArrayList<>();
    private List<StudyQuestionNairesCheckedBean> checkedBeens = new ArrayList<>();
    /**
     * Index of the page the buttons last moved to. The buttons change it by one and push it to the
     * pager through setViewPagerCurrentItem, while isCanLast and isCanNext read the pager's own
     * index instead.
     */
    public int currentItem = 0; //当前的page
    private String actId;
    private String actType;
    private String taskId;
    private int openType;

    /**
     * Running number handed to each page as its "postion" argument. It starts from the intent's
     * "postion" extra, which is 0 when absent, and grows by one for each page built.
     */
    private int postion;
    private String activityId = "";
    private String researchId = "";
    private String VoteId = "";
    String answerId = "";
    String voteSubjectId = "";
    /**
     * Submit payload, created in getData and filled in only when the submit button is tapped.
     */
    VoteAnswerSubmitBeanjson VoteAnswerSubmitBeanjson;
    public ArrayList<String> ischecklist1;//选的第几个
    public ArrayList<String> ischecklist2;//选的值
    /**
     * One answer entry per survey subject, in subject order, rebuilt on each survey load. Being
     * static, it is shared by every instance of this activity, and submit sends it as it stands at
     * that moment.
     */
    public static ArrayList<VoteAnswerSubmitBeanjson.AnswerListDTO> answerListDTOList;

    private WaitDialog waitDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.study_activity_questionnaires);
        StatusBarUtil.setColor(StudyQuestionNairesActivity.this, Color.parseColor("#3392ff"), 0);
        // Views are looked up before listeners are attached to them, and ids are read from the
        // intent before getData asks the presenter for the survey.
        initFindViewById();
        initOnClick();
        initIntent();
        initView();
        getData();
    }

    private void initIntent() {
        // getExtras() is dereferenced directly, so the activity must be started with a bundle.
        // VoteId comes from the "ActId" extra and becomes the submitted vote id.
        researchId = getIntent().getExtras().getString("researchId");
        activityId = getIntent().getExtras().getString("activityId");
        VoteId = getIntent().getExtras().getString("ActId");
    }

    private void initOnClick() {
        backLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // 上一题按钮点击
        lastBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isCanLast()) {
                    currentItem--;
                    setViewPagerCurrentItem();
                    // The button label doubles as the submit flag, so stepping back from the last
                    // page must restore "下一题"; otherwise the next tap would submit.
                    if (nextBtn.getText().toString().equals("提交")) {
                        nextBtn.setText("下一题");
                    }
                } else {
                    ToastTool.showToast("没有上一题了", 2);
                }
            }
        });
        // 下一题按钮的点击，最后一题时提交答案
        nextBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Submit mode. The label was set by setViewPagerCurrentItem when the last page was
                // reached.
                if (nextBtn.getText().toString().equals("提交")) {
                    // The real name comes from a user JSON cached under "jjcloud", while the user
                    // and group ids come from StudyConstant.
                    String GetVoteInfoBean = ACache.get(getContext()).getAsString("jjcloud");
                    JJCloudUserBean jjCloudUserBean = new Gson().fromJson(GetVoteInfoBean, JJCloudUserBean.class);
                    VoteAnswerSubmitBeanjson.setVoteId(VoteId);
                    VoteAnswerSubmitBeanjson.setUserId(StudyConstant.userId);
                    VoteAnswerSubmitBeanjson.setRealName(jjCloudUserBean.getREALNAME());
                    VoteAnswerSubmitBeanjson.setActivityId(activityId);
                    VoteAnswerSubmitBeanjson.setGroupId(StudyConstant.classId);
                    VoteAnswerSubmitBeanjson.setResearchId(researchId);
                    VoteAnswerSubmitBeanjson.setAnswerList(answerListDTOList);
                    Log.e("json", new Gson().toJson(answerListDTOList));
                    Log.e("json", new Gson().toJson(VoteAnswerSubmitBeanjson));
                    // The dialog stays up until the presenter answers; getDataFail hides it if the
                    // request fails.
                    showLoading();
                    mvpPresenter.voteAnswerSubmit(new Gson().toJson(VoteAnswerSubmitBeanjson));
                } else {
                    if (isCanNext()) {
                        currentItem++;
                        setViewPagerCurrentItem();
                    } else {
                        ToastTool.showToast("没有下一题了", 2);
                    }
                }
            }
        });
    }

    private void initFindViewById() {
        viewpager = findViewById(R.id.viewpager);
        lastBtn = findViewById(R.id.lastBtn);
        nextBtn = findViewById(R.id.nextBtn);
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

    private void initView() {
        title.setText("问卷调查");
    }


    private void getData() {
        actId = getIntent().getExtras().getString("ActId");
        actType = getIntent().getExtras().getString("ActType");
        taskId = getIntent().getExtras().getString("TaskId");
        // getInt returns 0 when an int extra is absent, so openType and postion default to 0.
        openType = getIntent().getExtras().getInt("OpenType");
        postion = getIntent().getExtras().getInt("postion");
        researchId = getIntent().getExtras().getString("researchId");

        mvpPresenter.getVoteInfo(actId);
        // Created here so it exists before the submit button can be used.
        VoteAnswerSubmitBeanjson = new VoteAnswerSubmitBeanjson();
        Log.e("111", new Gson().toJson(answerListDTOList));
        ischecklist1 = new ArrayList<>();
        ischecklist2 = new ArrayList<>();
    }

    @Override
    protected StudyQuestionNairesPresenter createPresenter() {
        return new StudyQuestionNairesPresenter(this);
    }

    @Override
    public void getDataFail(String msg) {
        hideLoading();

        ToastTool.showToast(msg, 0);
    }

    @Override
    public void showLoading() {
        // A single dialog is created lazily and then reused, and touches outside it do not dismiss
        // it.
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
    //设置上一题按钮点击事件变成false的情况
    private void setLastBtnFalse() {
        lastBtn.setTextColor(Color.parseColor("#DCDCDC"));
        lastBtn.setClickable(false);
    }

    //设置上一题按钮可以点击的情况
    private void setLastBtnTrue() {
        lastBtn.setTextColor(Color.parseColor("#ffffff"));
        lastBtn.setClickable(true);
    }

    // 设置下一题按钮状态为不可点击
    private void setNextBtnFalse() {
        nextBtn.setTextColor(Color.parseColor("#DCDCDC"));
        nextBtn.setClickable(false);
    }

    //设置下一题按钮可以点击
    private void setNextBtnTrue() {
        nextBtn.setTextColor(Color.parseColor("#ffffff"));
        nextBtn.setClickable(true);
    }

    //判断是否可以返回上一题
    private boolean isCanLast() {
        return viewpager.getCurrentItem()!=0;
    }

    //切换到当前题，最后一题时按钮变为提交
    private void setViewPagerCurrentItem() {
        viewpager.setCurrentItem(currentItem);  //viewpage显示的当前page
        // With a single subject, size() - 1 is 0; this also runs once the pages are built, so the
        // only page of a one-question survey shows "提交".
        if (currentItem == fragments.size()-1) {
            nextBtn.setText("提交");
        }
    }

    //判断是否可以进入一下题
    private boolean isCanNext() {
        // With pages 0 to n-1 this is false only on page n-1. With no pages, fragments.size()-1 is
        // -1, so it stays true.
        return viewpager.getCurrentItem() != fragments.size()-1;
    }



    @Override
    public void getVoteInfoDone(GetVoteInfoBean data) {
        hideLoading();
        Log.e("GetVoteInfoBean", new Gson().toJson(data));
        // An empty or missing subject list returns before any page or answer entry is built, which
        // leaves the pager without an adapter.
        if (data.getData().getVoteSubjects() == null || data.getData().getVoteSubjects().size() == 0) {
            return;
        }
        // The survey is cached as JSON under "GetVoteInfoBean", the same key the result screen
        // writes.
        ACache.get(getContext()).put("GetVoteInfoBean", new Gson().toJson(data));
        // Each entry starts with its subject's id and an empty answerId; for example, three
        // subjects give three entries, each with answerId "".
        answerListDTOList = new ArrayList<>();
        VoteAnswerSubmitBeanjson.AnswerListDTO answerListDTO = null;
        for (int i = 0; data.getData().getVoteSubjects().size() > i; i++) {
            answerListDTO = new VoteAnswerSubmitBeanjson.AnswerListDTO();
            answerListDTO.setVoteSubjectId(data.getData().getVoteSubjects().get(i).getVoteSubjectId());
            answerListDTO.setAnswerId("");
            answerListDTOList.add(answerListDTO);
        }
        // Pages are added in subject order. With postion starting at 0, subjects of type question,
        // radio and checkbox get "postion" 0, 1 and 2. A subject of any other type adds no page.
        for (GetVoteInfoBean.DataDTO.VoteSubjectsDTO v : data.getData().getVoteSubjects()) {
            switch (v.getSubjectType()) {
                case "question":  // question:问答题
                    StudyQuestionNairesQuestionFragment studyQuestionNairesQuestionFragment = new StudyQuestionNairesQuestionFragment();
                    Bundle Bundle = new Bundle();
                    Bundle.putInt("postion", postion);
                    studyQuestionNairesQuestionFragment.setArguments(Bundle);
                    fragments.add(studyQuestionNairesQuestionFragment);
                    postion++;
                    break;
                case "radio":   // radio:单选题(只能选择一个)

                    StudyQuestionNairesRadioFragment studyQuestionNairesRadioFragment = new StudyQuestionNairesRadioFragment();
                    Bundle Bundle1 = new Bundle();
                    Bundle1.putInt("postion", postion);
                    studyQuestionNairesRadioFragment.setArguments(Bundle1);
                    fragments.add(studyQuestionNairesRadioFragment);
                    postion++;
                    break;
                case "checkbox":   // checkbox:多选题
                    StudyQuestionNairesCheckboxFragment studyQuestionNairesCheckboxFragment = new StudyQuestionNairesCheckboxFragment();
                    Bundle Bundle2 = new Bundle();
                    studyQuestionNairesCheckboxFragment.setArguments(Bundle2);
                    Bundle2.putInt("postion", postion);
                    fragments.add(studyQuestionNairesCheckboxFragment);
                    postion++;
                    break;
            }
        }
        // The adapter receives the fragments list itself, so the page count equals
        // fragments.size().
        StudyQuestionNairesAdapter adapter = new StudyQuestionNairesAdapter(getSupportFragmentManager(), fragments);
        viewpager.setAdapter(adapter);
        // Shows page currentItem, which is 0 on the first load, and if that is already the last
        // page, switches the next button to submit.
        setViewPagerCurrentItem();

    }

    @Override
    public void voteAnswerSubmitDone(VoteAnswerSubmitBean data) {
        // Passes on the ids read in getData so the result screen can fetch the same survey by
        // ActId.
        Bundle bundle = new Bundle();
        bundle.putString("ActId", actId);
        bundle.putString("ActType", actType);
        bundle.putString("TaskId", taskId);
        startActivity(StudyQuestionNairesResultActivity.class, bundle);
        finish();
        ToastTool.showToast(data.getMessage(), 1);
    }
}
