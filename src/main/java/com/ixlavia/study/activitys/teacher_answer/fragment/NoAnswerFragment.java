/*
 * Shows the list of unanswered questions with pull-to-refresh, following the same flow as
 * HaveAnswerFragment. Setup happens once in initFindViewByid, which finds the views, attaches the
 * adapter and installs the refresh listener. After that, setData asks the presenter for data.
 * Results reach getNoAnswerDone, which replaces the rows, and failures reach getDataFail, which
 * only stops the spinner.
 */
package com.ixlavia.study.activitys.teacher_answer.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ixlavia.androidbase.mvp.MvpFragment;
import com.ixlavia.study.R;
import com.ixlavia.study.activitys.teacher_answer.adapter.NoAnswerAdapter;
import com.ixlavia.study.activitys.teacher_answer.mvp.NoAnswerPresenter;
import com.ixlavia.study.activitys.teacher_answer.mvp.NoAnswerView;
import com.ixlavia.study.bean.GetNoAnswerBean;

public class NoAnswerFragment extends MvpFragment<NoAnswerPresenter> implements NoAnswerView {
    private View mView;
    RecyclerView recyclerView;
    SwipeRefreshLayout swipeRefreshLayout;
    NoAnswerAdapter adapter;
    /**
     * Set true for the first load and on every pull; the next successful result stops the spinner
     * and clears it.
     */
    private boolean flag=true;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Reusing the cached view keeps the adapter, the listener and the first request from being
        // set up again. It is removed from its old parent first because a view can have only one
        // parent.
        if (mView != null) {
            //已經添加過,刪除父佈局請求,再返回
            ViewGroup mViewGroup = (ViewGroup) mView.getParent();
            if (mViewGroup!=null){
                mViewGroup.removeView(mView);
            }
            return mView;
        }
        mView=inflater.inflate(R.layout.study_fragment_no_answer, container, false);
        initFindViewByid();
        initView();
        // Must follow initFindViewByid so the adapter exists when the result arrives.
        setData();
        return mView;
    }

    private void setData() {
        mvpPresenter.getNoAnswer();
    }

    private void initFindViewByid() {
        recyclerView=mView.findViewById(R.id.recyclerview);
        swipeRefreshLayout=mView.findViewById(R.id.swipeLayout);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new NoAnswerAdapter();
        recyclerView.setAdapter(adapter);

        swipeRefreshLayout.setColorSchemeColors(Color.parseColor("#0177d9"));

        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // 顯示進度條
                swipeRefreshLayout.setRefreshing(true);
                flag=true;
                mvpPresenter.getNoAnswer();
            }
        });
    }

    @Override
    public void getNoAnswerDone(GetNoAnswerBean data) {
        // Missing data leaves the current rows in place; an empty list clears them.
        if (data!=null && data!=null && data.getData()!=null){
            adapter.setNewData(data.getData());
        }
        if (flag){
            swipeRefreshLayout.setRefreshing(false);
            flag=false;
        }

    }

    @Override
    public void getDataFail(String msg) {
        // flag is not reset here, so a later success still stops the spinner and clears it.
        swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    protected NoAnswerPresenter createPresenter() {
        return new NoAnswerPresenter(this);
    }

    /**
     * Empty; all view setup lives in initFindViewByid.
     */
    private void initView() {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }
}
