/*
 * Shows one system message from the intent extras "content" and "createdDt". It then asks the
 * presenter for system messages with the "msg_id" extra, page 1 and count 10, for the current
 * user's id and department. The presenter callbacks all have empty bodies, so the screen shows
 * only what came in the extras.
 */
package com.ee.jjcloud.activites;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ee.jjcloud.JJCloudUser;
import com.ee.jjcloud.R;
import com.ee.jjcloud.bean.JJCloudSystemMSGBean;
import com.ee.jjcloud.bean.JJCloudUserBean;
import com.ee.jjcloud.mvp.systemmessage.JJCloudSystemMsgPresenter;
import com.ee.jjcloud.mvp.systemmessage.JJCloudSystemMsgView;
import com.ixlavia.androidbase.mvp.MvpActivity;
import com.ixlavia.androidbase.utils.EmptyUtil;
import com.jaeger.library.StatusBarUtil;

public class JJCloudSysMsgDetailActivity extends MvpActivity<JJCloudSystemMsgPresenter> implements JJCloudSystemMsgView {

    LinearLayout llBackIcon;
    TextView txtCreatedDT;
    TextView txtMsgContent;

    private JJCloudUserBean userBean;
    /**
     * Page number and page size, sent to the presenter as the strings "1" and "10".
     */
    private int index = 1;
    private int count = 10;

    private String content;
    private String createdDt;
    private String msgId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jjcloud_system_detail);
        StatusBarUtil.setColor(this, getResources().getColor(R.color.colorPrimary), 0);

        // View lookup must come before the setText calls below.
        initFindViewByID();
        initOnClick();

        // An extra that is missing comes back as null, and setText then shows empty text.
        content = getIntent().getStringExtra("content");
        createdDt = getIntent().getStringExtra("createdDt");
        msgId = getIntent().getStringExtra("msg_id");

        txtMsgContent.setText(content);
        txtCreatedDT.setText(createdDt);
        initData();
    }

    private void initFindViewByID() {
        llBackIcon = findViewById(R.id.ll_back_icon);
        txtCreatedDT = findViewById(R.id.txt_createdDT);
        txtMsgContent = findViewById(R.id.txt_msgContent);
    }

    private void initOnClick() {
        llBackIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void initData() {
        userBean = JJCloudUser.getInstance().getJjCloudUserBean();
        // The request is sent only when the stored user bean is not empty by EmptyUtil's test.
        if (!EmptyUtil.isEmpty(userBean)) {
            mvpPresenter.getSystemMsg(userBean.getUSER_ID(), userBean.getDEPT_CODE(), msgId, index + "", count + "");
        }
    }

    @Override
    protected JJCloudSystemMsgPresenter createPresenter() {
        return new JJCloudSystemMsgPresenter(this);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void systemMsgSuccess(JJCloudSystemMSGBean systemMSGBean) {
    }

    @Override
    public void getDataFail(String msg) {

    }
}
