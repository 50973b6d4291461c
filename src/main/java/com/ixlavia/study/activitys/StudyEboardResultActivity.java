/*
 * Shows the outcome of an e-board act. onCreate reads the launch extras, binds views and
 * listeners, sets up an empty list adapter, then asks the presenter for the result.
 * getEboardResultDone sets the done icon and text and fills the list. The redo button relaunches
 * StudyEboardActivity with the same extras and closes this screen.
 */
package com.ixlavia.study.activitys;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixlavia.androidbase.mvp.MvpActivity;
import com.ixlavia.androidbase.utils.ToastTool;
import com.ixlavia.androidbase.widget.IconTextView;
import com.ixlavia.androidbase.widget.loading.WaitDialog;
import com.ixlavia.study.R;
import com.ixlavia.study.adapter.studyeboard.StudyEboardResultAdapter;
import com.ixlavia.study.bean.StudyEboardResultBean;
import com.ixlavia.study.mvp.studyeboard.StudyEboardResultPresenter;
import com.ixlavia.study.mvp.studyeboard.StudyEboardResultView;
import com.jaeger.library.StatusBarUtil;

public class StudyEboardResultActivity extends MvpActivity<StudyEboardResultPresenter> implements StudyEboardResultView {

    LinearLayout backLayout;
    TextView title, courseName;
    IconTextView doneIcon;
    TextView doneText;

    RecyclerView recyclerView;
    Button doaginBtn,continueBtn;

    /**
     * Copied from the launch extras and passed unchanged to the board screen on redo.
     */
    private String actId, taskId, actType,progress, titleStr;
    private int openType;
    private StudyEboardResultAdapter adapter;

    private WaitDialog waitDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.study_activity_eboardresult);
        StatusBarUtil.setColor(this, Color.parseColor("#3392ff"), 0);

        // Assumes the intent carries extras.
        actId = getIntent().getExtras().getString("ActId");
        taskId = getIntent().getExtras().getString("TaskId");
        actType = getIntent().getExtras().getString("ActType");
        openType = getIntent().getExtras().getInt("OpenType");
        titleStr = getIntent().getExtras().getString("Title");
        progress = getIntent().getExtras().getString("Progress");


        // Views are bound before listeners and initView, and the adapter is created before
        // getData, so the result callback has a list to fill.
        initFindViewByID();
        initOnClick();
        initView();
        getData();
    }

    /**
     * 初始化一个进行监听事件
     */
    private void initOnClick() {
        backLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        doaginBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("ActId", actId);
                // ActType is always "BACT014", whatever was passed in.
                bundle.putString("ActType", "BACT014");
                bundle.putString("TaskId", taskId);
                bundle.putInt("OpenType", openType);
                bundle.putString("Title", titleStr);
                bundle.putString("Progress", progress);
                // DoAgain is true only for a finished act ("Y"), so the board screen starts from 0
                // instead of the saved time.
                if (progress.equals("Y")) {
                    bundle.putBoolean("DoAgain", true);
                } else {
                    bundle.putBoolean("DoAgain", false);
                }
                startActivity(StudyEboardActivity.class, bundle);
                // Closed so the result screen does not stay under the relaunched board.
                finish();
            }
        });
        continueBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * 初始化一个findviewbyID
     */
    private void initFindViewByID() {
        backLayout = findViewById(R.id.back_layout);
        title = findViewById(R.id.title);
        doneIcon = findViewById(R.id.doneIcon);
        doneText = findViewById(R.id.doneText);
        recyclerView = findViewById(R.id.classRecyclerView);
        doaginBtn = findViewById(R.id.doaginBtn);
        continueBtn = findViewById(R.id.continueBtn);
        courseName = findViewById(R.id.courseName);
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
        title.setText("结果");
        courseName.setText("完成情况");

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new StudyEboardResultAdapter();
        recyclerView.setAdapter(adapter);
    }

    private void getData() {
        mvpPresenter.getBoardResult(actId, actType);
    }
    @Override
    protected StudyEboardResultPresenter createPresenter() {
        return new StudyEboardResultPresenter(this);
    }

    @Override
    public void getEboardResultDone(StudyEboardResultBean resultBean) {
        // "Y" and "N" set the icon glyph, text and color; any other value leaves the layout's
        // defaults.
        if (resultBean.getIsSuccess().equals("Y")) {
            doneIcon.setText("G");
            doneIcon.setTextColor(Color.parseColor("#4796ef"));
            doneText.setText("已完成");
            doneText.setTextColor(Color.parseColor("#4796ef"));

        } else if (resultBean.getIsSuccess().equals("N")) {
            doneIcon.setText("A");
            doneIcon.setTextColor(Color.parseColor("#ff7043"));
            doneText.setText("未完成");
            doneText.setTextColor(Color.parseColor("#ff7043"));
        }

        // A null or empty item list leaves the list as it was.
        if (resultBean.getItems() != null && resultBean.getItems().size() != 0){
            adapter.setNewData(resultBean.getItems());
        }
    }

    @Override
    public void getDataFail(String msg) {
        ToastTool.showToast(msg, Toast.LENGTH_SHORT);
    }

    @Override
    public void showLoading() {
        // Created once and reused.
        if (waitDialog == null) {
            waitDialog = new WaitDialog(this, R.style.WaitDialog);
            waitDialog.setCanceledOnTouchOutside(false);
        }
        waitDialog.show();
    }

    @Override
    public void hideLoading() {
        if (waitDialog != null && waitDialog.isShowing()) {
            waitDialog.dismiss();
        }
    }
}
