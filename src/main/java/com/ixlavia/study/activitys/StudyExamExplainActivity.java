/*
 * Displays an exam's written instructions before the exam starts. onCreate first sets the layout,
 * then reads every launch extra into fields, binds views, wires the clicks and renders the
 * description. When the start button is pressed, it passes those same values on to
 * StudyExamDoActivity under the same keys and closes itself. The back area just closes the screen.
 */
package com.ixlavia.study.activitys;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixlavia.androidbase.BaseActivity;
import com.ixlavia.study.R;
import com.ixlavia.study.bean.StudyExamBean;
import com.ixlavia.study.bean.StudyExamWorkListBean;
import com.ixlavia.study.bean.StudyIntegratedBean;
import com.jaeger.library.StatusBarUtil;
import com.zzhoujay.richtext.RichText;

import java.util.ArrayList;

public class StudyExamExplainActivity extends BaseActivity {

    LinearLayout backLayout;
    TextView testingExplainContent;
    Button startBtn;

    private StudyExamBean studyExamBean;
    private ArrayList<StudyIntegratedBean> myIntegratedList;
    private StudyExamWorkListBean workListBean;
    private String actId;
    private String taskId;
    private int openType;
    private String progress;
    private boolean isDoAgain;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.study_activity_exam_explain);
        StatusBarUtil.setColor(this, Color.parseColor("#3392ff"),0);

        // The launching intent must carry extras, because getExtras() is dereferenced directly.
        // Absent keys come back as null, OpenType as 0, and isDoAgain as false.
        studyExamBean = getIntent().getExtras().getParcelable("StudyExamBean");
        myIntegratedList = getIntent().getExtras().getParcelableArrayList("IntegratedList");
        workListBean = getIntent().getExtras().getParcelable("workList");
        actId = getIntent().getExtras().getString("ActId");
        taskId = getIntent().getExtras().getString("TaskId");
        openType = getIntent().getExtras().getInt("OpenType");
        progress = getIntent().getExtras().getString("Progress");
        isDoAgain = getIntent().getExtras().getBoolean("isDoAgain",false);
        // The view lookup must run before initOnClick and addData, since both use the bound views.
        initFindViewByID();
        initOnClick();
        addData();
    }




    private void initOnClick() {
        backLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        startBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The bundle is rebuilt with exactly the keys read in onCreate, so
                // StudyExamDoActivity can read them the same way. Any value that was missing here
                // passes on as null or 0.
                Bundle bundle = new Bundle();
                bundle.putParcelable("StudyExamBean",studyExamBean);
                bundle.putParcelableArrayList("IntegratedList",myIntegratedList);
                bundle.putParcelable("workList",workListBean);
                bundle.putString("ActId", actId);
                bundle.putString("TaskId", taskId);
                bundle.putInt("OpenType", openType);
                bundle.putString("Progress", progress);
                bundle.putBoolean("isDoAgain",isDoAgain);
                startActivity(StudyExamDoActivity.class,bundle);
                // Closing this screen means backing out of the exam returns past the instructions,
                // not to them.
                finish();
            }
        });
    }

    private void initFindViewByID() {
        backLayout =  findViewById(R.id.back_layout);
        testingExplainContent =  findViewById(R.id.testing_explain_content);
        startBtn = findViewById(R.id.startBtn);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    private void addData() {
        // With no work bean, or a null or empty description, the text view keeps its layout
        // content.
        if (workListBean != null && !TextUtils.isEmpty(workListBean.getWORK_DES())) {
            // RichText parses the description markup and renders it into the TextView, not plain
            // text.
            RichText.from(workListBean.getWORK_DES()).into(testingExplainContent);
        }
    }
}
