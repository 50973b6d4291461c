/*
 * Shows the course's experts in a vertical list. onCreate builds an empty adapter and asks the
 * presenter for the list, and on success queryExpertListDone fills the adapter. The presenter
 * brackets the request with showLoading and hideLoading, which share one lazily built wait dialog,
 * and failures appear as a toast.
 */
package com.ixlavia.study.activitys.study.tool.exoerts_introduction;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlavia.androidbase.mvp.MvpActivity;
import com.ixlavia.androidbase.utils.ToastTool;
import com.ixlavia.androidbase.widget.loading.WaitDialog;
import com.ixlavia.study.R;
import com.ixlavia.study.activitys.study.tool.exoerts_introduction.mvp.ExpertsIntroductionPresenter;
import com.ixlavia.study.activitys.study.tool.exoerts_introduction.mvp.ExpertsIntroductionView;
import com.ixlavia.study.bean.QueryExpertListBean;
import com.jaeger.library.StatusBarUtil;

/**
 * 专家简介: the course's experts, each with name and introduction.
 */
public class ExpertsIntroductionActivity extends MvpActivity<ExpertsIntroductionPresenter> implements ExpertsIntroductionView {

    private BaseQuickAdapter<QueryExpertListBean.DataDTO> mAdapter;
    private WaitDialog waitDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.study_activity_experts);
        StatusBarUtil.setColor(this, Color.parseColor("#3392ff"), 0);
        ((TextView) findViewById(R.id.title)).setText("专家简介");
        ((LinearLayout) findViewById(R.id.back_layout)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Starts without data, and rows arrive only through queryExpertListDone.
        mAdapter = new BaseQuickAdapter<QueryExpertListBean.DataDTO>(R.layout.study_expert_item, null) {
            @Override
            protected void convert(BaseViewHolder helper, QueryExpertListBean.DataDTO item) {
                helper.setText(R.id.name, item.getExpertName());
                helper.setText(R.id.content, item.getIntroduction());
            }
        };
        recyclerView.setAdapter(mAdapter);
        // Requested after the adapter is attached, so the reply always has an adapter to fill.
        mvpPresenter.queryExpertList();
    }

    @Override
    public void queryExpertListDone(QueryExpertListBean data) {
        // Replaces the whole list, so a repeated query does not append duplicates.
        mAdapter.setNewData(data.getData());
    }

    @Override
    protected ExpertsIntroductionPresenter createPresenter() {
        return new ExpertsIntroductionPresenter(this);
    }

    @Override
    public void getDataFail(String msg) {
        ToastTool.showToast(msg, 0);
    }

    @Override
    public void showLoading() {
        // Built once and reused by later loads, and touching outside it does not dismiss it.
        if (waitDialog == null) {
            waitDialog = new WaitDialog(this, R.style.WaitDialog);
            waitDialog.setCanceledOnTouchOutside(false);
        }
        waitDialog.show();
    }

    @Override
    public void hideLoading() {
        // Does nothing when the dialog was never built or is already closed.
        if (waitDialog != null && waitDialog.isShowing()) {
            waitDialog.dismiss();
        }
    }
}
