/*
 * Shows the paged list of reply comments for one activity, with swipe refresh and load-more but no
 * item clicks. getData builds a PageBean from currentPage and pageSize and passes its JSON and the
 * activity id from the arguments to the presenter. The presenter answers in
 * getMyLayerCommentListDone or getDataFail. mRefreshing, set before each getData, chooses between
 * replacing the list with page 1 and appending the next page. Resume, a change in hidden state,
 * swipe refresh and a ShuaixnEven event reset to page 1.
 */
package com.ixlavia.study.fragment.discussion;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixlavia.androidbase.mvp.MvpFragment;
import com.ixlavia.study.R;
import com.ixlavia.study.adapter.ReplyCommentsAdapter;
import com.ixlavia.study.bean.GetMyLayerCommentListBean;
import com.ixlavia.study.bean.PageBean;
import com.ixlavia.study.event.ShuaixnEven;
import com.ixlavia.study.mvp.replycomments.ReplyCommentsPresenter;
import com.ixlavia.study.mvp.replycomments.ReplyCommentsView;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ReplyCommentsFragment extends MvpFragment<ReplyCommentsPresenter>implements ReplyCommentsView {
    private View mView;
    private RecyclerView recyclerView;
    private SwipeRefreshLayout refresh;
    private ReplyCommentsAdapter adapter;
    private int currentPage = 1;
    private int pageSize = 10;
    private PageBean pageBean;
    private String actId;
    private String isLayerNeed;
    private String isMainNeed;
    /**
     * True means the next response replaces the list and false means it is appended; it is set
     * before every getData.
     */
    private boolean mRefreshing =true;
    String realLayerCount;
    String layerCount;
    String mainCount;

    /**
     * Assigned here and again in initView; a refresh later swaps in the server's list.
     */
    List<GetMyLayerCommentListBean.DataDTO> newData = new ArrayList<>();

    @Override
    public View onCreateView( LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Registered once per instance on onCreateView and unregistered only in onDestroy.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Later calls return the cached view without rebinding views or rebuilding the adapter.
        if (mView != null) {
            ViewGroup parent = (ViewGroup) mView.getParent();
            if (parent != null) {
                parent.removeView(mView); // 如果已经添加到父容器中，则先移除
            }
            return mView;
        }
        mView = inflater.inflate(R.layout.study_fragment_reply_comments, container, false);
        initFindviewByID();
        initView();
        return mView;
    }
    @Override
    public void onResume() {
        super.onResume();
        // Resume reloads the list from page 1.
        currentPage = 1;
        mRefreshing = true;
        getData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ShuaixnEven event) {
        mRefreshing = true;
        // Replaces the list with page 1.
        currentPage = 1;
        getData();
    }
    private void initFindviewByID() {
        recyclerView = mView.findViewById(R.id.classRecyclerView);
        refresh = mView.findViewById(R.id.refresh);

    }
    /**
     * Runs for both hiding and showing, reloading page 1 each time.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        currentPage = 1;
        mRefreshing = true;
        getData();
    }
    /**
     * actId is passed to the presenter exactly as read from the arguments, with no empty-string
     * substitution.
     */
    public void getData() {
        actId = getArguments().getString("ActId");
        isLayerNeed = getArguments().getString("isLayerNeed");
        isMainNeed = getArguments().getString("isMainNeed");
        realLayerCount = getArguments().getString("realLayerCount");

        pageBean = new PageBean();
        pageBean.setPageSize(pageSize);
        pageBean.setCurrentPage(currentPage);
        PageBean.WhereDTO whereDTO = new PageBean.WhereDTO();
        // An empty WhereDTO, so paging and the activity id are the only request parameters.
        pageBean.setWhere(whereDTO);
        mvpPresenter.getMyLayerCommentList(new Gson().toJson(pageBean),actId);
    }
    private void initView(){
        newData = new ArrayList<>();
        adapter = new ReplyCommentsAdapter(getContext(),newData);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        // 设置加载更多
        adapter.openLoadMore(true);
        refresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                currentPage = 1;
                refresh.setRefreshing(true);
                mRefreshing = true;
                getData();
            }
        });
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Incremented before the request and rolled back on failure or an empty page.
                currentPage++;
                mRefreshing = false;
                // Posts the request 500 ms later on the current thread's looper.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        getData();
                    }
                }, 500);
            }
        });
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    protected ReplyCommentsPresenter createPresenter() {
        return new ReplyCommentsPresenter(this);
    }

    /**
     * Only a failed load-more steps the page back, e.g. a failed page 2 request returns
     * currentPage to 1. A failed refresh just stops the spinner and keeps the list.
     */
    @Override
    public void getDataFail(String msg) {
        refresh.setRefreshing(false);
        if (!mRefreshing) {
            currentPage--;
            adapter.notifyDataChangedAfterLoadMore(false);
        }
    }

    @Override
    public void getMyLayerCommentListDone(GetMyLayerCommentListBean data) {
        // A null response only clears the spinner.
        refresh.setRefreshing(false);
        if (data!=null){
            if (!mRefreshing){
                if (data.getData()!=null&&data.getData().size()>0){
                    for (GetMyLayerCommentListBean.DataDTO bean : data.getData()){
                        newData.add(bean);
                    }
                    // A short page, e.g. 6 items against a pageSize of 10, ends load-more, and a
                    // full page of 10 keeps it open.
                    if (data.getData().size()<pageSize){
                        adapter.notifyDataChangedAfterLoadMore(false);
                    }else {
                        adapter.notifyDataChangedAfterLoadMore(true);
                    }
                } else {
                    // e.g. an empty page 4 returns currentPage to 3, so the next load-more asks
                    // for page 4 again.
                    currentPage--;
                    adapter.notifyDataChangedAfterLoadMore(false);
                }
            }else {
                // Swaps in the server list, which later appends then mutate; null becomes an empty list.
                newData = data.getData() != null ? data.getData() : new ArrayList<GetMyLayerCommentListBean.DataDTO>();
                adapter.setNewData(newData);
            }


        }
    }
}
