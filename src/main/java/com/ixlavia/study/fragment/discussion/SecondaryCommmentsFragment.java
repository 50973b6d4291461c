/*
 * Lists the user's main comments for one activity page by page and opens the detail screen with
 * type "2" for a tapped item. getData builds a PageBean from currentPage and pageSize and calls
 * the presenter's getMyLayerCommentList with its JSON and the activity id. Results arrive in
 * getMyMainCommentListBeanDone or getDataFail. mRefreshing, set before each request, decides
 * whether the response replaces the list or is appended to it. Resume, a change in hidden state,
 * swipe refresh and ShuaixnEven events restart at page 1, and only load-more advances the page.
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
import com.ixlavia.study.R;
import com.ixlavia.study.activitys.study.tool.discuss.StudyDiscussion2DetailedActivity;
import com.ixlavia.study.adapter.GetMainCommentAdapter;
import com.ixlavia.study.bean.GetMyMainCommentListBean;
import com.ixlavia.study.bean.PageBean;
import com.ixlavia.study.event.ShuaixnEven;
import com.ixlavia.study.mvp.secondarycommments.SecondaryCommmentsPresenter;
import com.ixlavia.study.mvp.secondarycommments.SecondaryCommmentsView;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SecondaryCommmentsFragment extends MvpFragment<SecondaryCommmentsPresenter> implements SecondaryCommmentsView {
    private View mView;
    private RecyclerView recyclerView;
    private SwipeRefreshLayout refresh;
    private GetMainCommentAdapter adapter;
    /**
     * Filled from the arguments by getData and forwarded to the detail screen on click.
     */
    String layerCount;
    String mainCount;
    String realLayerCount;
    /**
     * 1-based page for the next request; refresh paths reset it to 1.
     */
    private int currentPage = 1;
    private int pageSize = 10;
    private PageBean pageBean;
    private String actId;
    private String isLayerNeed;
    private String isMainNeed;
    /**
     * Backs the adapter and is serialized whole into the detail screen's extras on click.
     */
    List<GetMyMainCommentListBean.DataDTO> newData;
    /**
     * Decides whether the next response replaces the list (true) or is appended (false); set
     * before every getData.
     */
    private boolean mRefreshing =true;
    @Override
    public View onCreateView( LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Registered once per fragment instance, even when the cached view is returned.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Later calls return the cached view, so the adapter and listeners are built only once.
        if (mView != null) {
            ViewGroup parent = (ViewGroup) mView.getParent();
            if (parent != null) {
                parent.removeView(mView); // 如果已经添加到父容器中，则先移除
            }
            return mView;
        }
        mView = inflater.inflate(R.layout.study_fragment_secondary_comments, container, false);
        initFindViewById();
        initView();
        return mView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
    /**
     * Each resume reloads from page 1 and replaces the list.
     */
    @Override
    public void onResume() {
        super.onResume();
        currentPage = 1;
        mRefreshing = true;
        getData();
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ShuaixnEven event) {
        // Forces a replace from the first page.
        currentPage = 1;
        mRefreshing = true;
        getData();
    }
    private void initFindViewById() {
        recyclerView = mView.findViewById(R.id.classRecyclerView);
        refresh = mView.findViewById(R.id.refresh);
    }

    /**
     * Runs on both hide and show, so each change reloads page 1.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        currentPage = 1;
        mRefreshing = true;
        getData();
    }

    /**
     * The arguments are re-read each call, so clicks forward the latest counts; actId is sent as
     * read, possibly null.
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
        // An empty WhereDTO, so only paging and the activity id shape the request.
        pageBean.setWhere(whereDTO);
        // The request method is getMyLayerCommentList, while the success callback is
        // getMyMainCommentListBeanDone.
        mvpPresenter.getMyLayerCommentList(new Gson().toJson(pageBean),actId);
    }
    private void initView(){
        refresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                currentPage = 1;
                refresh.setRefreshing(true);
                mRefreshing = true;
                getData();
            }
        });
        newData = new ArrayList<>();
        adapter = new GetMainCommentAdapter(getContext(),newData);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        // 设置加载更多
        adapter.openLoadMore(pageSize, true);
        // adapter was just assigned from a constructor, so this check always passes here.
        if (adapter!=null)
            adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Page advances before the request and is stepped back if it fails.
                currentPage++;
                mRefreshing = false;
                // Requests the next page 500 ms later on a Handler tied to the current thread's
                // looper.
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
                // Sends type "2", the tapped position, the flags and counts from the last getData,
                // and the full current list as JSON.
                Intent intent = new Intent(getContext(), StudyDiscussion2DetailedActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("actId",actId);
                bundle.putInt("postion",i);
                bundle.putString("type","2");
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
     * A failed refresh keeps the list and stops the spinner. A failed load-more moves the page
     * back, e.g. from 3 to 2, and ends load-more on the adapter.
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
    protected SecondaryCommmentsPresenter createPresenter() {
        return new SecondaryCommmentsPresenter(this);
    }
    @Override
    public void getMyMainCommentListBeanDone(GetMyMainCommentListBean data) {
        // A null response only clears the spinner.
        refresh.setRefreshing(false);
        if (data!=null){
            // Appended pages mutate the adapter's list; fewer than pageSize (10) items, e.g. 4,
            // ends load-more, and an empty page also ends load-more.
            if (!mRefreshing){
                if (data.getData()!=null&&data.getData().size()>0){
                    for (GetMyMainCommentListBean.DataDTO bean : data.getData()){
                        newData.add(bean);
                    }
                    if (data.getData().size()<pageSize){
                        adapter.notifyDataChangedAfterLoadMore(false);
                    }else {
                        adapter.notifyDataChangedAfterLoadMore(true);
                    }
                }else {
                    adapter.notifyDataChangedAfterLoadMore(false);
                }
            }else {
                // Replaces the field with the server list (an empty one for null), which later
                // appends and clicks then use.
                newData = data.getData() != null ? data.getData() : new ArrayList<GetMyMainCommentListBean.DataDTO>();
                adapter.setNewData(newData);
            }


        }
    }
}
