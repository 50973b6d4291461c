/*
 * Shows an answer card: a grid of the question entries passed in under "CheckList", rendered by
 * StudyExamAnswerCardAdapter. onCreate reads the list, binds the views, sets the title, hides the
 * submit button and then attaches the adapter.
 */
package com.ixlavia.study.activitys;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixlavia.androidbase.BaseActivity;
import com.ixlavia.androidbase.widget.IconTextView;
import com.ixlavia.study.R;
import com.ixlavia.study.adapter.StudyExamAnswerCardAdapter;
import com.ixlavia.study.bean.StudyVideoTopicCheckedBean;
import com.jaeger.library.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

public class StudyPracticeAnswerCardActivity extends BaseActivity{

    TextView title;
    IconTextView iconColse;
    RelativeLayout titleLayout;
    GridView ansGridView;
    Button submitBtn;

    /**
     * Starts as an empty list, so the grid still has data when the activity is launched without
     * extras. When extras exist, it is replaced by whatever the "CheckList" key holds.
     */
    private List<StudyVideoTopicCheckedBean> checkList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.study_activity_exam_anser_card);
        StatusBarUtil.setColor(this, Color.parseColor("#3392ff"), 0);

        if (getIntent().getExtras() != null){
            checkList = getIntent().getExtras().getParcelableArrayList("CheckList");
        }

        // Views are bound before initOnClick and initView use them. initData runs last, so the
        // list read above is the one given to the adapter.
        initFindViewByID();
        initOnClick();
        initView();

        initData();
    }

    private void initOnClick(){
        submitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void initFindViewByID(){
        title = (TextView) findViewById(R.id.title);
        iconColse = (IconTextView) findViewById(R.id.icon_colse);
        titleLayout = (RelativeLayout) findViewById(R.id.titleLayout);
        ansGridView = (GridView) findViewById(R.id.ansGridView);
        submitBtn = (Button) findViewById(R.id.submitBtn);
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
        title.setText("答题卡");
        // The submit button is hidden here, so the close-on-click listener from initOnClick only
        // takes effect if the button is shown again.
        submitBtn.setVisibility(View.GONE);
    }

    private void initData(){
        StudyExamAnswerCardAdapter ansAdapter = new StudyExamAnswerCardAdapter(getContext(),checkList);
        ansGridView.setAdapter(ansAdapter);
    }
}
