/*
 * Shows a searchable, paged list of study bookmarks. onCreate finds the views, wires the listeners
 * and adapter, then asks the presenter for page 1, and the presenter answers through
 * markerDataDone or getDataFail. pageCurrent holds the next page to request and searchStr the
 * query that every request reuses, so load-more keeps the current filter. A search and a
 * pull-to-refresh run the same reset: back to page 1, clear the adapter, reopen load-more and drop
 * the "no more" footer, then request.
 */
package com.ixlavia.study.activitys;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixlavia.androidbase.mvp.MvpActivity;
import com.ixlavia.androidbase.utils.ToastTool;
import com.ixlavia.androidbase.widget.DividerLine;
import com.ixlavia.androidbase.widget.loading.WaitDialog;
import com.ixlavia.study.R;
import com.ixlavia.study.adapter.StudyMarkerAdapter;
import com.ixlavia.study.bean.StudyMarkerBean;
import com.ixlavia.study.mvp.studymarker.StudyMarkerPresenter;
import com.ixlavia.study.mvp.studymarker.StudyMarkerView;
import com.jaeger.library.StatusBarUtil;

import java.util.List;

/**
 * Acts as the presenter's view, the swipe layout's refresh listener and the adapter's load-more
 * listener, so every request and response path comes back through this class.
 */
public class StudyMarkerActivity extends MvpActivity<StudyMarkerPresenter> implements StudyMarkerView, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {
    LinearLayout backLayout;
    TextView title;
    EditText txtSearchStr;
    RecyclerView recyclerView;
    SwipeRefreshLayout refresh;

    public StudyMarkerAdapter mAdapter;

    /**
     * Number of the next page to request. It starts at 1 and is post-incremented by each request,
     * so after the first request it is 2.
     */
    private int pageCurrent = 1;
    /**
     * Query sent with every page request. An empty string asks for the unfiltered list; seachData
     * sets it and onRefresh clears it.
     */
    private String searchStr = "";
    private WaitDialog waitDialog;
    /**
     * "No more" footer. It is added once when the last page is reached and removed on each reset,
     * so it never sits over a list that can still grow.
     */
    private View mFooterView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.study_activity_marker);
        StatusBarUtil.setColor(this, Color.parseColor("#3392ff"), 0);
        // Must run first, because initOnClick and initview dereference the view fields it fills.
        initFidnViewbyID();
        initOnClick();
        initview();
        // Runs after initview so mAdapter exists before the first response reaches markerDataDone.
        getData();
    }

    private void initOnClick() {
        backLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    private void initFidnViewbyID() {
        txtSearchStr = (EditText) findViewById(R.id.txt_seachStr);
        recyclerView = (RecyclerView) findViewById(R.id.classRecyclerView);
        refresh = (SwipeRefreshLayout) findViewById(R.id.refresh);
        backLayout = (LinearLayout) findViewById(R.id.back_layout);
        title = (TextView) findViewById(R.id.title);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    private void getData() {
        // The post-increment sends the current value and then advances it: the first call sends
        // "1" and leaves pageCurrent at 2.
        mvpPresenter.getMarker(searchStr, pageCurrent++ + "");
    }

    private void initview() {
        title.setText("学习书签");
        DividerLine dividerLine = new DividerLine(1);
        dividerLine.setSize(1);
        dividerLine.setColor(0xffdddddd);

        refresh.setColorSchemeColors(Color.parseColor("#0177d9"));
        refresh.setOnRefreshListener(this);

        txtSearchStr.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {//编辑器动作监听
                    // A new search starts from page 1 with an empty list. Load-more is reopened
                    // because markerDataDone turns it off at the last page.
                    pageCurrent = 1;
                    mAdapter.removeAll();
                    mAdapter.openLoadMore(10, true);
                    mAdapter.removeFooterView(mFooterView);
                    seachData();
                }
                // Returning false leaves the key event to the editor's default handling as well.
                return false;
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(dividerLine);
        mAdapter = new StudyMarkerAdapter();
        mAdapter.openLoadAnimation();
        mAdapter.setOnLoadMoreListener(this);
        // Load-more is opened before the adapter is attached, so scrolling to the end can request
        // page 2 once page 1 is in.
        mAdapter.openLoadMore(10, true);

        View emptyView = LayoutInflater.from(getContext()).inflate(R.layout.study_recycle_nothing, (ViewGroup) (recyclerView.getParent()), false);
        // The footer is inflated once here and reused each time the end of the list is reached.
        mFooterView = LayoutInflater.from(getContext()).inflate(R.layout.study_no_loading, (ViewGroup) (recyclerView.getParent()), false);

        mAdapter.setEmptyView(false, emptyView);
        recyclerView.setAdapter(mAdapter);
    }

    public void seachData() {
        //隐藏键盘
        ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
                InputMethodManager.HIDE_NOT_ALWAYS);
        String str = null;
        // Trimming turns a whitespace-only entry into the empty, unfiltered query.
        str = txtSearchStr.getText().toString().trim();
        // Stored before the request so that later load-more pages, which go through getData, use
        // the same query.
        searchStr = str;
        mvpPresenter.getMarker(str, pageCurrent++ + "");
    }

    @Override
    public void markerDataDone(String pages, List<StudyMarkerBean> markerList) {
        // The spinner is stopped on success here and on failure in getDataFail, so a refresh never
        // stays spinning after a response.
        if (refresh.isRefreshing()) {
            refresh.setRefreshing(false);
        }
        // A null or empty page adds no rows, but the page count below is still checked.
        if (markerList != null && markerList.size() != 0) {
            mAdapter.notifyDataChangedAfterLoadMore(markerList, true);
        }
        // pages is parsed as the total page count. A non-numeric value is caught and printed, and
        // load-more stays open.
        if (!TextUtils.isEmpty(pages)) {
            try {
                int tempPages = Integer.parseInt(pages);
                // pageCurrent has already been advanced past the page just loaded, so with pages
                // "3" the end is reached once it is past 3; load-more is then disabled and the
                // "no more" footer shown.
                if (pageCurrent > tempPages) {
                    mAdapter.notifyDataChangedAfterLoadMore(false);
                    // The count check keeps the footer from being added a second time if the
                    // last-page branch runs again.
                    if (mAdapter.getFooterLayoutCount() == 0) {
                        mAdapter.addFooterView(mFooterView);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void getDataFail(String msg) {
        ToastTool.showToast(msg, 0);
        if (refresh.isRefreshing()) {
            refresh.setRefreshing(false);
        }
    }

    @Override
    public void showLoading() {
        // The dialog is created on first use and then reused for every later request.
        if (waitDialog == null) {
            waitDialog = new WaitDialog(this, R.style.WaitDialog);
            waitDialog.setCanceledOnTouchOutside(false);
        }
        waitDialog.show();
    }

    @Override
    public void hideLoading() {
        // Dismisses only a dialog that exists and is showing, so a hide call that arrives before
        // any show does nothing.
        if (waitDialog != null && waitDialog.isShowing()) {
            waitDialog.dismiss();
        }
    }

    @Override
    protected StudyMarkerPresenter createPresenter() {
        return new StudyMarkerPresenter(this);
    }

    @Override
    public void onRefresh() {
        pageCurrent = 1;
        // Refresh drops the query, so the reloaded list is unfiltered even if the search box still
        // holds text.
        searchStr = "";
        mAdapter.removeAll();
        mAdapter.openLoadMore(10, true);
        mAdapter.removeFooterView(mFooterView);
        getData();
    }

    /**
     * getData asks for pageCurrent, which already points at the next page; e.g. after page 1 the
     * next request is 2.
     */
    @Override
    public void onLoadMoreRequested() {
        getData();
    }
}
