/*
 * Lists notices page by page, with search and pull-to-refresh, and opens a notice's detail when
 * its row is tapped. getData asks the presenter for the next page with an empty query, and
 * noticeDataDone either replaces or appends the rows depending on isSearchClick. A tap updates the
 * row in the adapter, opens StudyNoticeInfoActivity with the bean and passes the bulletin id to
 * the presenter's updateNotice, and the callback noticeUpdateDone does nothing. No load-more
 * listener is set, so requests start only from onCreate, the search action and onRefresh.
 */
package com.ixlavia.study.activitys;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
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
import com.ixlavia.study.adapter.StudyNoticeIndexAdapter;
import com.ixlavia.study.bean.StudyNoticeBean;
import com.ixlavia.study.mvp.studynoticeindex.StudyNoticeIndexPresenter;
import com.ixlavia.study.mvp.studynoticeindex.StudyNoticeIndexView;
import com.jaeger.library.StatusBarUtil;

import java.util.List;

public class StudyNoticeIndexActivity extends MvpActivity<StudyNoticeIndexPresenter> implements StudyNoticeIndexView, SwipeRefreshLayout.OnRefreshListener {
    LinearLayout backLayout;
    TextView title;
    EditText txtSearchStr;
    RecyclerView recyclerView;
    SwipeRefreshLayout refresh;

    public StudyNoticeIndexAdapter mAdapter;

    private WaitDialog waitDialog;
    /**
     * Next page to request, post-incremented by each request. The first call sends "1".
     */
    private int pageCurrent = 1;
    /**
     * True after a search, so the response replaces the list. onRefresh sets it back to false, so
     * refreshed pages are appended.
     */
    private boolean isSearchClick = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.study_activity_notice);
        StatusBarUtil.setColor(this, Color.parseColor("#3392ff"), 0);
        initFindViewByID();
        initOnClick();
        initView();
        getData();
    }


    private void initFindViewByID() {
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
        // The empty query asks for the unfiltered list. The post-increment sends the current page
        // and then advances it.
        mvpPresenter.getNotice("", pageCurrent++ + "");
    }

    private void initView() {
        title.setText("通知公告");
        DividerLine dividerLine = new DividerLine(1);
        dividerLine.setSize(1);
        dividerLine.setColor(0xffdddddd);

        refresh.setColorSchemeColors(Color.parseColor("#0177d9"));
        refresh.setOnRefreshListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(dividerLine);
        mAdapter = new StudyNoticeIndexAdapter();
        recyclerView.setAdapter(mAdapter);

        mAdapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The bean fetched by position goes to the detail screen, and its BULLETIN_ID goes
                // to the presenter.
                StudyNoticeBean bean = mAdapter.getItem(position);
                // The row is updated in the adapter at once. The presenter call below follows
                // without waiting on its result.
                mAdapter.updateNoticeState(position);
                Intent it = new Intent(StudyNoticeIndexActivity.this, StudyNoticeInfoActivity.class);
                it.putExtra("noticeBean", bean);
                startActivity(it);
                mvpPresenter.updateNotice(position, bean.getBULLETIN_ID());
            }
        });

        txtSearchStr.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {//编辑器动作监听
                    ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
                            InputMethodManager.HIDE_NOT_ALWAYS);
                    isSearchClick = true;
                    // A search restarts at page 1. The text is sent untrimmed, unlike the bookmark
                    // screen's search.
                    pageCurrent = 1;
                    mvpPresenter.getNotice(txtSearchStr.getText().toString(), pageCurrent++ + "");
                }
                return false;
            }
        });
    }

    @Override
    public void noticeDataDone(List<StudyNoticeBean> noticeList) {
        if (refresh.isRefreshing()) {
            refresh.setRefreshing(false);
        }
        // A search response replaces every row. Any other response is appended after the rows
        // already shown.
        if (isSearchClick) {
            mAdapter.setNewData(noticeList);
        } else {
            mAdapter.addData(noticeList);
        }
    }

    /**
     * The update callback leaves the list untouched, since the row was already changed on tap.
     */
    @Override
    public void noticeUpdateDone(int position) {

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
        if (waitDialog != null && waitDialog.isShowing()) {
            waitDialog.dismiss();
        }
    }

    @Override
    protected StudyNoticeIndexPresenter createPresenter() {
        return new StudyNoticeIndexPresenter(this);
    }

    @Override
    public void onRefresh() {
        pageCurrent = 1;
        // Because the adapter is emptied first, either branch of noticeDataDone leaves it holding
        // only the fresh first page.
        mAdapter.removeAll();
        getData();
        isSearchClick = false;
    }

    private void initOnClick() {

    }
}
