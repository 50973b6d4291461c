/*
 * Shows the details of one submission to one assignment without any network request. It takes the
 * assignment and submission positions from the intent, reads the assignment list JSON that
 * AccessActivity cached in ACache, and deserializes it with Gson. The adapter receives every
 * submission of the chosen assignment. The submission at the second position fills the text fields
 * and a colored status label. If nothing is cached, the fields keep their layout text and the list
 * stays empty.
 */
package com.ixlavia.study.activitys.homeworke.accessory;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ixlavia.androidbase.mvp.MvpActivity;
import com.ixlavia.androidbase.utils.ACache;
import com.ixlavia.study.R;
import com.ixlavia.study.activitys.homeworke.accessory.mvp.HomeWorkerDetailPresenter;
import com.ixlavia.study.activitys.homeworke.accessory.mvp.HomeWorkerDetailView;
import com.ixlavia.study.adapter.HomeWorkerDetailAdapter;
import com.ixlavia.study.bean.GetAllAttAttinfoListBean;
import com.google.gson.Gson;
import com.jaeger.library.StatusBarUtil;

import java.util.List;

public class AccessDetailActivity extends MvpActivity<HomeWorkerDetailPresenter> implements HomeWorkerDetailView, SwipeRefreshLayout.OnRefreshListener {
    private LinearLayout back_layout;
    private TextView title, attTitle, submitName, submitTime, homeworkerExplain, checkTime, checkStatus, checkScore, checkRemark;
    private RecyclerView homeworkerDetailRecylerview;
    /**
     * Index into the cached assignment list; the next field is the submission index within that
     * assignment.
     */
    private int homeWorkerAdapter_postion;
    private int homeWorkerSubAdapter_postion;
    private HomeWorkerDetailAdapter adapter;
    private GetAllAttAttinfoListBean getAllAttAttinfoListBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.study_activity_homeworker_detail);
        initFindViewById();
        initView();
        // Positions must be read before getData, which indexes the cached list with them; missing
        // keys default to 0.
        initInetnt();
        getData();
    }

    private void initInetnt() {
        homeWorkerAdapter_postion = getIntent().getExtras().getInt("homeWorkerAdapter_postion");
        homeWorkerSubAdapter_postion = getIntent().getExtras().getInt("homeWorkerSubAdapter_postion");
    }

    private void initView() {
        StatusBarUtil.setColor(AccessDetailActivity.this, Color.parseColor("#3392ff"), 0);
        adapter = new HomeWorkerDetailAdapter(getContext());
        homeworkerDetailRecylerview.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        homeworkerDetailRecylerview.setAdapter(adapter);

        title.setText("课程详情");
        back_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void getData() {
        // Written by AccessActivity each time a list result arrives; null means no result has been
        // cached yet.
        String asString = ACache.get(getContext()).getAsString("GetAllAttAttinfoListBean");
        if (asString != null) {
            getAllAttAttinfoListBean = new Gson().fromJson(asString, GetAllAttAttinfoListBean.class);
            // Both positions must be valid indexes, the first into the assignment list and the
            // second into that assignment's submissions.
            GetAllAttAttinfoListBean.DataDTO.AttUserListDTO attUserListDTO = getAllAttAttinfoListBean.getData().get(homeWorkerAdapter_postion).getAttUserList().get(homeWorkerSubAdapter_postion);
            List<GetAllAttAttinfoListBean.DataDTO.AttUserListDTO> attUserList = getAllAttAttinfoListBean.getData().get(homeWorkerAdapter_postion).getAttUserList();
            // The adapter gets every submission of the assignment, not only the selected one.
            adapter.setNewData(attUserList);
            // Each field is set only when its value is non-empty, so empty values leave the
            // layout's text in place.
            if (!TextUtils.isEmpty(attUserListDTO.getAttTitle())) {
                attTitle.setText(attUserListDTO.getAttTitle());
            }
            if (!TextUtils.isEmpty(attUserListDTO.getRealName())) {
                submitName.setText(attUserListDTO.getRealName());
            }
            if (!TextUtils.isEmpty(attUserListDTO.getUpdatedDt())) {
                submitTime.setText(attUserListDTO.getUpdatedDt());
            }
            if (!TextUtils.isEmpty(attUserListDTO.getAttDes())) {
                homeworkerExplain.setText(attUserListDTO.getAttDes());
            }
            if (!TextUtils.isEmpty(attUserListDTO.getCorrrctWorkDt())) {
                checkTime.setText(attUserListDTO.getCorrrctWorkDt());
            }
            // Maps status codes to labels and colors; for example, "complete" shows the finished
            // label in green, while any code not listed leaves checkStatus unchanged.
            if (!TextUtils.isEmpty(attUserListDTO.getAttStudStatus())) {
                if (attUserListDTO.getAttStudStatus().equals("unsubmit")) {
                    checkStatus.setText("未提交");
                    checkStatus.setTextColor(Color.RED);
                } else  if(attUserListDTO.getAttStudStatus().equals("complete")){
                    checkStatus.setText("完成");
                    checkStatus.setTextColor(Color.GREEN);
                }else  if(attUserListDTO.getAttStudStatus().equals("unchecked")){
                    checkStatus.setText("待批改");
                    checkStatus.setTextColor(Color.GRAY);
                }else  if(attUserListDTO.getAttStudStatus().equals("unpass")){
                    checkStatus.setText("发回不合格");
                    checkStatus.setTextColor(Color.RED);
                }else  if(attUserListDTO.getAttStudStatus().equals("unqualify")){
                    checkStatus.setText("不合格");
                    checkStatus.setTextColor(Color.RED);
                }
            }
            if (!TextUtils.isEmpty(attUserListDTO.getScore())) {
                checkScore.setText(attUserListDTO.getScore());
                checkScore.setTextColor(Color.RED);
            }
            if (!TextUtils.isEmpty(attUserListDTO.getRemark())) {
                checkRemark.setText(attUserListDTO.getRemark());
            }

        }
    }

    private void initFindViewById() {
        back_layout = findViewById(R.id.back_layout);
        title = findViewById(R.id.title);
        attTitle = findViewById(R.id.attTitle);
        submitName = findViewById(R.id.submitName);
        submitTime = findViewById(R.id.submitTime);
        homeworkerExplain = findViewById(R.id.homeworkerExplain);
        checkTime = findViewById(R.id.checkTime);
        checkStatus = findViewById(R.id.checkStatus);
        checkScore = findViewById(R.id.checkScore);
        checkRemark = findViewById(R.id.checkRemark);
        homeworkerDetailRecylerview = findViewById(R.id.homeworkerDetailRecylerview);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void getDataFail(String msg) {

    }

    @Override
    protected HomeWorkerDetailPresenter createPresenter() {
        return new HomeWorkerDetailPresenter(this);
    }

    @Override
    public void onRefresh() {

    }
}
