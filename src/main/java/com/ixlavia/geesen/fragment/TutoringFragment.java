/*
 * Lists the live tutoring sessions of one course type with pull-to-refresh and paged load-more,
 * fetching pages through TutoringPresenter, which reports back through the TutoringView callbacks.
 * index and isRefresh are shared by all callbacks: onRefresh resets to page 1 and sets isRefresh,
 * onLoadMoreRequested advances index before requesting, and initLiveData or getDataFail use
 * isRefresh to choose between replacing the list and appending or rolling back. Tapping a row
 * opens the tutoring detail screen with that session and the course type.
 */
package com.ixlavia.geesen.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixlavia.androidbase.mvp.MvpFragment;
import com.ixlavia.androidbase.utils.ToastTool;
import com.ixlavia.androidbase.widget.DividerLine;
import com.ixlavia.androidbase.widget.loading.WaitDialog;
import com.ixlavia.geesen.LiveConstant;
import com.ixlavia.geesen.MVP.tutoring.TutoringPresenter;
import com.ixlavia.geesen.MVP.tutoring.TutoringView;
import com.ixlavia.geesen.R;
import com.ixlavia.geesen.activity.LiveTutorDeatilActivity;
import com.ixlavia.geesen.adapter.TutoringAdapter;
import com.ixlavia.geesen.bean.BeanLiveInfo;
import com.ixlavia.geesen.bean.BeanLiveList;

public class TutoringFragment extends MvpFragment<TutoringPresenter> implements TutoringView, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    RecyclerView recylerView;
    SwipeRefreshLayout swipeRefresh;

    private WaitDialog mDialog;
    private View view;
    private TutoringAdapter adapter;
    /**
     * Page size sent with each request and also given to the adapter's load-more setup.
     */
    private int pageCount = 10;  //每页请求的数量
    private int index = 1;    //页数
    /**
     * True between a pull-to-refresh request and its result or failure; it suppresses the wait
     * dialog and makes the next result replace the list.
     */
    private boolean isRefresh = false;
    private String  courseType;

    @Override
    protected TutoringPresenter createPresenter() {
        return new TutoringPresenter(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (view != null) {
            ViewGroup viewGroup = (ViewGroup) view.getParent();
            if (viewGroup != null) {
                viewGroup.removeView(view);
            }
            return view;
        }
        // Arguments must be set and hold "courseType"; the value is sent with every request and
        // forwarded to the detail screen.
        courseType=(String) getArguments().get("courseType");
        view = inflater.inflate(R.layout.fragment_liveing, container, false);
        initFindViewByID();
        initView();

        return view;
    }

    private void initFindViewByID() {
        recylerView = (RecyclerView) view.findViewById(R.id.recylerView);
        swipeRefresh = (SwipeRefreshLayout) view.findViewById(R.id.swipeLayout);
    }

    private void initView() {
        DividerLine dividerLine = new DividerLine(1);
        dividerLine.setSize(1);
        dividerLine.setColor(0xffdddddd);

        recylerView.addItemDecoration(dividerLine);

        swipeRefresh.setColorSchemeColors(Color.parseColor("#3392ff"));
        swipeRefresh.setOnRefreshListener(this);
        recylerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new TutoringAdapter();
        adapter.openLoadAnimation();
        adapter.openLoadMore(pageCount, true);
        adapter.setOnLoadMoreListener(this);
        View empty = LayoutInflater.from(getActivity()).inflate(R.layout.empty_view, (ViewGroup) recylerView.getParent(), false);
        adapter.setEmptyView(false, empty);
        recylerView.setAdapter(adapter);
        // Requests page 1 right away; the click listener set below only matters once rows exist.
        loadData();

        //设置点击事件
        adapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int i) {
                // The row's BeanLiveInfo is passed as a Parcelable under "beanLiveInfo", next to
                // the course type string.
                BeanLiveInfo live = (BeanLiveInfo  )adapter.getItem(i);
                Intent intent=new Intent(getActivity(), LiveTutorDeatilActivity.class);
                Bundle bundle=new Bundle();
                bundle.putParcelable("beanLiveInfo",live);
                intent.putExtras(bundle);
                intent.putExtra("courseType",courseType);
                startActivity(intent);
            }
        });
    }

    private void loadData() {
        mvpPresenter.getLiveData(LiveConstant.termCourseId, LiveConstant.classId, LiveConstant.userId,courseType, index + "", pageCount + "");

    }





    @Override
    public void getDataFail(String msg) {
        ToastTool.showToast(msg, Toast.LENGTH_SHORT);
        if (isRefresh) {
            isRefresh = false;
            swipeRefresh.setRefreshing(false);
        } else if (index > 1) {
            index--;
            // Passes false, the same value initLiveData uses for the last page.
            adapter.notifyDataChangedAfterLoadMore(false);
        }
    }

    @Override
    public void showLoading() {
        if (mDialog == null) {
            mDialog = new WaitDialog(getActivity(), R.style.dialog);
            mDialog.setCanceledOnTouchOutside(false);
        }
        // During pull-to-refresh the swipe spinner already shows progress, so the dialog is
        // skipped.
        if (!isRefresh) {
            mDialog.show();
        }
    }

    @Override
    public void hideLoading() {
        // Checks getActivity so nothing is dismissed after the fragment has detached.
        if (mDialog != null && mDialog.isShowing() && getActivity() != null) {
            mDialog.dismiss();
        }


    }

    @Override
    public void initLiveData(BeanLiveList bean) {
        if (isRefresh) {
            isRefresh = false;
            swipeRefresh.setRefreshing(false);
            // 刷新时第一页替换原有数据
            if (bean != null) {
                // Cleared only when data arrived, so a null result keeps the old rows.
                adapter.getData().clear();
            }
        }

        //给Adapter设置数据，给adapter设置一下数据总数，（方法里面有相关判断），让它自己判断是否还有更多数据加载
        if (bean != null) {
            // Decides whether more pages follow. With pageCount 10 and COUNT 25: 0+10 and 10+10
            // are below 25, so loading stays on; 20+5 equals 25, so the third page turns it off.
            if (adapter.getData().size() + bean.getList().size() < bean.getCOUNT()) {
                adapter.notifyDataChangedAfterLoadMore(bean.getList(), true);
            } else {
                adapter.notifyDataChangedAfterLoadMore(bean.getList(), false);
            }
        }
    }

    @Override
    public void onRefresh() {
        //下拉刷新时的操作
        index = 1;
        // With index already back at 1, a later load-more continues from page 2.
        isRefresh = true;
        mvpPresenter.getLiveData(LiveConstant.termCourseId, LiveConstant.classId, LiveConstant.userId, courseType,index + "", pageCount + "");

    }

    /**
     * index is incremented before the request, so the page asked for is one past the last loaded;
     * getDataFail undoes this if the request fails.
     */
    @Override
    public void onLoadMoreRequested() {
        //上拉加载更多时的操作
        mvpPresenter.getLiveData(LiveConstant.termCourseId, LiveConstant.classId, LiveConstant.userId,courseType, ++index + "", pageCount + "");

    }


}
