/*
 * Shows an exam answer card as a grid built from the CheckList extra. Its only way of talking back
 * is EventBus: tapping a cell posts StudyExamSkipEvent with that cell's index, and submit posts
 * StudyExamSubmitAnsEvent(true). Both also close the card. With isShowAns set, the submit button
 * is hidden, so tapping cells is the only action left.
 */
package com.ixlavia.study.activitys;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixlavia.androidbase.BaseActivity;
import com.ixlavia.androidbase.widget.IconTextView;
import com.ixlavia.study.R;
import com.ixlavia.study.adapter.StudyExamAnswerCardAdapter;
import com.ixlavia.study.bean.StudyVideoTopicCheckedBean;
import com.ixlavia.study.event.StudyExamSkipEvent;
import com.ixlavia.study.event.StudyExamSubmitAnsEvent;
import com.jaeger.library.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class StudyExamAnswerCardActivity extends BaseActivity {

    TextView title;
    IconTextView iconColse;
    RelativeLayout titleLayout;
    GridView ansGridView;
    Button submitBtn;

    /**
     * Starts empty but is replaced by the CheckList extra whenever extras exist.
     */
    private List<StudyVideoTopicCheckedBean> checkList = new ArrayList<>();
    private boolean isShowAns;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.study_activity_exam_anser_card);
        StatusBarUtil.setColor(this, Color.parseColor("#3392ff"), 0);

        if (getIntent().getExtras() != null) {
            checkList = getIntent().getExtras().getParcelableArrayList("CheckList");
            // isShowAns defaults to false, so the submit button stays visible unless the flag is
            // passed.
            isShowAns = getIntent().getExtras().getBoolean("isShowAns", false);
        }


        // Views are bound before initView, initData and initOnClick use them.
        initFindViewByID();
        initView();
        initData();
        initOnClick();
    }

    /**
     * 初始化全体的事件
     */
    private void initOnClick() {
        iconColse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        submitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                // The submit event is posted right after finish is requested; the receiving screen
                // must be registered to get it.
                EventBus.getDefault().post(new StudyExamSubmitAnsEvent(true));
            }
        });
    }

    /**
     * 初始化一个findviewByID
     */
    private void initFindViewByID() {
        title = findViewById(R.id.title);
        iconColse = findViewById(R.id.icon_colse);
        titleLayout = findViewById(R.id.titleLayout);
        ansGridView = findViewById(R.id.ansGridView);
        submitBtn = findViewById(R.id.submitBtn);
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

        if (isShowAns) {
            submitBtn.setVisibility(View.GONE);
        }
    }

    private void initData() {
        StudyExamAnswerCardAdapter adapter = new StudyExamAnswerCardAdapter(getContext(), checkList);
        ansGridView.setAdapter(adapter);

        ansGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                finish();
                // position is the tapped grid index, used as the index of the question to jump to.
                EventBus.getDefault().post(new StudyExamSkipEvent(position));
            }
        });
    }
}
