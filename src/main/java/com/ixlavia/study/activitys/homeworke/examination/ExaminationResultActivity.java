/*
 * Result screen for a finished test that only displays numbers passed in the intent: required
 * score, question count, correct answers and score. It makes no requests, so the view callbacks
 * are empty. One button goes back to the answer screen at the first question and keeps this screen
 * on the stack. The other opens the sub screen and closes this one.
 */
package com.ixlavia.study.activitys.homeworke.examination;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixlavia.androidbase.mvp.MvpActivity;
import com.ixlavia.study.R;
import com.ixlavia.study.activitys.homeworke.examination.mvp.ExaminationResultPresenter;
import com.ixlavia.study.activitys.homeworke.examination.mvp.ExaminationResultView;
import com.jaeger.library.StatusBarUtil;

public class ExaminationResultActivity extends MvpActivity<ExaminationResultPresenter> implements ExaminationResultView {


    private int postion;
    private int homeWorkerAdapter_postion;
    /**
     * totalSize, rightSize, qastoreScore and score come from intent extras and default to 0 when a
     * key is missing.
     */
    private int totalSize;
    private int rightSize;
    private LinearLayout back_layout;
    private Button lastBtn;
    private Button nextBtn;
    private TextView title;
    private int qastoreScore;
    private TextView textExpectMuchInput;
    private TextView textContent;
    private TextView textScore;
    private int score;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.examination_result);
        StatusBarUtil.setColor(this, Color.parseColor("#3392ff"), 0);

        // Views and extras must be ready before initView, which writes the extras into the text
        // views.
        initFindViewByID();
        initIntent();
        initView();
    }

    private void initView() {
        // With qastoreScore 60, totalSize 10, rightSize 7 and score 70, the three lines show 60,
        // then 10 and 7, then 70.
        textExpectMuchInput.setText("成绩达到"+qastoreScore+"分以上");
        textContent.setText("本次考试共"+totalSize+"题,答对"+rightSize+"题");
        textScore.setText("获取了"+score+"分的成绩");
        title.setText("考试结果");
        back_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        lastBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Restarts answering at question 0 for the same attachment index; because finish
                // is not called, the result screen remains below it.
                Intent intent = new Intent(getContext(), ExaminationAnswerActivity.class);
                Bundle bundle = new Bundle();
                bundle.putInt("postion",0);
                bundle.putInt("homeWorkerAdapter_postion",homeWorkerAdapter_postion);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
        nextBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // postion is always sent as 0 here, whatever value this screen received in its
                // intent.
                Intent intent = new Intent(getContext(), ExaminationSubActivity.class);
                Bundle bundle = new Bundle();
                bundle.putInt("postion",0);
                bundle.putInt("homeWorkerAdapter_postion",homeWorkerAdapter_postion);
                intent.putExtras(bundle);
                startActivity(intent);
                // Finishing removes the result screen, so back does not return to it.
                finish();
            }
        });
    }

    private void initIntent() {
        postion = getIntent().getExtras().getInt("postion");
        homeWorkerAdapter_postion = getIntent().getExtras().getInt("homeWorkerAdapter_postion");
        totalSize = getIntent().getExtras().getInt("totalSize");
        rightSize = getIntent().getExtras().getInt("rightSize");
        qastoreScore = getIntent().getExtras().getInt("qastoreScore");
        score = getIntent().getExtras().getInt("score");
    }

    private void initFindViewByID() {
        title = (TextView) findViewById(R.id.title);
        back_layout = (LinearLayout) findViewById(R.id.back_layout);
        textExpectMuchInput = (TextView) findViewById(R.id.textExpectMuchInput);
        textContent = (TextView) findViewById(R.id.textContent);
        textScore = (TextView) findViewById(R.id.textScore);
        lastBtn = (Button) findViewById(R.id.lastBtn);
        nextBtn = (Button) findViewById(R.id.nextBtn);

    }

    @Override
    protected ExaminationResultPresenter createPresenter() {
        return new ExaminationResultPresenter(this);
    }

    /**
     * Failures are ignored, and no request is issued from this screen.
     */
    @Override
    public void getDataFail(String msg) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }
}
