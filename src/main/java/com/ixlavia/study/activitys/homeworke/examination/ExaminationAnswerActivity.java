/*
 * Question-by-question answer screen. It reads the question list cached in ACache under
 * "SubmitWorkQuestionBean" and keeps the current index in postion. For each question it shows one
 * fragment, chosen by the question type. The previous and next buttons move postion and rebuild
 * the fragment. initFragment also sets which buttons are visible for the first, middle and last
 * question. Each fragment receives the current index, the list size and the attachment list index
 * as arguments.
 */
package com.ixlavia.study.activitys.homeworke.examination;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.ixlavia.androidbase.mvp.MvpActivity;
import com.ixlavia.androidbase.utils.ACache;
import com.ixlavia.androidbase.utils.EmptyUtil;
import com.ixlavia.androidbase.utils.ToastTool;
import com.ixlavia.androidbase.widget.loading.WaitDialog;
import com.ixlavia.study.R;
import com.ixlavia.study.activitys.homeworke.examination.fragment.ExaminationAnswerCheckBoxFragment;
import com.ixlavia.study.activitys.homeworke.examination.fragment.ExaminationAnswerRadioFragment;
import com.ixlavia.study.activitys.homeworke.examination.fragment.ExaminationAnswerWhetherFragment;
import com.ixlavia.study.activitys.homeworke.examination.mvp.ExaminationAnswerPresenter;
import com.ixlavia.study.activitys.homeworke.examination.mvp.ExaminationAnswerView;
import com.ixlavia.study.bean.GetAllAttAttinfoListBean;
import com.ixlavia.study.bean.SubmitWorkQuestionBean;
import com.google.gson.Gson;
import com.jaeger.library.StatusBarUtil;

import java.util.List;

/**
 * Describe:考试题目
 */

public class ExaminationAnswerActivity extends MvpActivity<ExaminationAnswerPresenter> implements ExaminationAnswerView {
    private LinearLayout back_layout;

    private Button lastBtn;
    private Button nextBtn;
    /**
     * Index of the question currently shown. It starts from the intent extra, and the button
     * handlers keep it between 0 and the last index.
     */
    private int postion;
    /**
     * Null until getData finds a cached entry; the button handlers check it before use.
     */
    private List<SubmitWorkQuestionBean.DataDTO.WorkQuestionsDTO> workQuestions;
    /**
     * Each of these fields holds only the latest fragment of its type, because a new instance is
     * created on every navigation.
     */
    private ExaminationAnswerRadioFragment answerRadioFragment;
    private ExaminationAnswerCheckBoxFragment answerCheckBoxFragment;
    private ExaminationAnswerWhetherFragment answerWhetherFragment;
    private int homeWorkerAdapter_postion;
    private WaitDialog waitDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.study_activity_examination_answer);
        // Order matters here. Buttons must be found before getData, since initFragment changes
        // their visibility. postion must also be read from the intent before getData picks the
        // first question.
        initFindviewByID();
        initIntent();
        getData();
        initView();
    }

    private void initIntent() {
        postion = getIntent().getExtras().getInt("postion");
        homeWorkerAdapter_postion = getIntent().getExtras().getInt("homeWorkerAdapter_postion");
    }

    private void initView() {
        StatusBarUtil.setColor(this, Color.parseColor("#3392ff"), 0);
        back_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        lastBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!EmptyUtil.isEmpty(workQuestions)){
                    // At index 0 the click does nothing.
                    if (postion>0){
                        postion--;
                        initFragment(workQuestions.get(postion).getQastoreType());
                    }
                }
            }
        });
        nextBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!EmptyUtil.isEmpty(workQuestions)){
                    if (postion>=0 && postion<workQuestions.size()){
                        // At the last index postion is not advanced, so the same question's
                        // fragment is rebuilt; for size 3 and postion 2 it stays 2.
                        if (postion!=(workQuestions.size()-1)){
                            postion++;
                        }
                        initFragment(workQuestions.get(postion).getQastoreType());
                    }
                }
            }
        });
    }

    private void getData() {
        // Without a cached entry nothing is parsed, no fragment is added, and both buttons do
        // nothing.
        String submitWorkQuestionBean = ACache.get(getContext()).getAsString("SubmitWorkQuestionBean");

        if (submitWorkQuestionBean!=null){
            SubmitWorkQuestionBean workQuestionBean = new Gson().fromJson(submitWorkQuestionBean, SubmitWorkQuestionBean.class);
            workQuestions = workQuestionBean.getData().getWorkQuestions();
            // postion from the intent must be below the list size, or get throws.
            initFragment(workQuestions.get(postion).getQastoreType());

        }
    }

    private void initFindviewByID() {
        back_layout = (LinearLayout) findViewById(R.id.back_layout);
        lastBtn = (Button) findViewById(R.id.lastBtn);
        nextBtn = (Button) findViewById(R.id.nextBtn);
    }
    public void initFragment(String qastoreType) {
        // The first index hides previous and the last index hides next; any index between them or
        // outside the list shows both. With a single question, postion 0 matches the first case,
        // so next stays visible and pressing it rebuilds question 0.
        if (postion==0){
            lastBtn.setVisibility(View.GONE);
            nextBtn.setVisibility(View.VISIBLE);
        }else if (postion>0 && postion<workQuestions.size()-1){
            lastBtn.setVisibility(View.VISIBLE);
            nextBtn.setVisibility(View.VISIBLE);

        }else if (postion==workQuestions.size()-1){
            lastBtn.setVisibility(View.VISIBLE);
            nextBtn.setVisibility(View.GONE);


        }else {
            lastBtn.setVisibility(View.VISIBLE);
            nextBtn.setVisibility(View.VISIBLE);

        }

        // A type other than radio, checkbox or whether creates nothing, so the previously shown
        // fragment stays in the container.
        switch (qastoreType) {
            case "radio":
                answerRadioFragment = new ExaminationAnswerRadioFragment();
                Bundle bundle_1 = new Bundle();
                bundle_1.putInt("postion",postion);
                bundle_1.putInt("size",workQuestions.size());
                bundle_1.putInt("homeWorkerAdapter_postion",homeWorkerAdapter_postion);
                answerRadioFragment.setArguments(bundle_1);
                replaceTutorialFragment(answerRadioFragment);

                break;
            case "checkbox":
                answerCheckBoxFragment = new ExaminationAnswerCheckBoxFragment();
                Bundle bundle_2 = new Bundle();
                bundle_2.putInt("postion",postion);
                bundle_2.putInt("size",workQuestions.size());
                bundle_2.putInt("homeWorkerAdapter_postion",homeWorkerAdapter_postion);
                answerCheckBoxFragment.setArguments(bundle_2);

                replaceTutorialFragment(answerCheckBoxFragment);

                break;
            case "whether":
                answerWhetherFragment = new ExaminationAnswerWhetherFragment();
                Bundle bundle_3 = new Bundle();
                bundle_3.putInt("postion",postion);
                bundle_3.putInt("size",workQuestions.size());
                bundle_3.putInt("homeWorkerAdapter_postion",homeWorkerAdapter_postion);
                answerWhetherFragment.setArguments(bundle_3);

                replaceTutorialFragment(answerWhetherFragment);
                break;
        }

    }

    // 替换Fragment
    private void replaceTutorialFragment(Fragment f) {
        // Fragment管理器
        FragmentManager fm2 = getSupportFragmentManager();
        // 开启事务
        FragmentTransaction transaction = fm2.beginTransaction();
        // 替换
        transaction.replace(R.id.container, f);
        // 提交事务
        transaction.commit();

    }

    /**
     * Hides the dialog and shows the message in a toast.
     */
    @Override
    public void getDataFail(String msg) {
        hideLoading();
        ToastTool.showToast(msg,0);
    }

    @Override
    public void showLoading() {
        // Built once and reused; touches outside it do not cancel it.
        if (waitDialog==null){
            waitDialog = new WaitDialog(this, R.style.WaitDialog);
            waitDialog.setCanceledOnTouchOutside(false);
        }
        waitDialog.show();
    }

    @Override
    public void hideLoading() {
        if (waitDialog!=null && waitDialog.isShowing()){
            waitDialog.dismiss();
        }
    }

    @Override
    protected ExaminationAnswerPresenter createPresenter() {
        return new ExaminationAnswerPresenter(this);
    }

    /**
     * Only closes the wait dialog; the list result is not used on this screen.
     */
    @Override
    public void getAllAttAttinfoListBeanDone(GetAllAttAttinfoListBean data) {
        hideLoading();

    }
}
