/*
 * Shows the logged-in teacher's training-hours summary for the current term. onCreate binds the
 * views, then initView sets the title and reads the user. initData then asks the presenter to load
 * using the teacher ID and term code, so initView must run first. Results arrive through
 * loadSuccess and errors through getDataFail, while the presenter toggles a wait dialog through
 * showLoading and hideLoading.
 */
package com.ee.jjcloud.activites;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.ee.jjcloud.JJCloudUser;
import com.ee.jjcloud.R;
import com.ee.jjcloud.bean.JJCloudMyTermGsonBean;
import com.ee.jjcloud.bean.JJCloudUserBean;
import com.ee.jjcloud.mvp.period.JJCloudPeriodRecordPresenter;
import com.ee.jjcloud.mvp.period.JJCloudPeriodRecordView;
import com.ixlavia.androidbase.mvp.MvpActivity;
import com.ixlavia.androidbase.utils.ToastTool;
import com.ixlavia.androidbase.widget.loading.WaitDialog;
import com.jaeger.library.StatusBarUtil;

/**
 * 学时档案
 */
public class JJCloudPeriodRecordAcitivity extends MvpActivity<JJCloudPeriodRecordPresenter> implements JJCloudPeriodRecordView {

    LinearLayout llBackIcon;
    TextView title;
    TextView tvName;
    TextView tvPeriods;
    TextView tvSubjectTime;
    TextView tvWedTime;
    TextView tvAllTime;
    TextView tvPass;
    private WaitDialog waitDialog;
    /**
     * Gates showLoading; it starts true, so the dialog appears on the first load.
     */
    private boolean isLoading = true;
    private JJCloudUserBean userBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jjcloud_period_record);
        StatusBarUtil.setColor(this, getResources().getColor(R.color.colorPrimary), 0);
        initFindViewByID();
        initOnClick();
        initView();
        initData();
    }

    private void initOnClick() {
        llBackIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void initFindViewByID() {
        llBackIcon = findViewById(R.id.ll_back_icon);
        title = findViewById(R.id.title);

        tvName = findViewById(R.id.tv_name);
        tvPeriods = findViewById(R.id.tv_periods);
        tvSubjectTime = findViewById(R.id.tv_subject_time);
        tvWedTime = findViewById(R.id.tv_wed_time);
        tvAllTime = findViewById(R.id.tv_all_time);//总学时
        tvPass = findViewById(R.id.tv_pass);
    }

    private void initView() {
        title.setText("学时档案");
        userBean = JJCloudUser.getInstance().getJjCloudUserBean();
    }

    private void initData() {
        // userBean is set by initView, which onCreate calls just before this.
        mvpPresenter.loadData(userBean.getTEACHER_ID(), userBean.getTERM_CODE());
    }


    @Override
    public void getDataFail(String msg) {
        ToastTool.showToast(msg, Toast.LENGTH_SHORT);
    }

    @Override
    public void showLoading() {
        // Created once and reused; taps outside it do not close it.
        if (waitDialog == null) {
            waitDialog = new WaitDialog(getContext(), R.style.WaitDialog);
            waitDialog.setCanceledOnTouchOutside(false);
        }
        if (isLoading) {
            waitDialog.show();
        }
    }

    @Override
    public void hideLoading() {
        if (waitDialog != null && waitDialog.isShowing()) {
            waitDialog.dismiss();
        }
    }

    @Override
    protected JJCloudPeriodRecordPresenter createPresenter() {
        return new JJCloudPeriodRecordPresenter(this);
    }

    @Override
    public void loadSuccess(JJCloudMyTermGsonBean bean) {
        // A null or empty score list leaves every label as laid out. Otherwise only the first
        // entry is shown.
        if (bean.getScoreList() != null && bean.getScoreList().size() > 0) {
            tvPeriods.setText(bean.getScoreList().get(0).getTERM_CODE());//期数
            tvSubjectTime.setText(bean.getScoreList().get(0).getSTUDY_POINT());//学科学时
            tvWedTime.setText(bean.getScoreList().get(0).getYX_POINT());//网络学时
            // Shows the earned total over the maximum, so totals 30 and 72 give "30/72".
            tvAllTime.setText(bean.getScoreList().get(0).getTOTAL_POINT() + "/" + bean.getScoreList().get(0).getTOTAL_TOP_POINT());//总学时
            // Comparing from the literal means a null IS_PASS shows 不合格 rather than throwing, and
            // "y" also counts as 合格.
            if ("Y".equalsIgnoreCase(bean.getScoreList().get(0).getIS_PASS())) {
                tvPass.setText("合格");
            } else {
                tvPass.setText("不合格");
            }

        }

    }
}
