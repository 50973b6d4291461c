/*
 * Screen for publishing a case analysis, where the user types a title and a body. The top-right
 * button checks that both are non-blank, then hands them to StudyReleaseMyAnalysePresenter along
 * with IDs read from the launching Intent's extras. The presenter calls back through the
 * StudyReleaseMyAnalyseView methods to show or hide a wait dialog, report an error, or signal
 * success. On success the activity returns result code 100, posts an EventBus event chosen by the
 * OpenType extra, and closes. releaseData must run before releaseSuccess, because releaseData is
 * what stores openType.
 */
package com.ixlavia.study.activitys;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixlavia.androidbase.mvp.MvpActivity;
import com.ixlavia.androidbase.utils.ToastTool;
import com.ixlavia.androidbase.widget.IconTextView;
import com.ixlavia.androidbase.widget.loading.WaitDialog;
import com.ixlavia.study.R;
import com.ixlavia.study.event.StudyRefreshEvent;
import com.ixlavia.study.event.StudyVideoActFinishEvent;
import com.ixlavia.study.mvp.studyreleasemyanalyse.StudyReleaseMyAnalysePresenter;
import com.ixlavia.study.mvp.studyreleasemyanalyse.StudyReleaseMyAnalyseView;
import com.jaeger.library.StatusBarUtil;

import org.greenrobot.eventbus.EventBus;

/**
 * 发布案例分析
 */
public class StudyReleaseCaseAnalysisActivity extends MvpActivity<StudyReleaseMyAnalysePresenter> implements StudyReleaseMyAnalyseView {
    LinearLayout backLayout;
    EditText replyTitle;
    EditText replyContent;
    TextView title;
    Button rightBtn;
    IconTextView rightIcon;

    /**
     * Created lazily on the first showLoading call and reused after that; it stays null until
     * then, which hideLoading checks for.
     */
    private WaitDialog waitDialog;
    //打开类型  1.我的案例分析 2.视频
    private int openType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.study_activity_releasecaseanalysis);
        StatusBarUtil.setColor(this, Color.parseColor("#3392ff"), 0);
        // Views must be looked up before listeners and texts are set, since initOnClick and
        // initView dereference these fields.
        initFindViewByID();
        initOnClick();
        initView();
    }

    private void initOnClick() {
        backLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        rightBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Publishing only starts when both fields hold non-blank text; otherwise a toast
                // is shown and nothing is sent.
                if (verifyData()) {
                    releaseData();
                } else {
                    ToastTool.showToast("请填写题目和内容", 2);
                }
            }
        });
    }


    private void initFindViewByID() {
        backLayout = findViewById(R.id.back_layout);
        replyTitle = findViewById(R.id.replyTitle);
        replyContent = findViewById(R.id.replyContent);
        title = findViewById(R.id.title);
        rightBtn = findViewById(R.id.rightBtn);
        rightIcon = findViewById(R.id.rightIcon);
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
        backLayout.setVisibility(View.VISIBLE);
        title.setText("发布案例分析");
        rightBtn.setText("发布");
        rightBtn.setVisibility(View.VISIBLE);
    }

    @Override
    public void getDataFail(String msg) {
        ToastTool.showToast(msg, 0);
    }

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
        if (waitDialog != null && waitDialog.isShowing()) {
            waitDialog.dismiss();
        }
    }

    @Override
    protected StudyReleaseMyAnalysePresenter createPresenter() {
        return new StudyReleaseMyAnalysePresenter(this);
    }


    @Override
    public void releaseSuccess() {
        ToastTool.showToast("发布成功", 1);
        // Result code 100 tells a caller that started this screen for a result that the analysis
        // was published; it is set before finish so the caller receives it.
        setResult(100);
        // openType holds whatever releaseData read from the OpenType extra, so OpenType 1
        // refreshes the case list and 2 closes the video screen; if the extra was absent, getInt
        // yields 0 and no event is posted.
        if (openType == 1) {
            //更新我的案例数据
            EventBus.getDefault().post(new StudyRefreshEvent());
        } else if (openType == 2) {
            //通知视频页面结束
            EventBus.getDefault().post(new StudyVideoActFinishEvent());

        }


        finish();

    }

    @Override
    public void releaseFail() {
        ToastTool.showToast("发布失败，请稍后再试", 0);
    }


    /**
     * The IDs are read from the Intent extras on every publish, so the launcher must supply an
     * extras Bundle, or getExtras() returns null and this call throws.
     */
    private void releaseData() {
        //ActId
        String actId = getIntent().getExtras().getString("ActId");
        //ActType
        String actType = getIntent().getExtras().getString("ActType");
        //TaskId
        String taskId = getIntent().getExtras().getString("TaskId");
        //打开类型
        openType = getIntent().getExtras().getInt("OpenType");
        // actId fills both the first and the fourth parameter of releaseMyAnalyse; title and
        // content are sent trimmed.
        mvpPresenter.releaseMyAnalyse(actId, taskId, actType, actId, replyTitle.getText().toString().trim(), replyContent.getText().toString().trim());
    }

    /**
     * Text is trimmed before it is measured, so input made only of spaces counts as empty; for
     * example, a title of "  " gives length 0 and the method returns false.
     */
    private boolean verifyData() {
        if (replyTitle.getText().toString().trim().length() == 0) {
            return false;
        }
        return replyContent.getText().toString().trim().length() != 0;
    }


}
