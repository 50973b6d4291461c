/*
 * Shows a paged list of main comments for one activity and opens a detail screen for a tapped
 * item. Every load goes through getData, which builds a PageBean for currentPage and pageSize and
 * hands its JSON and the activity id to the presenter. The presenter answers in
 * getMainCommentListDone or getDataFail. The mRefreshing flag, set before getData, tells those
 * callbacks whether to replace the list with page 1 or to append the next page. Resume, a change
 * in hidden state, swipe refresh and a ShuaixnEven event all restart at page 1, and only the
 * adapter's load-more advances the page.
 */
package com.ixlavia.study.fragment.discussion;

import android.content.Intent;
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
import com.ixlavia.androidbase.utils.EmptyUtil;
import com.ixlavia.study.R;
import com.ixlavia.study.activitys.study.tool.discuss.StudyDiscussion2DetailedActivity;
import com.ixlavia.study.adapter.MainCommentsAdapter;
import com.ixlavia.study.bean.GetMainCommentListBean;
import com.ixlavia.study.bean.PageBean;
import com.ixlavia.study.event.ShuaixnEven;
import com.ixlavia.study.mvp.maincomments.MainCommentsPresenter;
import com.ixlavia.study.mvp.maincomments.MainCommentsView;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainCommentsFragment extends MvpFragment<MainCommentsPresenter> implements MainCommentsView {
    /**
     * Inflated once and then reused on later onCreateView calls, so the list, adapter and
     * listeners keep their state.
     */
    private View mView;
    private RecyclerView recyclerView;
    private SwipeRefreshLayout refresh;
    private MainCommentsAdapter adapter;
    /**
     * 1-based page for the next request; reset to 1 for every refresh path and moved up or back
     * only by load-more.
     */
    private int currentPage = 1;
    /**
     * Sent as the request's page size and also used as the threshold that decides whether more
     * pages exist.
     */
    private int pageSize = 10;
    private PageBean pageBean;
    private String actId;
    private String isLayerNeed;
    private String isMainNeed;
    /**
     * The list the adapter displays and the one serialized for the detail screen; a refresh
     * replaces it and load-more appends to it.
     */
    List<GetMainCommentListBean.DataDTO> newData;
    String layerCount;
    String mainCount;
    String realLayerCount;
    /**
     * True when the pending response should replace the list, false when it should be appended;
     * callers set it before getData because both callbacks read it.
     */
    private boolean mRefreshing =true;
    @Override
    public View onCreateView( LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Runs on every onCreateView, including when the cached view is returned; registering only
        // when not yet registered pairs it with the single unregister in onDestroy.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // On later calls the cached view is returned and initFindViewByid and initView are
        // skipped, so the adapter and listeners are not built twice.
        if (mView != null) {
            ViewGroup parent = (ViewGroup) mView.getParent();
            if (parent != null) {
                parent.removeView(mView); // 如果已经添加到父容器中，则先移除
            }
            return mView;
        }
        // Inflate the layout for this fragment
        mView = inflater.inflate(R.layout.study_fragment_main_comments, container, false);
        // Must run before initView, which uses the recyclerView and refresh fields bound here.
        initFindViewByid();
        initView();
        return mView;
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
    /**
     * 当视图对用户可见时被调用
     */
    @Override
    public void onResume() {
        super.onResume();
        // Each resume reloads page 1 and replaces the list.
        currentPage = 1;
        mRefreshing = true;
        getData();
    }

    /**
     * Called both when the fragment is hidden and when it is shown again, so each change triggers
     * a page-1 reload.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        currentPage = 1;
        mRefreshing = true;
        getData();
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ShuaixnEven event) {
        // Forces a replace of the list with page 1.
        currentPage = 1;
        mRefreshing = true;
        getData();
    }
    private void initFindViewByid() {
        recyclerView = mView.findViewById(R.id.classRecyclerView);
        refresh = mView.findViewById(R.id.refresh);

    }
    /**
     * The arguments are read again on every call, so the counts and flags the item click passes on
     * come from the latest bundle; getArguments() must not be null here.
     */
    public void getData() {
        actId = getArguments().getString("ActId");
        isLayerNeed = getArguments().getString("isLayerNeed");
        isMainNeed = getArguments().getString("isMainNeed");
        layerCount = getArguments().getString("layerCount");
        mainCount = getArguments().getString("mainCount");
        realLayerCount = getArguments().getString("realLayerCount");

        pageBean = new PageBean();
        pageBean.setPageSize(pageSize);
        pageBean.setCurrentPage(currentPage);
        PageBean.WhereDTO whereDTO = new PageBean.WhereDTO();
        // The where clause is an empty WhereDTO, so the request filters only by page and by the
        // activity id passed beside it.
        pageBean.setWhere(whereDTO);
        // When EmptyUtil reports the id as empty, an empty string is sent instead of the stored
        // value.
        if (EmptyUtil.isEmpty(actId))
            actId = "";
        // The result comes back in getMainCommentListDone or in getDataFail.
        mvpPresenter.getMainCommentList(new Gson().toJson(pageBean),actId);
    }

    private void initView(){
        refresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                currentPage = 1;
                // The spinner is set here explicitly; both the success and the failure callback
                // clear it.
                refresh.setRefreshing(true);
                mRefreshing = true;
                getData();
            }
        });
        newData = new ArrayList<>();
        adapter = new MainCommentsAdapter(getContext(), newData);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        // 设置加载更多
        adapter.openLoadMore(pageSize, true);
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
              // The page is advanced before the request; a failed request steps it back in
              // getDataFail.
              currentPage++;
              mRefreshing = false;
                // The Handler is bound to the current thread's looper, and the next page is
                // requested 500 ms after load-more fires.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        getData();
                    }
                }, 500);
            }
        });
        adapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int i) {
                // The detail screen gets the tapped position, type "1", the flags and counts from
                // the last getData, and the whole current list as JSON.
                Intent intent = new Intent(getContext(), StudyDiscussion2DetailedActivity.class);
                Bundle bundle = new Bundle();
                bundle.putInt("postion",i);
                bundle.putString("actId",actId);
                bundle.putString("type","1");
                bundle.putString("isLayerNeed",isLayerNeed);
                bundle.putString("isMainNeed",isMainNeed);
                bundle.putString("layerCount",layerCount);
                bundle.putString("mainCount",mainCount);
                bundle.putString("newdata",new Gson().toJson(newData));
                bundle.putString("realLayerCount",realLayerCount);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * A failed refresh only stops the spinner and keeps the current list. A failed load-more steps
     * the page back so the same page is asked for again; e.g. a failed page 3 request leaves
     * currentPage at 2. It then calls notifyDataChangedAfterLoadMore(false), as the success path
     * does for a page that ends the list.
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
    protected MainCommentsPresenter createPresenter() {
        return new MainCommentsPresenter(this);
    }

    @Override
    public void getMainCommentListDone(GetMainCommentListBean data) {
        // A null response only stops the spinner; the list and the load-more state stay as they
        // were.
        refresh.setRefreshing(false);
        if (data!=null){
            // Append path: items are added to the same list the adapter holds. Fewer than pageSize
            // items ends load-more, e.g. 7 of 10 means no further pages. An empty page also ends
            // load-more.
            if (!mRefreshing){
                if (data.getData()!=null&&data.getData().size()>0){
                    for (GetMainCommentListBean.DataDTO bean : data.getData()){
                        newData.add(bean);
                    }
                    if (data.getData().size()<pageSize){
                        adapter.notifyDataChangedAfterLoadMore(false);
                    }else {
                        adapter.notifyDataChangedAfterLoadMore(true);
                    }
                } else {
                    adapter.notifyDataChangedAfterLoadMore(false);
                }
            }else {
                // Replace path: the field now points to the server list, so later appends and the
                // detail-screen JSON use that list; null becomes an empty list.
                newData = data.getData() != null ? data.getData() : new ArrayList<GetMainCommentListBean.DataDTO>();
                adapter.setNewData(newData);
            }


        }
    }
}
