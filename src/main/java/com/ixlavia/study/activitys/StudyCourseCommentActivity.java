/*
 * Paging is driven by pageNo, which three request paths share: the first load, pull-to-refresh
 * (back to page 1) and the adapter's load-more (next page). Every request answers through
 * getCommentDone or getDataFail, and both stop the refresh spinner. getCommentDone reads pageNo to
 * decide between replacing and appending. After a successful post, sendCommentDone clears the box
 * and reloads from page 1.
 */
package com.ixlavia.study.activitys;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixlavia.androidbase.mvp.MvpActivity;
import com.ixlavia.androidbase.utils.ToastTool;
import com.ixlavia.study.R;
import com.ixlavia.study.adapter.StudyCourseCommentAdapter;
import com.ixlavia.study.bean.StudyCourseCommentSubBean;
import com.ixlavia.study.mvp.studycoursecomment.StudyCourseCommentPresenter;
import com.ixlavia.study.mvp.studycoursecomment.StudyCourseCommentView;
import com.jaeger.library.StatusBarUtil;

import java.util.List;

/**
 * 课程评论: the comments on one course task ("TaskId"), a page at a time, and a box to post one.
 */
public class StudyCourseCommentActivity extends MvpActivity<StudyCourseCommentPresenter> implements StudyCourseCommentView, SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refresh)
    SwipeRefreshLayout refresh;
    @BindView(R.id.edt_reply)
    EditText edtReply;
    @BindView(R.id.txt_reply)
    TextView txtReply;
    @BindView(R.id.back_layout)
    LinearLayout backLayout;
    @BindView(R.id.title)
    TextView title;

    private StudyCourseCommentAdapter mAdapter;
    private String taskId;
    /**
     * The 1-based page of the latest request sent.
     */
    private int pageNo = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.study_activity_coursecomment);
        ButterKnife.bind(this);
        StatusBarUtil.setColor(this, Color.parseColor("#3392ff"), 0);
        // Read once; every request on this screen, including posting, uses this task id.
        taskId = getIntent().getExtras().getString("TaskId");
        title.setText("课程评论");

        refresh.setOnRefreshListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new StudyCourseCommentAdapter(this);
        recyclerView.setAdapter(mAdapter);
        mAdapter.openLoadMore(true);
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Incremented before the request, so getCommentDone sees the page it is answering.
                pageNo++;
                mvpPresenter.getCourseComment(taskId, String.valueOf(pageNo));
            }
        });
        mvpPresenter.getCourseComment(taskId, String.valueOf(pageNo));
    }

    @Override
    public void onRefresh() {
        pageNo = 1;
        mvpPresenter.getCourseComment(taskId, String.valueOf(pageNo));
    }

    /**
     * The first page replaces the list and later ones are appended; loading more stops on the
     * last of the server's pages.
     */
    @Override
    public void getCommentDone(String pages, List<StudyCourseCommentSubBean> bean) {
        refresh.setRefreshing(false);
        // pages is the server's page count. With pages "3", page 2 gives more = true and page 3
        // gives false; an empty value turns load-more off immediately.
        boolean more = !TextUtils.isEmpty(pages) && pageNo < Integer.parseInt(pages);
        if (pageNo == 1) {
            // Page 1 replaces the rows, so a refresh does not append to the earlier pages.
            mAdapter.setNewData(bean);
            // This form appends no rows; it only updates whether load-more stays enabled.
            mAdapter.notifyDataChangedAfterLoadMore(more);
        } else {
            mAdapter.notifyDataChangedAfterLoadMore(bean, more);
        }
    }

    @Override
    public void sendCommentDone() {
        edtReply.setText("");
        hideSoftInput();
        ToastTool.showToast("评论成功", 1);
        // The list is reloaded from page 1 instead of the new comment being inserted locally.
        onRefresh();
    }

    @OnClick({R.id.txt_reply, R.id.back_layout})
    public void onClick(View view) {
        if (view.getId() == R.id.back_layout) {
            finish();
        } else if (view.getId() == R.id.txt_reply) {
            // The text is trimmed, so whitespace-only input counts as empty and is never sent.
            String content = edtReply.getText().toString().trim();
            if (TextUtils.isEmpty(content)) {
                ToastTool.showToast("请输入评论内容", 2);
                return;
            }
            mvpPresenter.sendCourseComment(taskId, content);
        }
    }

    @Override
    protected StudyCourseCommentPresenter createPresenter() {
        return new StudyCourseCommentPresenter(this);
    }

    @Override
    public void getDataFail(String msg) {
        refresh.setRefreshing(false);
        ToastTool.showToast(msg, 0);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }
}
