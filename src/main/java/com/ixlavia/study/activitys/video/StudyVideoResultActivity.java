/*
 * Shows the outcome of a video study activity: whether it was completed, plus a list of result
 * items, with buttons to leave or redo it. onCreate reads the launch extras, sets up the list,
 * then asks the presenter for the result by ActId and ActType. The view callbacks
 * getVideoResultDone and getDataFail take the reply, and showLoading and hideLoading drive the
 * wait dialog. Redoing reopens StudyVideoActivity with the same extras and closes this screen.
 */
package com.ixlavia.study.activitys.video;

import android.graphics.Color;
import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixlavia.androidbase.mvp.MvpActivity;
import com.ixlavia.androidbase.utils.ToastTool;
import com.ixlavia.androidbase.widget.IconTextView;
import com.ixlavia.androidbase.widget.loading.WaitDialog;
import com.ixlavia.study.R;
import com.ixlavia.study.adapter.studyvideo.StudyVideoResultAdapter;
import com.ixlavia.study.bean.StudyVideoResultBean;
import com.ixlavia.study.mvp.studyvideo.StudyVideoResultPresenter;
import com.ixlavia.study.mvp.studyvideo.StudyVideoResultView;
import com.ixlavia.study.statistics.StudyEventManager;
import com.jaeger.library.StatusBarUtil;
import com.umeng.analytics.MobclickAgent;

public class StudyVideoResultActivity extends MvpActivity<StudyVideoResultPresenter> implements StudyVideoResultView {


    @BindView(R.id.back_layout)
    LinearLayout backLayout;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.doneIcon)
    IconTextView doneIcon;
    @BindView(R.id.doneText)
    TextView doneText;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.doaginBtn)
    Button doaginBtn;
    @BindView(R.id.continueBtn)
    Button continueBtn;
    /**
     * Null until the first showLoading creates it, then reused for every later load.
     */
    private WaitDialog waitDialog;
    @BindView(R.id.courseName)
    TextView courseName;
    private String actId;
    private String actType;
    /**
     * Passed through unchanged to StudyVideoActivity when the user redoes the activity.
     */
    private int openType;
    /**
     * When redoing, "Y" sets the DoAgain flag and any other value clears it; the string is
     * forwarded as well.
     */
    private String progress;
    private String titleStr;
    private String taskId;
    private StudyVideoResultAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.study_activity_videoresult);
        ButterKnife.bind(this);
        StatusBarUtil.setColor(this, Color.parseColor("#3392ff"), 0);
        // Every extra is read through getExtras(), so the launching intent must carry a bundle. A
        // missing string key gives null, and a missing OpenType gives 0.
        actId = getIntent().getExtras().getString("ActId");
        taskId = getIntent().getExtras().getString("TaskId");
        actType = getIntent().getExtras().getString("ActType");
        openType = getIntent().getExtras().getInt("OpenType");
        titleStr = getIntent().getExtras().getString("Title");
        progress = getIntent().getExtras().getString("Progress");
        // initView runs before getData so the adapter already exists when getVideoResultDone
        // passes it items.
        initView();
        getData();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Analytics page tracking is paired: it starts here and ends in onPause under the same
        // page name.
        MobclickAgent.onPageStart("视频结果界面");
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("视频结果界面");
        MobclickAgent.onPause(this);
    }

    private void initView() {
        title.setText("结果");
        courseName.setText("完成情况");
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new StudyVideoResultAdapter();
        recyclerView.setAdapter(adapter);
    }

    private void getData() {
        mvpPresenter.loadVideoResult(actId, actType);
    }

    @Override
    protected StudyVideoResultPresenter createPresenter() {
        return new StudyVideoResultPresenter(this);
    }

    @Override
    public void getDataFail(String baseError) {
        ToastTool.showToast(baseError, Toast.LENGTH_SHORT);
    }

    @Override
    public void showLoading() {
        if (waitDialog == null) {
            waitDialog = new WaitDialog(this, R.style.WaitDialog);
            // Touches outside the dialog do not dismiss it while a request is running.
            waitDialog.setCanceledOnTouchOutside(false);
        }
        waitDialog.show();
    }

    @Override
    public void hideLoading() {
        // Does nothing if showLoading never ran or the dialog is already closed.
        if (waitDialog != null && waitDialog.isShowing()) {
            waitDialog.dismiss();
        }
    }


    @OnClick({R.id.back_layout, R.id.doaginBtn, R.id.continueBtn})
    public void onClick(View view) {
        if (view.getId() == R.id.back_layout) {
            finish();
        } else if (view.getId() == R.id.doaginBtn) {
            Bundle bundle = new Bundle();
            bundle.putString("ActId", actId);
            // ActType is set to the fixed value BACT004 here, not the actType this screen
            // received.
            bundle.putString("ActType", "BACT004");
            bundle.putString("TaskId", taskId);
            bundle.putInt("OpenType", openType);
            bundle.putString("Title", titleStr);
            // Example: progress "Y" gives DoAgain true, and "N" gives false.
            if (progress.equals("Y")) {
                bundle.putBoolean("DoAgain", true);
            } else {
                bundle.putBoolean("DoAgain", false);
            }
            bundle.putString("Progress", progress);
            StudyEventManager.getInstance().onLearnVideoClick();
            startActivity(StudyVideoActivity.class, bundle);
            // Finishing removes this screen from the back stack, so going back from the video
            // screen skips it.
            finish();
        } else if (view.getId() == R.id.continueBtn) {
            finish();
        }
    }


    @Override
    public void getVideoResultDone(StudyVideoResultBean studyVideoResultBean) {
        // Only "Y" and "N" change the icon and label, each setting text and colour on both views
        // together. Any other value leaves the layout's defaults in place.
        if (studyVideoResultBean.getIsSuccess().equals("Y")) {
            doneIcon.setText("G");
            doneIcon.setTextColor(Color.parseColor("#4796ef"));
            doneText.setText("已完成");
            doneText.setTextColor(Color.parseColor("#4796ef"));
        } else if (studyVideoResultBean.getIsSuccess().equals("N")) {
            doneIcon.setText("A");
            doneIcon.setTextColor(Color.parseColor("#ff7043"));
            doneText.setText("未完成");
            doneText.setTextColor(Color.parseColor("#ff7043"));
        }
        // A null or empty list leaves the adapter's current contents as they are instead of
        // clearing them.
        if (studyVideoResultBean.getItems() != null && studyVideoResultBean.getItems().size() != 0) {
            adapter.setNewData(studyVideoResultBean.getItems());
        }
    }
}
