/*
 * Collects a new training-hours record from a form and submits it through the presenter. onCreate
 * loads the logged-in user, binds the views, wires the click handlers and builds one shared date
 * picker, in that order. The start and end rows both open that picker, and the timeTag field
 * records which row was tapped so the selection callback knows which label to fill. The training
 * type comes back from a separate type screen through onActivityResult. The submit button
 * validates the fields and calls the presenter, which reports back through getDataFail or success.
 */
package com.ee.jjcloud.activites;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bigkoo.pickerview.TimePickerView;
import com.ee.jjcloud.JJCloudUser;
import com.ee.jjcloud.R;
import com.ee.jjcloud.bean.JJCloudPasswordBean;
import com.ee.jjcloud.bean.JJCloudUserBean;
import com.ee.jjcloud.mvp.newperiod.JJCloudNewPeriodPresenter;
import com.ee.jjcloud.mvp.newperiod.JJCloudNewPeriodView;
import com.ixlavia.androidbase.mvp.MvpActivity;
import com.ixlavia.androidbase.utils.ToastTool;
import com.ixlavia.androidbase.utils.VerifyTool;
import com.ixlavia.androidbase.widget.IconTextView;
import com.jaeger.library.StatusBarUtil;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 新增学时记录
 */
public class JJCloudNewPeriodActivity extends MvpActivity<JJCloudNewPeriodPresenter> implements JJCloudNewPeriodView {
    LinearLayout llBackIcon;
    TextView title;
    IconTextView rightIcon;
    LinearLayout llRightIcon;
    RelativeLayout rlTitle;
    EditText etId;
    EditText etTrainName;
    TextView etTrainType;
    EditText etTrainTime;//学时
    TextView tvTimeStart;
    LinearLayout llTimeStart;
    TextView tvTimeEnd;
    LinearLayout llTimeEnd;
    EditText etTrainOrganization;
    ImageView ivPhoto;
    Button btRefer;
    LinearLayout llTrainType;
    /**
     * Built once in initView and reused for both the start and the end date.
     */
    private TimePickerView pvTime;
    /**
     * Holds either "start" or "end". A row click sets it just before the picker opens, so the
     * selection callback reads the value from the most recent tap.
     */
    private String timeTag;
    private JJCloudUserBean jjCloudUserBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jjcloud_new_period);
        StatusBarUtil.setColor(this, getResources().getColor(R.color.colorPrimary), 0);
        // Read before the views are wired because initSend later takes the teacher ID from it.
        jjCloudUserBean = JJCloudUser.getInstance().getJjCloudUserBean();
        initFindViewByID();
        initOnClick();
        initView();
    }

    private void initOnClick() {
        llBackIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        llTrainType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Request code 1 is the only one this screen starts, and onActivityResult does not
                // check the code.
                startActivityForResult(new Intent(getContext(), JJCloudTrainTypeActivity.class), 1);
            }
        });
        llTimeStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                timeTag = "start";
                checkTime();
            }
        });
        llTimeEnd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                timeTag = "end";
                checkTime();
            }
        });
        btRefer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initSend();
            }
        });
    }


    private void initFindViewByID() {
        llBackIcon = findViewById(R.id.ll_back_icon);
        title = findViewById(R.id.title);
        rightIcon = findViewById(R.id.rightIcon);
        llRightIcon = findViewById(R.id.ll_right_icon);
        rlTitle = findViewById(R.id.rl_title);
        etId = findViewById(R.id.et_id);
        etTrainName = findViewById(R.id.et_trainName);
        etTrainType = findViewById(R.id.et_trainType);
        llTrainType = findViewById(R.id.ll_trainType);
        etTrainTime = findViewById(R.id.et_trainTime);
        tvTimeStart = findViewById(R.id.tv_timeStart);
        llTimeStart = findViewById(R.id.ll_timeStart);
        tvTimeEnd = findViewById(R.id.tv_timeEnd);
        llTimeEnd = findViewById(R.id.ll_timeEnd);
        etTrainOrganization = findViewById(R.id.et_trainOrganization);
        ivPhoto = findViewById(R.id.iv_photo);
        btRefer = findViewById(R.id.bt_refer);
    }

    private void initView() {
        pvTime = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // timeTag is non-null here because the picker is only shown from the two row
                // handlers, and each of them sets it first.
                if (timeTag.equals("start")) {
                    tvTimeStart.setText(getTime(date));
                } else if (timeTag.equals("end")) {
                    tvTimeEnd.setText(getTime(date));
                }
            }
        }).setType(TimePickerView.Type.YEAR_MONTH_DAY)
                .isCyclic(false)
                .setOutSideCancelable(true)
                .build();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelling the type screen, or returning without data, leaves the current type text
        // unchanged.
        if (resultCode == RESULT_OK && data != null) {
            etTrainType.setText(data.getStringExtra("trainType"));
        }
    }

    @Override
    protected JJCloudNewPeriodPresenter createPresenter() {
        return new JJCloudNewPeriodPresenter(this);
    }

    private void initSend() {
        String id_card = etId.getText().toString();
        // An empty ID skips this format check and is caught by the completeness check below.
        // Missing and malformed IDs both stop the submission, but with different messages.
        if (!TextUtils.isEmpty(id_card) && !VerifyTool.IsIdCard(id_card)) {
            ToastTool.showToast("身份证为空或身份证格式出错", Toast.LENGTH_SHORT);
        } else {
            // Every field, including the two picked dates and the type, must be non-empty. Text is
            // not trimmed here, so a field holding only spaces passes.
            if (!TextUtils.isEmpty(id_card) && !TextUtils.isEmpty(etTrainName.getText()) && !TextUtils.isEmpty(etTrainType.getText()) && !TextUtils.isEmpty(etTrainTime.getText()) &&
                    !TextUtils.isEmpty(tvTimeStart.getText()) && !TextUtils.isEmpty(tvTimeEnd.getText()) && !TextUtils.isEmpty(etTrainOrganization.getText())) {
                // Arguments go in this order: teacher ID, fixed code, name, type, start, end,
                // organisation, empty string, hours, empty string. The presenter's parameter order
                // must match it.
                mvpPresenter.refer(jjCloudUserBean.getTEACHER_ID(), "APP007", etTrainName.getText().toString(), etTrainType.getText().toString(), tvTimeStart.getText().toString(), tvTimeEnd.getText().toString(), etTrainOrganization.getText().toString(),
                        "", etTrainTime.getText().toString(), "");
            } else {
                ToastTool.showToast("请填写完整信息", Toast.LENGTH_SHORT);
            }
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void getDataFail(String msg) {
        ToastTool.showToast(msg, Toast.LENGTH_SHORT);
    }

    @Override
    public void success(JJCloudPasswordBean bean) {
        if (bean != null) {
            // STATUS is compared case-insensitively. "Y" or "y" closes the form after a long toast
            // of the server message. Any other status shows a short toast and leaves the entered
            // data in place.
            if (bean.getSTATUS().equalsIgnoreCase("Y")) {
                ToastTool.showToast(bean.getMSG(), Toast.LENGTH_LONG);
                finish();
            } else {
                ToastTool.showToast(bean.getMSG(), Toast.LENGTH_SHORT);
            }
        }
    }

    private void checkTime() {
        pvTime.show();
    }

    private String getTime(Date date) {
        // Produces a four-digit year, a two-digit month and a two-digit day, separated by hyphens.
        // A new formatter is created on each call, so no formatter instance is shared.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        return (format.format(date));
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

}
