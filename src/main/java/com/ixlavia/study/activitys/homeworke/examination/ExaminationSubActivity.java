/*
 * Runs one timed exam. On creation it reads from the intent extras which exam entry and which
 * starting question were picked, then asks the presenter for the exam list. When the list arrives,
 * it builds a submission body from the chosen entry, shows the current question in a fragment
 * chosen by question type, and starts a countdown. The previous and next buttons move the shared
 * position index and swap the fragment. Submitting goes through a confirm dialog, the back control
 * or the timeout dialog; the presenter's reply is tallied into right answers and score and handed
 * to the result screen before this activity closes.
 */
package com.ixlavia.study.activitys.homeworke.examination;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.ixlavia.androidbase.mvp.MvpActivity;
import com.ixlavia.androidbase.utils.ACache;
import com.ixlavia.androidbase.utils.EmptyUtil;
import com.ixlavia.androidbase.utils.ToastTool;
import com.ixlavia.androidbase.widget.loading.WaitDialog;
import com.ixlavia.study.R;
import com.ixlavia.study.StudyConstant;
import com.ixlavia.study.activitys.homeworke.examination.fragment.EXaminnationCheckBoxFragment;
import com.ixlavia.study.activitys.homeworke.examination.fragment.ExaminationRadioFragment;
import com.ixlavia.study.activitys.homeworke.examination.fragment.ExaminationWhetherFragment;
import com.ixlavia.study.activitys.homeworke.examination.json.SubmitWorkQuestionJson;
import com.ixlavia.study.activitys.homeworke.examination.mvp.ExaminationSubPresenter;
import com.ixlavia.study.activitys.homeworke.examination.mvp.ExaminationSubView;
import com.ixlavia.study.activitys.homeworke.examination.widget.ExaminationQidDialog;
import com.ixlavia.study.bean.GetAllAttAttinfoListBean;
import com.ixlavia.study.bean.SubmitWorkQuestionBean;
import com.flyco.dialog.listener.OnBtnClickL;
import com.flyco.dialog.widget.NormalDialog;
import com.google.gson.Gson;
import com.jaeger.library.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

public class ExaminationSubActivity extends MvpActivity<ExaminationSubPresenter> implements ExaminationSubView {
    /**
     * postion is the index of the question on screen; it starts from the intent extra and is moved
     * by the previous and next buttons. homeWorkerAdapter_postion selects which entry of the
     * loaded exam list this screen works on.
     */
    public int postion, homeWorkerAdapter_postion;
    /**
     * Questions of the selected entry. This is null until the list request succeeds, so the
     * navigation listeners test it for emptiness before indexing into it.
     */
    public List<GetAllAttAttinfoListBean.DataDTO.WorkQuestionsDTO> workQuestions;
    private Button lastBtn, nextBtn;
    private TextView title;
    private GetAllAttAttinfoListBean getAllAttAttinfoListBean;
    private ExaminationRadioFragment radioFragment;
    private ExaminationWhetherFragment whetherFragment;
    private EXaminnationCheckBoxFragment checkBoxFragment;
    private WaitDialog dialog;
    private LinearLayout back_layout;
    private RelativeLayout ll_check_test;
    /**
     * Request body serialized with Gson on submit. It is created with no fields set in initIntent
     * and is filled only once the exam list arrives.
     */
    public SubmitWorkQuestionJson submitWorkQuestionJson;
    /**
     * Holds one "N" flag per question, added after loading. The check-test control opens its
     * dialog only when this list is non-empty, so it does nothing before the data has loaded.
     */
    public List<String> QidCheckList;

    /**
     * normalDialog1 has a single button that submits and is shown both when time runs out and for
     * the back control. normalDialog2 asks for confirmation before submitting from the submit
     * text.
     */
    private NormalDialog normalDialog1;
    private NormalDialog normalDialog2;
    private TextView tvDaojishi;
    private TextView tv_submit;
    /**
     * Kept in a field so onDestroy can cancel it.
     */
    private CountDownTimer countDownTimer;

    @Override
    protected ExaminationSubPresenter createPresenter() {
        return new ExaminationSubPresenter(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.study_activity_examination_sub);
        initFindviewbyID();
        initIntent();
        initView();
        // Loading runs only on creation, not each time the screen comes to the front, so the
        // question list, submission body and timer are kept after every return.
        getData();
    }

    /**
     * Reads the starting question index and the exam entry index from the extras; Bundle.getInt
     * gives 0 for a missing key.
     */
    private void initIntent() {
        submitWorkQuestionJson = new SubmitWorkQuestionJson();
        QidCheckList = new ArrayList<>();
        Bundle bundle = getIntent().getExtras();
        postion = bundle.getInt("postion");
        homeWorkerAdapter_postion = bundle.getInt("homeWorkerAdapter_postion");
    }

    private void initView() {

        normalDialog1 = new NormalDialog(getContext());
        // Outside touches cannot close the timeout dialog, so it can only be left through its
        // submit button.
        normalDialog1.setCanceledOnTouchOutside(false);
        normalDialog1.btnNum(1);
        normalDialog1.btnText("请确定结束考试");
        normalDialog1.content("考试时间超时,确认后进行提交");
        normalDialog1.setCanceledOnTouchOutside(false);
        normalDialog1.setOnBtnClickL(new OnBtnClickL() {
            @Override
            public void onBtnClick() {
                // Shows the loading dialog and submits without checking the body, so pressing this
                // button always sends a request.
                showLoading();
                mvpPresenter.submitWorkQuestion(new Gson().toJson(submitWorkQuestionJson));
            }
        });

        normalDialog2 = new NormalDialog(getContext());
        normalDialog2.setCanceledOnTouchOutside(false);
        normalDialog2.btnNum(2);
        normalDialog2.btnText("取消", "确定");
        normalDialog2.content("确定提交测验试卷吗?");
        normalDialog2.setOnBtnClickL(new OnBtnClickL() {
            @Override
            public void onBtnClick() {
                normalDialog2.dismiss();
            }
        }, new OnBtnClickL() {
            @Override
            public void onBtnClick() {
                // The confirm button submits only when EmptyUtil does not treat the body as empty,
                // while the cancel button just closes the dialog.
                if (!EmptyUtil.isEmpty(submitWorkQuestionJson)) {
                    showLoading();
                    Log.e("TAG————————————", "开始请求");
                    mvpPresenter.submitWorkQuestion(new Gson().toJson(submitWorkQuestionJson));
                }
            }
        });
        StatusBarUtil.setColor(this, Color.parseColor("#3392ff"), 0);
        tv_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                normalDialog2.show();
            }
        });
        ll_check_test.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ExaminationQidDialog receives the flag list itself, one entry per question.
                if (!EmptyUtil.isEmpty(QidCheckList)) {
                    ExaminationQidDialog dialog = new ExaminationQidDialog(getContext(), QidCheckList);
                    dialog.show(getSupportFragmentManager(), "ExaminationQidDialog");
                }
            }
        });
        lastBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Going back is ignored on the first question, so postion never drops below 0.
                if (!EmptyUtil.isEmpty(workQuestions) && postion > 0) {
                    postion--;
                    initFragment(workQuestions.get(postion).getQastoreType());
                }
            }
        });
        nextBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // On the last question the index stays put and that question's fragment is built
                // again. For example, with 5 questions and postion 4, a click rebuilds question 4.
                if (!EmptyUtil.isEmpty(workQuestions) && postion >= 0 && postion < workQuestions.size()) {
                    if (postion != (workQuestions.size() - 1)) {
                        postion++;
                    }
                    initFragment(workQuestions.get(postion).getQastoreType());
                }
            }
        });
        back_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The back control does not leave the screen directly. It opens the single-button
                // dialog, whose only action is to submit.
                normalDialog1.show();
            }
        });
    }

    /**
     * The duration is the allowed minutes turned into milliseconds, ticking once per second. For
     * example, allowAnswerTime 30 gives 30 × 60 × 1000 = 1,800,000 ms.
     */
    private void setTimeTask(int allowAnswerTime) {
        countDownTimer = new CountDownTimer(allowAnswerTime * 60 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {

                // Remaining time is split into days, hours, minutes and seconds, then days and
                // hours are folded back into minutes. The label therefore shows total minutes and
                // unpadded seconds: 3,725,000 ms gives 0 days, 1 hour, 2 minutes and 5 seconds,
                // shown as "62:5".
                long days = millisUntilFinished / (1000 * 60 * 60 * 24);
                long hours = (millisUntilFinished - days * (1000 * 60 * 60 * 24)) / (1000 * 60 * 60);
                long minutes = (millisUntilFinished - days * (1000 * 60 * 60 * 24) - hours * (1000 * 60 * 60)) / (1000 * 60);
                long seconds = (millisUntilFinished - days * (1000 * 60 * 60 * 24) - hours * (1000 * 60 * 60) - minutes * (1000 * 60)) / 1000;
                tvDaojishi.setText(((days * 24 + hours) * 60 + minutes) + ":" + seconds);
            }

            @Override
            public void onFinish() {
                // At zero the label is set explicitly and the timeout dialog opens, so expiry
                // leads to submission.
                tvDaojishi.setText("0" + ":" + "0");
                normalDialog1.show();
            }
        }.start();
    }


    @Override
    protected void onDestroy() {
        // Cancelling stops further ticks and the finish callback from touching views or showing a
        // dialog after the activity is gone. The timer is still null if the list never loaded,
        // hence the check.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }


    /**
     * Sets the navigation buttons from postion, then swaps in a fragment for the type named by
     * qastoreType. With 5 questions, index 0 hides previous, 1 to 3 show both, and 4 hides next.
     * With a single question, index 0 matches the first branch, so next stays visible. An unknown
     * type only updates the buttons and leaves the current fragment in place.
     */
    public void initFragment(String qastoreType) {
        if (postion == 0) {
            lastBtn.setVisibility(View.GONE);
            nextBtn.setVisibility(View.VISIBLE);
        } else if (postion > 0 && postion < (workQuestions.size() - 1)) {
            lastBtn.setVisibility(View.VISIBLE);
            nextBtn.setVisibility(View.VISIBLE);
        } else if (postion == (workQuestions.size() - 1)) {
            lastBtn.setVisibility(View.VISIBLE);
            nextBtn.setVisibility(View.GONE);
        } else {
            lastBtn.setVisibility(View.VISIBLE);
            nextBtn.setVisibility(View.VISIBLE);
        }
        // Each fragment gets the question index, the question count and the exam entry index as
        // arguments. A new instance is created on every call rather than reusing the stored field.
        switch (qastoreType) {
            case "radio":
                radioFragment = new ExaminationRadioFragment();
                Bundle radiobundle = new Bundle();
                radiobundle.putInt("postion", postion);
                radiobundle.putInt("size", workQuestions.size());
                radiobundle.putInt("homeWorkerAdapter_postion", homeWorkerAdapter_postion);
                radioFragment.setArguments(radiobundle);
                replaceTutorialFragment(radioFragment);
                break;
            case "whether":
                whetherFragment = new ExaminationWhetherFragment();
                Bundle whetherbundle = new Bundle();
                whetherbundle.putInt("postion", postion);
                whetherbundle.putInt("size", workQuestions.size());
                whetherbundle.putInt("homeWorkerAdapter_postion", homeWorkerAdapter_postion);
                whetherFragment.setArguments(whetherbundle);
                replaceTutorialFragment(whetherFragment);
                break;
            case "checkbox":
                checkBoxFragment = new EXaminnationCheckBoxFragment();
                Bundle checkboxbundle = new Bundle();
                checkboxbundle.putInt("postion", postion);
                checkboxbundle.putInt("size", workQuestions.size());
                checkboxbundle.putInt("homeWorkerAdapter_postion", homeWorkerAdapter_postion);
                checkBoxFragment.setArguments(checkboxbundle);
                replaceTutorialFragment(checkBoxFragment);
                break;
            default:
                break;
        }

    }

    private void getData() {
        // The loading dialog shown here is hidden by getAllAttAttinfoListBeanDone or getDataFail.
        showLoading();
        mvpPresenter.getAllAttAttinfoList();
    }

    private void initFindviewbyID() {
        tvDaojishi = findViewById(R.id.tvDaojishi);
        lastBtn = findViewById(R.id.lastBtn);
        nextBtn = findViewById(R.id.nextBtn);
        back_layout = findViewById(R.id.back_layout);
        title = findViewById(R.id.title);
        ll_check_test = findViewById(R.id.ll_check_test);
        tv_submit = findViewById(R.id.tv_submit);
    }

    @Override
    public void getDataFail(String msg) {
        // Failure callback: shows the message as a toast, then closes the loading dialog.
        ToastTool.showToast(msg, 0);
        hideLoading();
    }

    @Override
    public void showLoading() {
        // The wait dialog is created once and reused for every request; outside touches cannot
        // dismiss it.
        if (dialog == null) {
            dialog = new WaitDialog(getContext(), R.style.WaitDialog);
            dialog.setCanceledOnTouchOutside(false);
        }
        dialog.show();
    }

    @Override
    public void hideLoading() {
        // Does nothing when the dialog was never created or is already hidden.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    private void replaceTutorialFragment(Fragment fragment) {
        // Replacing whatever sits in the container keeps only one question fragment attached at a
        // time.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        //替换fragment
        transaction.replace(R.id.container, fragment);
        transaction.commit();
    }

    @Override
    public void submitWorkQuestionBeanDone(SubmitWorkQuestionBean submitWorkQuestionBean) {
        // Handles the submit reply. It caches the reply as JSON under "SubmitWorkQuestionBean",
        // shows its message, counts questions whose isAnswerRight is "Y", and sums their scores.
        // For example, with scores 10, 10 and 20 where the first and third are right: totalSize 3,
        // rightSize 2, score 30.
        if (submitWorkQuestionBean != null) {
            ACache.get(getContext()).put("SubmitWorkQuestionBean",new Gson().toJson(submitWorkQuestionBean));
            ToastTool.showToast(submitWorkQuestionBean.getMessage(), 1);
            List<SubmitWorkQuestionBean.DataDTO.WorkQuestionsDTO> workQuestionsList = submitWorkQuestionBean.getData().getWorkQuestions();
            int totalSize = workQuestionsList.size();
            Integer qastoreScore = 0;
            int rightSize = 0;
            ArrayList<Integer> score = new ArrayList<>();

            for (int i = 0; i < workQuestionsList.size(); i++) {
                qastoreScore = workQuestionsList.get(i).getQastoreScore();
                if (workQuestionsList.get(i).getIsAnswerRight().equals("Y")) {
                    rightSize++;
                    score.add(workQuestionsList.get(i).getQastoreScore());
                }
            }

            Integer getScore = 0;
            for (int j = 0; j < score.size(); j++) {
                getScore = getScore + score.get(j);
            }
            // Both dialogs are closed before the activity finishes, whichever one led to the
            // submission.
            if (!EmptyUtil.isEmpty(normalDialog1)){
                normalDialog1.dismiss();
            }
            if (!EmptyUtil.isEmpty(normalDialog2)){
                normalDialog2.dismiss();
            }

            // The result screen gets the counts, the entry index and postion 0. Finishing this
            // activity afterwards means going back from the result does not reopen the exam.
            Intent intent = new Intent(getContext(), ExaminationResultActivity.class);
            Bundle bundle = new Bundle();
            bundle.putInt("totalSize", totalSize);
            bundle.putInt("rightSize", rightSize);
            bundle.putInt("qastoreScore", qastoreScore);
            bundle.putInt("score", getScore);
            bundle.putInt("postion", 0);
            bundle.putInt("homeWorkerAdapter_postion", this.homeWorkerAdapter_postion);
            intent.putExtras(bundle);
            startActivity(intent);
            this.finish();
        }
    }

    @Override
    public void getAllAttAttinfoListBeanDone(GetAllAttAttinfoListBean getAllAttAttinfoListBean) {
        hideLoading();
        if (getAllAttAttinfoListBean != null) {
            this.getAllAttAttinfoListBean = getAllAttAttinfoListBean;
            this.workQuestions = getAllAttAttinfoListBean.getData().get(homeWorkerAdapter_postion).getWorkQuestions();
            GetAllAttAttinfoListBean.DataDTO dataDTO = getAllAttAttinfoListBean.getData().get(homeWorkerAdapter_postion);
            submitWorkQuestionJson.setUserId(StudyConstant.userId);
            submitWorkQuestionJson.setRealName(StudyConstant.userName);
            submitWorkQuestionJson.setResearchId(StudyConstant.termCourseId);
            submitWorkQuestionJson.setGroupId(StudyConstant.classId);

            String attinfoId = this.getAllAttAttinfoListBean.getData().get(homeWorkerAdapter_postion).getAttinfoId();
            submitWorkQuestionJson.setAttinfoId(attinfoId);

            String userGroupId = dataDTO.getUserGroupId();
            submitWorkQuestionJson.setUserGroupId(userGroupId);

            Integer requireScore = dataDTO.getRequireScore();
            submitWorkQuestionJson.setRequireScore(String.valueOf(requireScore));

            Integer allowAnswerCount = dataDTO.getAllowAnswerCount();
            submitWorkQuestionJson.setAllowAnswerCount(String.valueOf(allowAnswerCount));

            String finishCondition = dataDTO.getFinishCondition();
            submitWorkQuestionJson.setFinishCondition(finishCondition);

            // Each question and its options are copied field by field into the submission's own
            // DTO types, including the isUserAnswer flags. get(i) on the submission list finds the
            // question just added because questions are appended in the same order they are read.
            List<SubmitWorkQuestionJson.WorkQuestionsDTO> workQuestionsDTOS = new ArrayList<>();
            submitWorkQuestionJson.setWorkQuestions(workQuestionsDTOS);
            List<GetAllAttAttinfoListBean.DataDTO.WorkQuestionsDTO> workQuestionsDTOList = dataDTO.getWorkQuestions();
            for (int i = 0; i < workQuestionsDTOList.size(); i++) {
                SubmitWorkQuestionJson.WorkQuestionsDTO workQuestionsDTO = new SubmitWorkQuestionJson.WorkQuestionsDTO();

                workQuestionsDTO.setVersion(workQuestionsDTOList.get(i).getVersion());
                workQuestionsDTO.setIsDeleted(workQuestionsDTOList.get(i).getIsDeleted());
                workQuestionsDTO.setCreatedBy(workQuestionsDTOList.get(i).getCreatedBy());
                workQuestionsDTO.setCreatedDt(workQuestionsDTOList.get(i).getCreatedDt());
                workQuestionsDTO.setUpdatedBy(workQuestionsDTOList.get(i).getUpdatedBy());
                workQuestionsDTO.setUpdatedDt(workQuestionsDTOList.get(i).getUpdatedDt());

                workQuestionsDTO.setQastoreId(workQuestionsDTOList.get(i).getQastoreId());
                workQuestionsDTO.setAttinfoId(workQuestionsDTOList.get(i).getAttinfoId());
                workQuestionsDTO.setQastoreContent(workQuestionsDTOList.get(i).getQastoreContent());
                workQuestionsDTO.setQastoreDesc(workQuestionsDTOList.get(i).getQastoreDesc());
                workQuestionsDTO.setQastoreScore(workQuestionsDTOList.get(i).getQastoreScore());
                workQuestionsDTO.setCourseId(workQuestionsDTOList.get(i).getCourseId());
                workQuestionsDTO.setQastoreType(workQuestionsDTOList.get(i).getQastoreType());
                workQuestionsDTO.setOrdNo(workQuestionsDTOList.get(i).getOrdNo());
                workQuestionsDTO.setIsAnswerRight(workQuestionsDTOList.get(i).getIsAnswerRight());

                submitWorkQuestionJson.getWorkQuestions().add(workQuestionsDTO);

                List<GetAllAttAttinfoListBean.DataDTO.WorkQuestionsDTO.WorkQuestionOptionsDTO> optionsDTOList = workQuestionsDTOList.get(i).getWorkQuestionOptions();

                ArrayList<SubmitWorkQuestionJson.WorkQuestionsDTO.WorkQuestionOptionsDTO> workQuestionOptionsDTOs = new ArrayList<>();
                submitWorkQuestionJson.getWorkQuestions().get(i).setWorkQuestionOptions(workQuestionOptionsDTOs);

                for (int j = 0; j < optionsDTOList.size(); j++) {
                    SubmitWorkQuestionJson.WorkQuestionsDTO.WorkQuestionOptionsDTO workQuestionOptionsDTO = new SubmitWorkQuestionJson.WorkQuestionsDTO.WorkQuestionOptionsDTO();

                    workQuestionOptionsDTO.setVersion(optionsDTOList.get(j).getVersion());
                    workQuestionOptionsDTO.setIsDeleted(optionsDTOList.get(j).getIsDeleted());
                    workQuestionOptionsDTO.setCreatedBy(optionsDTOList.get(j).getCreatedBy());
                    workQuestionOptionsDTO.setCreatedDt(optionsDTOList.get(j).getCreatedDt());
                    workQuestionOptionsDTO.setUpdatedBy(optionsDTOList.get(j).getUpdatedBy());
                    workQuestionOptionsDTO.setUpdatedDt(optionsDTOList.get(j).getUpdatedDt());

                    workQuestionOptionsDTO.setOptionId(optionsDTOList.get(j).getOptionId());
                    workQuestionOptionsDTO.setQastoreId(optionsDTOList.get(j).getQastoreId());
                    workQuestionOptionsDTO.setOptionContent(optionsDTOList.get(j).getOptionContent());
                    workQuestionOptionsDTO.setIsAnswer(optionsDTOList.get(j).getIsAnswer());
                    workQuestionOptionsDTO.setOrdNo(optionsDTOList.get(j).getOrdNo());
                    workQuestionOptionsDTO.setIsUserAnswer(optionsDTOList.get(j).getIsUserAnswer());
                    submitWorkQuestionJson.getWorkQuestions().get(i).getWorkQuestionOptions().add(workQuestionOptionsDTO);
                }
            }
            // One "N" flag per copied question, so the flag list matches the question count.
            for (int i = 0; i < workQuestionsDTOS.size(); i++) {
                QidCheckList.add("N");
            }
            // A question is shown only when the starting index lies inside the list.
            if (postion < workQuestions.size()) {
                initFragment(workQuestions.get(postion).getQastoreType());
            }
            if (postion < workQuestions.size()) {
                initFragment(workQuestions.get(postion).getQastoreType());
            }

            // The timer starts last, after the first question is on screen, using the entry's
            // allowed minutes.
            int allowAnswerTime = getAllAttAttinfoListBean.getData().get(homeWorkerAdapter_postion).getAllowAnswerTime();
            setTimeTask(allowAnswerTime);
        }
    }
}
