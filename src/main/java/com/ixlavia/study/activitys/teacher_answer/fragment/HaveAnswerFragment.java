/*
 * Shows the list of answered questions with pull-to-refresh. The view is inflated and wired once,
 * and then the presenter is asked for data. Results arrive in getHaveAnswerBeanDone, which
 * replaces the adapter rows, and failures arrive in getDataFail. The flag field records whether a
 * load is still waiting to end the refresh spinner. The adapter must exist before the first
 * request so the callback has somewhere to put rows.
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
import com.ixlavia.study.activitys.teacher_answer.adapter.HaveAnswerAdapter;
import com.ixlavia.study.activitys.teacher_answer.mvp.HaveAnswerPresenter;
import com.ixlavia.study.activitys.teacher_answer.mvp.HaveAnswerView;
import com.ixlavia.study.bean.GetHaveAnswerBean;

public class HaveAnswerFragment extends MvpFragment<HaveAnswerPresenter> implements HaveAnswerView {
    private View mView;
    RecyclerView recyclerView;
    SwipeRefreshLayout swipeRefreshLayout;
    private HaveAnswerAdapter haveAnswerAdapter;
    /**
     * True while a load is pending whose completion should stop the spinner. It starts true for
     * the first load and is set again on each pull.
     */
    private boolean flag=true;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The cached view is detached from its old parent and reused, so setup and the first
        // request run only once per fragment instance.
        if (mView != null) {
            //已經添加過,刪除父佈局請求,再返回
            ViewGroup mViewGroup = (ViewGroup) mView.getParent();
            if (mViewGroup!=null){
                mViewGroup.removeView(mView);
            }
            return mView;
        }
        mView=inflater.inflate(R.layout.study_fragment_have_answer, container, false);
        initFindViewByid();
        initView();
        // Runs last because the callback writes into the adapter created by initView.
        setData();
        return mView;
    }

    private void setData() {
        mvpPresenter.getHaveAnswer();
    }

    private void initView() {
        recyclerView = mView.findViewById(R.id.recyclerview);
        swipeRefreshLayout = mView.findViewById(R.id.swipeLayout);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        haveAnswerAdapter = new HaveAnswerAdapter();
        recyclerView.setAdapter(haveAnswerAdapter);

        swipeRefreshLayout.setColorSchemeColors(Color.parseColor("#0177d9"));

        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // 顯示進度條
                swipeRefreshLayout.setRefreshing(true);
                flag=true;
                mvpPresenter.getHaveAnswer();
            }
        });

    }

    private void initFindViewByid() {
        recyclerView=mView.findViewById(R.id.recyclerview);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void getDataFail(String msg) {
        // Only stops the spinner; flag keeps its value, so the next success also runs the reset
        // branch.
        swipeRefreshLayout.setRefreshing(false);

    }

    @Override
    protected HaveAnswerPresenter createPresenter() {
        return new HaveAnswerPresenter(this);
    }

    @Override
    public void getHaveAnswerBeanDone(GetHaveAnswerBean data) {
        // Missing data keeps the old list; an empty list clears it.
        if (data!=null && data.getData()!=null){
            haveAnswerAdapter.setNewData(data.getData());
        }
        if (flag){
            swipeRefreshLayout.setRefreshing(false);
            flag=false;
        }

    }
}
