/*
 * Shows the signed-in teacher's score summary for their term. onCreate binds the views, sets the
 * title, reads the user from JJCloudUser and asks the presenter for scores by teacher id and term
 * code. The presenter replies through loadSuccess, which fills the text views from the first score
 * entry, or through getDataFail, which shows the message as a toast.
 */
package com.ee.jjcloud.activites;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ee.jjcloud.JJCloudUser;
import com.ee.jjcloud.R;
import com.ee.jjcloud.bean.JJCloudMyTermGsonBean;
import com.ee.jjcloud.bean.JJCloudUserBean;
import com.ee.jjcloud.mvp.term.JJCloudMyTermPresenter;
import com.ee.jjcloud.mvp.term.JJCloudMyTermView;
import com.ixlavia.androidbase.mvp.MvpActivity;
import com.ixlavia.androidbase.utils.ToastTool;
import com.ixlavia.androidbase.widget.loading.WaitDialog;
import com.jaeger.library.StatusBarUtil;

/**
 * 我的成绩
 */
public class JJCloudMyTermActivity extends MvpActivity<JJCloudMyTermPresenter> implements JJCloudMyTermView {
    LinearLayout llBackIcon;
    TextView title;
    TextView tvPeriods;
    TextView tvSubjectTime;
    TextView tvWedTime;
    TextView tvAllTime;
    TextView tvPass;
    private JJCloudUserBean userBean;
    private WaitDialog waitDialog;
    /**
     * showLoading shows the dialog only while this is true.
     */
    private boolean isLoading = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jjcloud_my_term);
        StatusBarUtil.setColor(this, getResources().getColor(R.color.colorPrimary), 0);
        initFindViewByID();
        iniOnClick();
        initView();
        initData();
    }

    private void iniOnClick() {
        llBackIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void initFindViewByID() {
        llBackIcon = (LinearLayout) findViewById(R.id.ll_back_icon);
        title = (TextView) findViewById(R.id.title);
        tvPeriods = (TextView) findViewById(R.id.tv_periods);
        tvSubjectTime = (TextView) findViewById(R.id.tv_subject_time);
        tvWedTime = (TextView) findViewById(R.id.tv_wed_time);
        tvAllTime = (TextView) findViewById(R.id.tv_all_time);
        tvPass = (TextView) findViewById(R.id.tv_pass);
    }

    private void initView() {
        title.setText("我的成绩");
        // userBean must be set here before initData, which reads its teacher id and term code.
        userBean = JJCloudUser.getInstance().getJjCloudUserBean();
    }

    private void initData() {
        mvpPresenter.loadData(userBean.getTEACHER_ID(), userBean.getTERM_CODE());
    }

    @Override
    public void getDataFail(String msg) {
        ToastTool.showToast(msg, android.widget.Toast.LENGTH_SHORT);
    }

    @Override
    public void showLoading() {
        // The dialog is created on first use and reused; touching outside it does not dismiss it.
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
    protected JJCloudMyTermPresenter createPresenter() {
        return new JJCloudMyTermPresenter(this);
    }

    /**
     * 加载我的成绩
     *
     * @param gson
     */
    @Override
    public void loadSuccess(JJCloudMyTermGsonBean gson) {
        // Only the first score entry is shown; an empty or null list leaves the views unchanged.
        if (gson.getScoreList() != null && gson.getScoreList().size() > 0) {
            tvPeriods.setText(gson.getScoreList().get(0).getTERM_CODE());
            tvSubjectTime.setText(gson.getScoreList().get(0).getSTUDY_POINT());
            tvWedTime.setText(gson.getScoreList().get(0).getYX_POINT());
            // Shown as points over maximum, e.g. "45/90" from TOTAL_POINT 45 and TOTAL_TOP_POINT
            // 90.
            tvAllTime.setText(gson.getScoreList().get(0).getTOTAL_POINT() + "/" + gson.getScoreList().get(0).getTOTAL_TOP_POINT());

            // An IS_PASS of "Y" in either case shows 合格; any other value, null included, shows
            // 不合格.
            if ("Y".equalsIgnoreCase(gson.getScoreList().get(0).getIS_PASS())) {
                tvPass.setText("合格");
            } else {
                tvPass.setText("不合格");
            }
        }
    }

}
