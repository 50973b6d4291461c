/*
 * Lists the participants of one tutoring session in a four-column grid. It takes the session id
 * and participant count from intent extras sent by LiveTutorDeatilActivity and shows the count in
 * the header. It then asks TutorNumberPresenter for the members, using termCourseId and classId
 * from LiveConstant plus the session id. Results return through the TutorNumberView methods:
 * showLoading and hideLoading for the wait dialog, initNumber with the data, and getDataFail with
 * an error message.
 */
package com.ixlavia.geesen.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixlavia.androidbase.mvp.MvpActivity;
import com.ixlavia.androidbase.utils.ToastTool;
import com.ixlavia.androidbase.widget.loading.WaitDialog;
import com.ixlavia.geesen.LiveConstant;
import com.ixlavia.geesen.MVP.tutorNumber.TutorNumberPresenter;
import com.ixlavia.geesen.MVP.tutorNumber.TutorNumberView;
import com.ixlavia.geesen.R;
import com.ixlavia.geesen.adapter.MarginDecoration;
import com.ixlavia.geesen.adapter.TutorNumberAdapter;
import com.ixlavia.geesen.bean.BeanTutorNumber;
import com.jaeger.library.StatusBarUtil;

public class LiveTutorNumberActivity extends MvpActivity<TutorNumberPresenter> implements TutorNumberView {
    LinearLayout backIcon;
    RelativeLayout rlVideoTitle;
    TextView tvNumber;
    RecyclerView recyclerView;

    private TutorNumberAdapter adapter;
    private String live_id;
    private String number;
    private WaitDialog mDialog;

    @Override
    protected TutorNumberPresenter createPresenter() {
        return new TutorNumberPresenter(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tutor_number);
        initFindViewByID();
        StatusBarUtil.setColor(this, Color.parseColor("#3392ff"), 0);
        // A missing extra gives null here, and the header then reads "共 null 人参与辅导".
        live_id = getIntent().getStringExtra("ONLINETUTOR_ID");
        number = getIntent().getStringExtra("number");
        // initView writes to tvNumber and recyclerView, so the views must already be bound by the
        // initFindViewByID call above.
        initView();
        initFindViewByID();
        initOnClick();
        loadData();
    }

    private void initOnClick() {
        backIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * @description 初始化控件
     */
    private void initFindViewByID() {
        backIcon = findViewById(R.id.ll_back_icon);
        rlVideoTitle = findViewById(R.id.rl_video_title);
        tvNumber = findViewById(R.id.tv_name);
        recyclerView = findViewById(R.id.classRecyclerView);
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
        // Example: number "12" gives "共 12 人参与辅导".
        tvNumber.setText("共 " + number + " 人参与辅导");
        recyclerView.setHasFixedSize(true);
        // Four cells per row: 10 members fill rows of 4, 4 and 2.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 4));  //横向4个
        recyclerView.addItemDecoration(new MarginDecoration(this));     //间隔
    }

    private void loadData() {
        // The adapter is created and attached before the request is made, because initNumber
        // writes into it when the data arrives.
        adapter = new TutorNumberAdapter(getContext());
        recyclerView.setAdapter(adapter);
        // The course and class ids come from static fields that LiveMainActivity filled from
        // preferences.
        mvpPresenter.getNumberData(LiveConstant.termCourseId, LiveConstant.classId, live_id);
    }

    @Override
    public void getDataFail(String msg) {
        ToastTool.showToast(msg, Toast.LENGTH_SHORT);
    }

    @Override
    public void showLoading() {
        // The dialog is built once and reused on later calls. It stays open when the user touches
        // outside it.
        if (mDialog == null) {
            mDialog = new WaitDialog(this, R.style.dialog);
            mDialog.setCanceledOnTouchOutside(false);
        }
        mDialog.show();
    }

    @Override
    public void hideLoading() {
        // The guard makes hideLoading harmless when no dialog was ever shown or it is already
        // dismissed.
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
    }

    @Override
    public void initNumber(BeanTutorNumber beanTutorNumbers) {
        // Replaces the adapter's contents with the returned member list.
        adapter.setNewData(beanTutorNumbers.getMemberList());
    }
}
