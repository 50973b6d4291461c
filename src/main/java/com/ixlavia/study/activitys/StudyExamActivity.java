/*
 * Has no layout of its own: it loads exam info through the presenter and forwards to another
 * screen. getExamDone sends doWork to the explain or do screen, and workResult to the result
 * screen; both finish this one. Loading errors show a toast and also finish. An empty returnApp
 * starts nothing and leaves this blank screen open.
 */
package com.ixlavia.study.activitys;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import com.ixlavia.androidbase.mvp.MvpActivity;
import com.ixlavia.androidbase.utils.ToastTool;
import com.ixlavia.androidbase.widget.loading.WaitDialog;
import com.ixlavia.study.R;
import com.ixlavia.study.bean.StudyExamBean;
import com.ixlavia.study.bean.StudyIntegratedBean;
import com.ixlavia.study.mvp.studyexam.StudyExamPresenter;
import com.ixlavia.study.mvp.studyexam.StudyExamView;

import java.util.ArrayList;

public class StudyExamActivity extends MvpActivity<StudyExamPresenter> implements StudyExamView {

    /**
     * doAgain is read as a string extra: any non-empty value sends "Y" to the presenter and sets
     * isDoAgain.
     */
    private String actId, taskId,doAgain;
    private int openType;
    private String progress;

    private WaitDialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        actId = getIntent().getExtras().getString("ActId");
        taskId = getIntent().getExtras().getString("TaskId");
        openType = getIntent().getExtras().getInt("OpenType");
        progress = getIntent().getExtras().getString("Progress");
        doAgain = getIntent().getExtras().getString("DoAgain");

        if (TextUtils.isEmpty(doAgain)){
            getData(null);
        }else {
            getData("Y");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    private void getData(String doAgain) {
        mvpPresenter.getExamInfo(actId, taskId, doAgain);
    }

    @Override
    protected StudyExamPresenter createPresenter() {
        return new StudyExamPresenter(this);
    }

    @Override
    public void getExamDone(StudyExamBean examBean, ArrayList<StudyIntegratedBean> myIntegratedList) {
        // An empty returnApp does nothing, so the activity stays open with no content.
        if (!TextUtils.isEmpty(examBean.getReturnApp())) {
            Bundle bundle = new Bundle();
            bundle.putParcelable("StudyExamBean", examBean);
            bundle.putParcelableArrayList("IntegratedList", myIntegratedList);
            // The next screen gets the exam bean along with its work-list map and the integrated
            // list.
            bundle.putParcelable("workList", examBean.getWorkList().getMap());

            bundle.putString("ActId", actId);
            bundle.putString("TaskId", taskId);
            bundle.putInt("OpenType", openType);

            bundle.putString("Progress", progress);

            if (TextUtils.isEmpty(doAgain)) {
                bundle.putBoolean("isDoAgain", false);
            } else {
                bundle.putBoolean("isDoAgain", true);
            }

            if (examBean.getReturnApp().equals("doWork")) {
                // The explain screen comes first only when the work has a description; otherwise
                // the do screen opens directly.
                if (!TextUtils.isEmpty(examBean.getWorkList().getMap().getWORK_DES())){
                    startActivity(StudyExamExplainActivity.class,bundle);
                }else {
                    startActivity(StudyExamDoActivity.class, bundle);
                }
            } else if (examBean.getReturnApp().equals("workResult")) {
                startActivity(StudyExamResultActivity.class, bundle);
            }
            // Runs for any non-empty returnApp, even one matching neither branch, in which case no
            // screen opens.
            finish();
        }
    }

    @Override
    public void getDataFail(String msg) {
        ToastTool.showToast(msg, Toast.LENGTH_SHORT);
        // Closes on failure because this screen has nothing to show.
        finish();
    }

    @Override
    public void showLoading() {
        if (dialog == null) {
            dialog = new WaitDialog(this, R.style.WaitDialog);
            dialog.setCanceledOnTouchOutside(false);
        }
        dialog.show();
    }

    @Override
    public void hideLoading() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
