/*
 * Shows the outcome of a finished quiz and offers the next step. The quiz bean, the
 * integrated-question list and the quiz config either come in through Intent extras or are fetched
 * by the presenter and delivered back through getExamDone. Either way, initView does the work: it
 * merges the top-level questions with the sub-questions of integrated questions and looks up each
 * one's result by QASTORE_ID. It then totals objective and subjective counts and scores, and
 * chooses the status texts and the bottom button label from WORK_STUD_STATUS and the attempt
 * limit. The button's click handler branches on that label text, so the labels written in initView
 * and the strings compared in initOnClick must stay in step.
 */
package com.ixlavia.study.activitys;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixlavia.androidbase.mvp.MvpActivity;
import com.ixlavia.androidbase.utils.ToastTool;
import com.ixlavia.androidbase.widget.CustomGridView;
import com.ixlavia.androidbase.widget.IconTextView;
import com.ixlavia.androidbase.widget.loading.WaitDialog;
import com.ixlavia.study.R;
import com.ixlavia.study.adapter.StudyExamResultAnswerCardAdapter;
import com.ixlavia.study.bean.StudyExamBean;
import com.ixlavia.study.bean.StudyExamResultBean;
import com.ixlavia.study.bean.StudyExamWorkListBean;
import com.ixlavia.study.bean.StudyIntegratedBean;
import com.ixlavia.study.bean.StudyTopicInfoMapBean;
import com.ixlavia.study.mvp.studyexam.StudyExamPresenter;
import com.ixlavia.study.mvp.studyexam.StudyExamView;
import com.jaeger.library.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Function:测验结果
 */

public class StudyExamResultActivity extends MvpActivity<StudyExamPresenter> implements StudyExamView {

    /**
     * View references filled by initFindViewByID, which must run after setContentView and before
     * initOnClick or initView touch them.
     */
    ImageView ivBack;
    LinearLayout backLayout;
    TextView title;
    IconTextView doneIcon;
    TextView doneStation;
    TextView topicDoneStation;
    TextView ansStation;
    CustomGridView ansGridView;
    Button seeanlsBtn;
    Button doaginBtn;

    private StudyExamBean studyExamBean;//测验相关的信息
    private ArrayList<StudyIntegratedBean> myIntegratedList;//综合题集合
    private StudyExamWorkListBean workListBean;//测验配置信息
    /**
     * Built on first showLoading and reused for later calls.
     */
    private WaitDialog waitDialog;

    /**
     * These four values come from the extras in onCreate and are passed on unchanged to whichever
     * screen is opened next.
     */
    private String actId;
    private String taskId;
    private int openType;
    private String progress;

    /**
     * The order matters: the layout must be set before the views are found, and the views must be
     * found before listeners are attached. Without extras nothing is loaded and the screen keeps
     * its layout defaults.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.study_activity_exam_result);
        StatusBarUtil.setColor(this, Color.parseColor("#3392ff"),0);
        initFindViewByID();
        initOnClick();
        if(getIntent().getExtras()!=null){
            actId=getIntent().getExtras().getString("ActId");
            taskId=getIntent().getExtras().getString("TaskId");
            // OpenType falls back to 1 when the extra is missing.
            openType=getIntent().getExtras().getInt("OpenType",1);
            progress=getIntent().getExtras().getString("Progress");
            // With isCallApi the data is fetched first, and initView runs later from getExamDone;
            // otherwise the caller already supplied the beans.
            if(getIntent().getExtras().getBoolean("isCallApi",false)){
                mvpPresenter.getExamInfo(actId,taskId,null);
            }else{
                studyExamBean=getIntent().getExtras().getParcelable("StudyExamBean");
                myIntegratedList=getIntent().getExtras().getParcelableArrayList("IntegratedList");
                workListBean=getIntent().getExtras().getParcelable("workList");
                initView();
            }
        }
    }

    /**
     * The listeners read the fields at click time, so they see values that getExamDone stores
     * after this runs.
     */
    private void initOnClick() {
        backLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Opens the question screen in answer-review mode (isShowAns) without Progress, and closes
        // this screen so back does not return to it.
        seeanlsBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putParcelable("StudyExamBean", studyExamBean);
                bundle.putParcelableArrayList("IntegratedList", myIntegratedList);
                bundle.putParcelable("workList", workListBean);
                bundle.putString("ActId",actId);
                bundle.putString("TaskId",taskId);
                bundle.putInt("OpenType",openType);
                bundle.putBoolean("isShowAns", true);
                startActivity(StudyExamDoActivity.class, bundle);
                finish();
            }
        });

        doaginBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The action is chosen from the label initView wrote. Redo uses contains because
                // its label may carry a remaining-count suffix, e.g. "重做一次(剩余次数2)". The other
                // labels must match exactly, so a label such as "求助中" triggers nothing.
                String doaginText = doaginBtn.getText().toString();
                if (doaginText.contains("重做一次")) {//重做一次
                    Bundle bundle = new Bundle();
                    bundle.putString("ActId",actId);
                    bundle.putString("TaskId",taskId);
                    bundle.putInt("OpenType",openType);
                    bundle.putString("Progress",progress);
                    // DoAgain "Y" is passed so the quiz screen starts a new attempt with the same
                    // ActId and TaskId.
                    bundle.putString("DoAgain","Y");
                    startActivity(StudyExamActivity.class,bundle);
                    finish();

                } else if (doaginText.equals("求助老师")) {//求助老师
                    // The help screen is opened with no extras.
                    startActivity(StudyAddQuestionActivity.class);
                    finish();

                } else if (doaginText.equals("完成")) {//完成
                    finish();

                } else if (doaginText.equals("去自评")) {//去自评
                    // Self-assessment uses the same extras as the review button, plus Progress and
                    // auto=true.
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("StudyExamBean", studyExamBean);
                    bundle.putParcelableArrayList("IntegratedList", myIntegratedList);
                    bundle.putParcelable("workList", workListBean);
                    bundle.putString("ActId",actId);
                    bundle.putString("TaskId",taskId);
                    bundle.putInt("OpenType",openType);
                    bundle.putString("Progress",progress);
                    bundle.putBoolean("isShowAns", true);
                    bundle.putBoolean("auto",true);
                    startActivity(StudyExamDoActivity.class, bundle);
                    finish();
                }

            }
        });
    }

    /**
     * Every id must exist in study_activity_exam_result.
     */
    private void initFindViewByID() {
        ivBack = findViewById(R.id.iv_back);
        backLayout = findViewById(R.id.back_layout);
        title = findViewById(R.id.title);
        doneIcon = findViewById(R.id.doneIcon);
        doneStation = findViewById(R.id.doneStation);
        topicDoneStation = findViewById(R.id.topicDoneStation);
        ansStation = findViewById(R.id.ansStation);
        ansGridView = findViewById(R.id.ansGridView);
        seeanlsBtn = findViewById(R.id.seeanlsBtn);
        doaginBtn = findViewById(R.id.doaginBtn);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * The presenter is given this activity as its StudyExamView, which is how getExamDone,
     * getDataFail and the loading callbacks reach this screen.
     */
    @Override
    protected StudyExamPresenter createPresenter() {
        return new StudyExamPresenter(this);
    }

    /**
     * Besides setting the title, this does nothing when studyExamBean is null.
     */
    private void initView() {
        title.setText("测验结果");
        if (studyExamBean != null) {
            int doTimes = 0;//已测验次数
            int maxTimes = 0;//最大测验次数
            Map<String, StudyExamResultBean> map = null;//答题结果
            List<StudyTopicInfoMapBean> topicInfoMapBeanList = new ArrayList<>();//综合题和客观、主观题集合
            List<StudyExamResultBean> resultBeanList = new ArrayList<>();//答题卡集合

            //最大测验次数
            if (studyExamBean.getWorkList() != null) {
                if (studyExamBean.getWorkList().getMap() != null) {
                    // Both counts stay 0 when the work list map is missing. If parsing
                    // WORK_EXAMINE_TIMES throws, the WorkCount parse is skipped as well and the
                    // limit is treated as unlimited. If only WorkCount fails, doTimes stays 0, so
                    // the full limit is shown as remaining.
                    try {
                        if (!TextUtils.isEmpty(studyExamBean.getWorkList().getMap().getWORK_EXAMINE_TIMES())) {
                            maxTimes = Integer.parseInt(studyExamBean.getWorkList().getMap().getWORK_EXAMINE_TIMES());
                        }

                        if (!TextUtils.isEmpty(studyExamBean.getWorkCount())) {
                            doTimes = Integer.parseInt(studyExamBean.getWorkCount());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
            //答题结果
            if (studyExamBean.getRESULT() != null && studyExamBean.getRESULT().size() > 0) {
                map = studyExamBean.getRESULT();
            }
            //客观题等
            if (studyExamBean.getTopicInfoMapBeanList() != null && studyExamBean.getTopicInfoMapBeanList().size() > 0) {
                // The questions are copied into a local list so sub-questions can be appended
                // without touching the bean's own list.
                for (int i = 0; i < studyExamBean.getTopicInfoMapBeanList().size(); i++) {
                    topicInfoMapBeanList.add(studyExamBean.getTopicInfoMapBeanList().get(i));
                }
            }
            //综合题内部的小题
            if (myIntegratedList != null && myIntegratedList.size() > 0) {
                // Sub-questions follow all top-level questions. This order becomes the grid order
                // and the index passed on item click.
                for (StudyIntegratedBean integratedBean : myIntegratedList) {
                    if (integratedBean.getSubTopicList() != null && integratedBean.getSubTopicList().size() > 0) {
                        topicInfoMapBeanList.addAll(integratedBean.getSubTopicList());
                    }
                }
            }
            String WORK_STUD_STATUS;
            // Passed to the adapter; only the self-assessment branch sets it to true.
            boolean isShowScore = false;
            double maxScoor = 0;//最高得分
            double keyPoint = 0;//客观题满分
            int keyExamCount = 0;//客观题总和
            int keyAnsCount = 0;//被回答客观题总和
            double filePoint = 0;//主观题满分
            int fileExamCount = 0;//主观题总和
            int fileAnsCount = 0;//被回答主观题总和
            double keyAnsScoor = 0;//回答客观题得分
            double fileAnsScoor = 0;//回答主观题得分
            //答题卡遍历
            if (map != null) {
                // resultBeanList is filled in the same order as topicInfoMapBeanList, so grid
                // positions line up with questions.
                for (StudyTopicInfoMapBean topicInfoMapBean : topicInfoMapBeanList) {
                    StudyExamResultBean resultBean = map.get(topicInfoMapBean.getMap().getQASTORE_ID());
                    resultBeanList.add(resultBean);
                    // radio, checkbox, whether, fill and pull count as objective; file and
                    // question count as subjective. Any other type still gets a card cell but adds
                    // nothing to the totals.
                    if (resultBean.getQASTORE_TYPE().equals("radio") || resultBean.getQASTORE_TYPE().equals("checkbox")
                            || resultBean.getQASTORE_TYPE().equals("whether") || resultBean.getQASTORE_TYPE().equals("fill") ||
                            resultBean.getQASTORE_TYPE().equals("pull")) {//客观题
                        keyExamCount += 1;
                        try {
                            // A question adds to the answered count when its CATCH_POINT is
                            // non-empty, even if that value is "0". If SUBJECT_POINT fails to
                            // parse, the CATCH_POINT step for that question is skipped, but the
                            // question is already counted.
                            if (!TextUtils.isEmpty(resultBean.getSUBJECT_POINT())) {
                                keyPoint += Double.parseDouble(resultBean.getSUBJECT_POINT());
                            }
                            if (!TextUtils.isEmpty(resultBean.getCATCH_POINT())) {
                                keyAnsCount += 1;
                                keyAnsScoor += Double.parseDouble(resultBean.getCATCH_POINT());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else if (resultBean.getQASTORE_TYPE().equals("file") || resultBean.getQASTORE_TYPE().equals("question")) {//主观题
                        fileExamCount += 1;
                        try {
                            if (!TextUtils.isEmpty(resultBean.getSUBJECT_POINT())) {
                                filePoint += Double.parseDouble(resultBean.getSUBJECT_POINT());
                            }
                            if (!TextUtils.isEmpty(resultBean.getCATCH_POINT())) {
                                fileAnsCount += 1;
                                fileAnsScoor += Double.parseDouble(resultBean.getCATCH_POINT());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
                // This is the sum for this attempt. Example: two radio questions worth 5 each with
                // CATCH_POINT "5" and "", plus a question worth 10 with CATCH_POINT "6", give 2
                // objective (10.0 points, 1 answered, 5.0 scored), 1 subjective (10.0, 1, 6.0) and
                // a total of 11.0. Doubles print with a decimal, like "11.0".
                maxScoor = keyAnsScoor + fileAnsScoor;
            }
            //测验状态
            if (!TextUtils.isEmpty(studyExamBean.getWORK_STUD_STATUS())) {
                WORK_STUD_STATUS = studyExamBean.getWORK_STUD_STATUS();
                if (WORK_STUD_STATUS.equals("unpass") || WORK_STUD_STATUS.equals("help")) {//A未完成

                    // A limit of 0 means retries are unlimited.
                    if (maxTimes == 0) {//无限制的总次数
                        doaginBtn.setText("重做一次");
                    } else {
                        // Example: a limit of 3 with 1 attempt done shows "重做一次(剩余次数2)". This
                        // branch switches to asking the teacher only when exactly 0 attempts
                        // remain.
                        int re_do_number = maxTimes - doTimes;
                        if (re_do_number == 0) {//次数已用完
                            doaginBtn.setText("求助老师");
                        } else {
                            doaginBtn.setText("重做一次(剩余次数" + re_do_number + ")");
                        }
                    }
                    doneIcon.setText("A");
                    doneIcon.setTextColor(Color.parseColor("#ff7043"));
                    doneStation.setText("未完成");
                    doneStation.setTextColor(Color.parseColor("#ff7043"));
                    // The pass-mark line is written only when QUALIFIED is non-empty; otherwise it
                    // keeps its previous text.
                    if (!TextUtils.isEmpty(workListBean.getQUALIFIED())) {
                        topicDoneStation.setText("测验要达到" + workListBean.getQUALIFIED() + "分以上，才算完成，" + "您当前最高得分" + maxScoor + "分");
                    }
                    ansStation.setText("本次测验得" + maxScoor + "分，您未达到本次测验要求。具体情况如下：\r\n客观题共" + keyExamCount + "题，" + keyPoint + "分，你答对了" + keyAnsCount + "题，得" + keyAnsScoor + "分。\r\n主观题共" + fileExamCount + "题，" + filePoint + "分，你回答了" + fileAnsCount + "题，得" + fileAnsScoor + "分");
                    isShowScore = false;
                } else if (WORK_STUD_STATUS.equals("unchecked")) {//待批改
                    // Nothing in this branch is set unless WORK_TYPE is non-empty. "auto" means
                    // the student grades the subjective questions; any other value waits for
                    // grading, and the button just closes the screen.
                    if (!TextUtils.isEmpty(workListBean.getWORK_TYPE())) {
                        if (workListBean.getWORK_TYPE().equals("auto")) {//需要自评
                            doneIcon.setText("4");
                            doneIcon.setTextColor(Color.parseColor("#9099a3"));
                            doneStation.setText("待自评");
                            doneStation.setTextColor(Color.parseColor("#9099a3"));
                            doaginBtn.setText("去自评");
                            topicDoneStation.setText("请完成主观题的自评，测验要达到" + workListBean.getQUALIFIED() + "分以上，才算完成!");
                            ansStation.setText("客观题共" + keyExamCount + "题，" + keyPoint + "分，你答对了" + keyAnsCount + "题，得" + keyAnsScoor + "分。\r\n主观题共" + fileExamCount + "题，请完成主观题的自评");
                            isShowScore = true;
                        } else {
                            doneIcon.setText("4");
                            doneIcon.setTextColor(Color.parseColor("#9099a3"));
                            doneStation.setText("待批改");
                            doneStation.setTextColor(Color.parseColor("#9099a3"));
                            doaginBtn.setText("完成");
                            topicDoneStation.setText("请完成主观题的自评，测验要达到" + workListBean.getQUALIFIED() + "分以上，才算完成!");
                            ansStation.setText("客观题共" + keyExamCount + "题，" + keyPoint + "分，你答对了" + keyAnsCount + "题，得" + keyAnsScoor + "分。\r\n主观题共" + fileExamCount + "题，请完成主观题的自评");
                            isShowScore = false;
                        }
                    }
                } else if (WORK_STUD_STATUS.equals("complete")) {//C完成
                    if (maxTimes == 0) {//无限制的总次数
                        doaginBtn.setText("重做一次");
                    } else {
                        int re_do_number = maxTimes - doTimes;
                        // When the pass is complete and no attempts remain (0 or fewer), the
                        // button only closes the screen.
                        if (re_do_number <= 0) {//次数已用完
                            doaginBtn.setText("完成");
                        } else {
                            doaginBtn.setText("重做一次(剩余次数" + re_do_number + ")");
                        }
                    }
                    doneIcon.setText("G");
                    doneIcon.setTextColor(Color.parseColor("#4796ef"));
                    doneStation.setText("己完成");
                    doneStation.setTextColor(Color.parseColor("#4796ef"));
                    topicDoneStation.setText("测验要达到" + workListBean.getQUALIFIED() + "分以上，才算完成，" + "您当前最高得分" + maxScoor + "分");
                    ansStation.setText("本次测验得" + maxScoor + "分，您己达到本次测验要求。具体情况如下：\r\n客观题共" + keyExamCount + "题，" + keyPoint + "分，你答对了" + keyAnsCount + "题，得" + keyAnsScoor + "分。\r\n主观题共" + fileExamCount + "题，" + filePoint + "分，你回答了" + fileAnsCount + "题，得" + fileAnsScoor + "分");
                    isShowScore = false;
                }

                // These overrides run after the branches above, and the last one wins: the help
                // status replaces any redo label with "求助中", which no click branch matches. A
                // HELP_FLG of "Y" then sets "求助老师" over everything.
                if (WORK_STUD_STATUS.equals("help")) {
                    doaginBtn.setText("求助中");
                }

                if (studyExamBean.getHELP_FLG().equals("Y")) {
                    doaginBtn.setText("求助老师");
                }
            }

            // Built even when no result map exists, in which case the card is empty.
            StudyExamResultAnswerCardAdapter adapter = new StudyExamResultAnswerCardAdapter(getContext(), resultBeanList, isShowScore);
            ansGridView.setAdapter(adapter);
            // The position indexes resultBeanList. This screen is not finished, so back returns
            // here from the question view.
            ansGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("StudyExamBean", studyExamBean);
                    bundle.putParcelableArrayList("IntegratedList", myIntegratedList);
                    bundle.putParcelable("workList", workListBean);
                    bundle.putString("ActId",actId);
                    bundle.putString("TaskId",taskId);
                    bundle.putInt("OpenType",openType);
                    bundle.putBoolean("isShowAns", true);
                    bundle.putString("Progress",progress);
                    bundle.putInt("index",position);
                    startActivity(StudyExamDoActivity.class, bundle);
                }
            });
        }
    }

    /**
     * Presenter callback for getExamInfo. On this path the config comes from the bean's own work
     * list map; if that map is absent, workListBean is left unset before initView runs.
     */
    @Override
    public void getExamDone(StudyExamBean studyExamBean, ArrayList<StudyIntegratedBean> integratedList) {
        this.studyExamBean=studyExamBean;
        this.myIntegratedList=integratedList;
        if (studyExamBean.getWorkList() != null) {
            if (studyExamBean.getWorkList().getMap() != null) {
                workListBean=studyExamBean.getWorkList().getMap();
            }
        }
        initView();
    }

    @Override
    public void getDataFail(String err) {
        // Only the error text is shown; the screen is not filled.
        ToastTool.showToast(err, 0);
    }

    /**
     * Touches outside the dialog do not close it.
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

        // Does nothing if the dialog was never created or is already hidden.
        if (waitDialog != null) {
            if (waitDialog.isShowing()) {
                waitDialog.dismiss();
            }
        }

    }
}
