/*
 * Shows the outcome of a finished practice by splitting each answered question's submit record
 * into two answer-card grids. `onCreate` gets the practice data in one of two ways: it reads it
 * from the launch extras, or, when `isCallApi` is true, it asks the presenter to fetch it, and the
 * data then arrives in `getPracticeDone`. Either way `initData` builds the grids. It walks the
 * question groups in a fixed order, gives each answered question the next sequence number, and
 * puts the record into the right grid when `CATCH_POINT` is non-empty or the warn grid otherwise.
 * The two buttons pass the same data and launch extras on to either the answer-review screen or a
 * fresh attempt, then close this screen. The presenter drives the loading dialog through
 * `showLoading` and `hideLoading`.
 */
package com.ixlavia.study.activitys;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.ixlavia.androidbase.mvp.MvpActivity;
import com.ixlavia.androidbase.utils.ToastTool;
import com.ixlavia.androidbase.widget.CustomGridView;
import com.ixlavia.androidbase.widget.loading.WaitDialog;
import com.ixlavia.study.R;
import com.ixlavia.study.adapter.StudyPracticeResultAnswerCardAdapter;
import com.ixlavia.study.bean.StudyIntegratedBean;
import com.ixlavia.study.bean.StudyPracticeBean;
import com.ixlavia.study.bean.StudyPracticeSubmitBean;
import com.ixlavia.study.bean.StudyTopicInfoMapBean;
import com.ixlavia.study.mvp.studypracticeresult.StudyPracticeResultPresenter;
import com.ixlavia.study.mvp.studypracticeresult.StudyPracticeResultView;
import com.jaeger.library.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class StudyPracticeResultActivity extends MvpActivity<StudyPracticeResultPresenter> implements StudyPracticeResultView {
    ImageView ivBack;
    LinearLayout backLayout;
    TextView title;

    CustomGridView rightGridView;
    CustomGridView warnGridView;
    Button seeanlsBtn;
    Button doaginBtn;

    /**
     * Launch extras, copied once in `onCreate`. Both buttons forward them unchanged so the next
     * screen can rebuild the same practice context.
     */
    private String actId;
    private String taskId;
    private String actType;
    private int openType;
    private String actTitle;
    private String progress;

    private WaitDialog waitDialog;
    /**
     * The practice data stays null until the launch extras or `getPracticeDone` fill it.
     * `initData` reads it, and both buttons forward whatever is here at the time they are tapped.
     */
    private StudyPracticeBean practiceBean;
    private ArrayList<StudyIntegratedBean> myIntegratedList;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Views must be found and listeners attached before the extras are handled, because the
        // `initData` branch below writes adapters into the grid views straight away.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.study_activity_practice_result);
        StatusBarUtil.setColor(this, Color.parseColor("#3392ff"), 0);

        initFindViewByID();
        initOnClick();

        // With no extras at all, nothing is loaded. Only the title is set and both grids stay
        // empty.
        if (getIntent().getExtras() != null) {
            actId=getIntent().getExtras().getString("ActId");
            taskId=getIntent().getExtras().getString("TaskId");
            actType=getIntent().getExtras().getString("ActType");
            openType=getIntent().getExtras().getInt("OpenType");
            actTitle=getIntent().getExtras().getString("Title");
            progress=getIntent().getExtras().getString("Progress");
            // A missing `isCallApi` flag counts as false, so the data is expected to be passed in
            // as parcelables. When the flag is true, the grids are filled later, once the
            // presenter calls `getPracticeDone`.
            if(getIntent().getExtras().getBoolean("isCallApi",false)){
             mvpPresenter.getPracticeInfo(actId,taskId,null);
            }else{
                practiceBean=getIntent().getExtras().getParcelable("StudyPracticeBean");
                myIntegratedList=getIntent().getExtras().getParcelableArrayList("IntegratedList");
               initData();
            }
        }

        // Runs on every path, including before any fetched data arrives.
        initView();
    }

    private void initOnClick() {
        backLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // Opens the practice screen in answer-showing mode (`isShowAns` true) with the current
        // data. Finishing here means Back from that screen does not return to this result page.
        seeanlsBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putParcelable("StudyPracticeBean", practiceBean);
                bundle.putParcelableArrayList("IntegratedList", myIntegratedList);
                bundle.putString("ActId", actId);
                bundle.putString("TaskId", taskId);
                bundle.putString("ActType", actType);
                bundle.putInt("OpenType", openType);
                bundle.putString("Title", actTitle);
                bundle.putBoolean("isShowAns",true);
                bundle.putString("Progress", progress);
                startActivity(StudyPracticeDoActivity.class, bundle);
                finish();
            }
        });

        // Starts a new attempt. `DoAgain` is set to "Y" and the same data and extras are passed
        // along, and this screen closes.
        doaginBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putParcelable("StudyPracticeBean", practiceBean);
                bundle.putParcelableArrayList("IntegratedList", myIntegratedList);
                bundle.putString("ActId", actId);
                bundle.putString("TaskId", taskId);
                bundle.putString("ActType", actType);
                bundle.putInt("OpenType", openType);
                bundle.putString("Title", actTitle);
                bundle.putString("Progress", progress);
                bundle.putString("DoAgain", "Y");
                startActivity(StudyPracticeActivity.class, bundle);
                finish();
            }
        });

    }

    private void initFindViewByID() {
        ivBack = (ImageView) findViewById(R.id.iv_back);
        backLayout = (LinearLayout) findViewById(R.id.back_layout);
        title = (TextView) findViewById(R.id.title);
        rightGridView = (CustomGridView) findViewById(R.id.rightGridView);
        warnGridView = (CustomGridView) findViewById(R.id.warnGridView);
        seeanlsBtn = (Button) findViewById(R.id.seeanlsBtn);
        doaginBtn = (Button) findViewById(R.id.doaginBtn);

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    protected StudyPracticeResultPresenter createPresenter() {
        return new StudyPracticeResultPresenter(this);
    }

    private void initView() {
        title.setText("练习结果");
    }

    /**
     * Builds both grids from the `RESULT` map, keyed by each topic's `QASTORE_ID`. The groups are
     * visited in this order: radio, whether, checkbox, question, fill, pull, then the sub-topics
     * of every integrated item. A topic with no entry in the map is skipped and does not use up a
     * number. Example: radio has two topics, both answered; whether has one, unanswered; checkbox
     * has one, answered. The numbers given out are 0, 1 and 2, and the whether topic gets none.
     * Within each grid, records keep this visiting order.
     */
    private void initData() {

        List<StudyPracticeSubmitBean> rightList = new ArrayList<>();
        List<StudyPracticeSubmitBean> warnList = new ArrayList<>();

        // One counter is shared across all groups, so numbering continues from one group to the
        // next instead of restarting at 0.
        int index = 0;

        // If the bean or its `RESULT` map is null or empty, no adapter is set and both grids show
        // nothing.
        if (practiceBean != null&&practiceBean.getRESULT()!=null&&practiceBean.getRESULT().size()>0) {
           Map<String,StudyPracticeSubmitBean> result=practiceBean.getRESULT();

            List<StudyTopicInfoMapBean> radioList = practiceBean.getRadioList();
            if (radioList != null && radioList.size() != 0) {
                for (StudyTopicInfoMapBean bean : radioList) {
                    if(result.containsKey(bean.getMap().getQASTORE_ID())){
                        StudyPracticeSubmitBean studyPracticeSubmitBean =
                                result.get(bean.getMap().getQASTORE_ID());
                        // `setIndex` changes the record inside the `RESULT` map itself. The
                        // numbers therefore travel with `practiceBean` when a button forwards it.
                        // Calling this method again renumbers the records from 0.
                        studyPracticeSubmitBean.setIndex(index++);
                        // The grid is chosen by `CATCH_POINT` alone. Null and empty both send the
                        // record to the warn grid.
                        if (!TextUtils.isEmpty(studyPracticeSubmitBean.getCATCH_POINT())) {
                            rightList.add(studyPracticeSubmitBean);
                        } else {
                            warnList.add(studyPracticeSubmitBean);
                        }

                    }
                }
            }

            List<StudyTopicInfoMapBean> whetherList = practiceBean.getWhetherList();
            if (whetherList != null && whetherList.size() != 0) {
                for (StudyTopicInfoMapBean bean : whetherList) {
                    if(result.containsKey(bean.getMap().getQASTORE_ID())){
                        StudyPracticeSubmitBean studyPracticeSubmitBean =
                                result.get(bean.getMap().getQASTORE_ID());
                        studyPracticeSubmitBean.setIndex(index++);
                        if (!TextUtils.isEmpty(studyPracticeSubmitBean.getCATCH_POINT())) {
                            rightList.add(studyPracticeSubmitBean);
                        } else {
                            warnList.add(studyPracticeSubmitBean);
                        }

                    }
                }
            }

            List<StudyTopicInfoMapBean> checkBoxList = practiceBean.getCheckBoxList();
            if (checkBoxList != null && checkBoxList.size() != 0) {
                for (StudyTopicInfoMapBean bean : checkBoxList) {
                    if(result.containsKey(bean.getMap().getQASTORE_ID())){
                        StudyPracticeSubmitBean studyPracticeSubmitBean =
                                result.get(bean.getMap().getQASTORE_ID());
                        studyPracticeSubmitBean.setIndex(index++);
                        if (!TextUtils.isEmpty(studyPracticeSubmitBean.getCATCH_POINT())) {
                            rightList.add(studyPracticeSubmitBean);
                        } else {
                            warnList.add(studyPracticeSubmitBean);
                        }

                    }
                }
            }

            List<StudyTopicInfoMapBean> questionList = practiceBean.getQuestionList();
            if (questionList != null && questionList.size() != 0) {
                for (StudyTopicInfoMapBean bean : questionList) {
                    if(result.containsKey(bean.getMap().getQASTORE_ID())){
                        StudyPracticeSubmitBean studyPracticeSubmitBean =
                                result.get(bean.getMap().getQASTORE_ID());
                        studyPracticeSubmitBean.setIndex(index++);
                        if (!TextUtils.isEmpty(studyPracticeSubmitBean.getCATCH_POINT())) {
                            rightList.add(studyPracticeSubmitBean);
                        } else {
                            warnList.add(studyPracticeSubmitBean);
                        }

                    }
                }
            }

            List<StudyTopicInfoMapBean> fillList = practiceBean.getFillList();
            if (fillList != null && fillList.size() != 0) {
                for (StudyTopicInfoMapBean bean : fillList) {
                    if(result.containsKey(bean.getMap().getQASTORE_ID())){
                        StudyPracticeSubmitBean studyPracticeSubmitBean =
                                result.get(bean.getMap().getQASTORE_ID());
                        studyPracticeSubmitBean.setIndex(index++);
                        if (!TextUtils.isEmpty(studyPracticeSubmitBean.getCATCH_POINT())) {
                            rightList.add(studyPracticeSubmitBean);
                        } else {
                            warnList.add(studyPracticeSubmitBean);
                        }

                    }
                }
            }

            List<StudyTopicInfoMapBean> pullList = practiceBean.getPullList();
            if (pullList != null && pullList.size() != 0) {
                for (StudyTopicInfoMapBean bean : pullList) {
                    if(result.containsKey(bean.getMap().getQASTORE_ID())){
                        StudyPracticeSubmitBean studyPracticeSubmitBean =
                                result.get(bean.getMap().getQASTORE_ID());
                        studyPracticeSubmitBean.setIndex(index++);
                        if (!TextUtils.isEmpty(studyPracticeSubmitBean.getCATCH_POINT())) {
                            rightList.add(studyPracticeSubmitBean);
                        } else {
                            warnList.add(studyPracticeSubmitBean);
                        }

                    }
                }
            }

            // Integrated items are flattened: each one's sub-topics are walked in list order and
            // numbered with the same counter, after all the plain groups.
            if (myIntegratedList != null && myIntegratedList.size() != 0) {
                for (StudyIntegratedBean bean : myIntegratedList) {
                    ArrayList<StudyTopicInfoMapBean> topicList = bean.getSubTopicList();
                    if (topicList != null && topicList.size() != 0) {
                        for (int i = 0; i < topicList.size(); i++) {
                            if(result.containsKey(topicList.get(i).getMap().getQASTORE_ID())){
                                StudyPracticeSubmitBean studyPracticeSubmitBean = result.get(topicList.get(i).getMap().getQASTORE_ID());
                                studyPracticeSubmitBean.setIndex(index++);
                                if (!TextUtils.isEmpty(studyPracticeSubmitBean.getCATCH_POINT())) {
                                    rightList.add(studyPracticeSubmitBean);
                                } else {
                                    warnList.add(studyPracticeSubmitBean);
                                }
                            }
                        }
                    }
                }
            }

            // Each grid gets its own adapter over its own list, so a record appears in exactly one
            // of the two grids.
            StudyPracticeResultAnswerCardAdapter myAdapter = new StudyPracticeResultAnswerCardAdapter(getContext(), rightList);
            rightGridView.setAdapter(myAdapter);

            StudyPracticeResultAnswerCardAdapter myAdapter1 = new StudyPracticeResultAnswerCardAdapter(getContext(), warnList);
            warnGridView.setAdapter(myAdapter1);
        }

    }

    /**
     * Presenter callback for the fetch started in `onCreate`. It stores the data first so
     * `initData` and the buttons see it, then builds the grids.
     */
    @Override
    public void getPracticeDone(StudyPracticeBean bean,ArrayList<StudyIntegratedBean> integratedBeans) {
      practiceBean=bean;
      myIntegratedList=integratedBeans;
      initData();
    }

    /**
     * On a failed fetch the error is only shown as a toast. The data stays null and the grids stay
     * empty.
     */
    @Override
    public void getDataFail(String error) {
     ToastTool.showToast(error,Toast.LENGTH_SHORT);

    }

    /**
     * The dialog is created on first use and reused afterwards. A touch outside does not close it;
     * only `hideLoading` does.
     */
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
        // Guarded, so calling this before any `showLoading`, or twice in a row, does nothing.
        if (waitDialog != null && waitDialog.isShowing()) {
            waitDialog.dismiss();
        }
    }
}
