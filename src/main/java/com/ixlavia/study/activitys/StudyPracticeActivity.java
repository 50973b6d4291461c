/*
 * Has no layout of its own. It asks the presenter for the state of one practice and then forwards
 * to the matching screen. onCreate reads the activity, task, type, open mode, title, progress and
 * retry flag from the extras and calls getData. The presenter answers through getPracticeDone or
 * getDataFail, showing and hiding the wait dialog in between. Unless the return code is empty, the
 * activity finishes itself after acting on the answer.
 */
package com.ixlavia.study.activitys;

import android.os.Bundle;
import android.text.TextUtils;

import com.ixlavia.androidbase.mvp.MvpActivity;
import com.ixlavia.androidbase.utils.ToastTool;
import com.ixlavia.androidbase.widget.loading.WaitDialog;
import com.ixlavia.study.R;
import com.ixlavia.study.bean.StudyIntegratedBean;
import com.ixlavia.study.bean.StudyPracticeBean;
import com.ixlavia.study.mvp.studypractice.StudyPracticePresenter;
import com.ixlavia.study.mvp.studypractice.StudyPracticeView;

import java.util.ArrayList;

public class StudyPracticeActivity extends MvpActivity<StudyPracticePresenter> implements StudyPracticeView {

    private WaitDialog dialog;
    private String actId;
    private String taskId;
    private String actType;
    private int openType;
    private String title;
    private String progress;
    private String doAgain;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        actId = getIntent().getExtras().getString("ActId");
        taskId = getIntent().getExtras().getString("TaskId");
        actType = getIntent().getExtras().getString("ActType");
        // An absent "OpenType" key reads as 0.
        openType = getIntent().getExtras().getInt("OpenType");
        title = getIntent().getExtras().getString("Title");
        progress = getIntent().getExtras().getString("Progress");
        doAgain = getIntent().getExtras().getString("DoAgain");
        // Any non-empty "DoAgain" extra is sent to the presenter as "Y", and an absent or empty
        // one is sent as null.
        if (TextUtils.isEmpty(doAgain)){
            getData(null);
        } else {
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
        mvpPresenter.getPracticeInfo(actId, taskId, doAgain);
    }


    @Override
    protected StudyPracticePresenter createPresenter() {
        return new StudyPracticePresenter(this);
    }

    @Override
    public void getDataFail(String errorMsg) {
        // The message is shown and the screen closes, so control returns to the caller.
        ToastTool.showToast(errorMsg, 0);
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

    @Override
    public void getPracticeDone(StudyPracticeBean bean, ArrayList<StudyIntegratedBean> myIntegratedList) {
        // An empty return code leaves this activity open without navigating anywhere.
        if (TextUtils.isEmpty(bean.getReturnApp())) {
            return;
        }
        // The bundle forwards the caller's extras, except DoAgain, together with the practice bean
        // and the integrated list, so the next screen gets the same identifiers.
        Bundle bundle = new Bundle();
        bundle.putParcelable("StudyPracticeBean",bean);
        bundle.putParcelableArrayList("IntegratedList",myIntegratedList);
        bundle.putString("ActId",actId);
        bundle.putString("TaskId",taskId);
        bundle.putString("ActType",actType);
        bundle.putInt("OpenType",openType);
        bundle.putString("Title",title);
        bundle.putString("Progress", progress);

        // "doTest" opens the answering screen and "testComplete" opens the result screen. Any
        // other non-empty code opens nothing, but the activity still finishes below.
        if (bean.getReturnApp().equals("doTest")) {
            startActivity(StudyPracticeDoActivity.class,bundle);
        } else if (bean.getReturnApp().equals("testComplete")) {
            startActivity(StudyPracticeResultActivity.class,bundle);
        }
        finish();
    }
}
