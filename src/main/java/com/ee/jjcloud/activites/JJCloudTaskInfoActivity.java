/*
 * Lists the current user's task info in pages of 10, fetched through the presenter and appended to
 * the adapter. initData asks for page 1 and sets an inline load-more listener that raises index
 * and asks for the next page. isLoadMore marks those follow-up requests so that no wait dialog is
 * shown, and getDataFail steps index back if one fails. A page keeps load-more on only when it is
 * full; a short page, an empty page or a null page ends paging.
 */
package com.ee.jjcloud.activites;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import java.util.Collections;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ee.jjcloud.JJCloudUser;
import com.ee.jjcloud.R;
import com.ee.jjcloud.adapter.JJCloudTaskInfoAdapter;
import com.ee.jjcloud.bean.JJCloudTaskInfoBean;
import com.ee.jjcloud.bean.JJCloudUserBean;
import com.ee.jjcloud.mvp.taskinfo.JJCloudTaskInfoPresenter;
import com.ee.jjcloud.mvp.taskinfo.JJCloudTaskInfoView;
import com.ixlavia.androidbase.mvp.MvpActivity;
import com.ixlavia.androidbase.utils.ToastTool;
import com.ixlavia.androidbase.widget.loading.WaitDialog;
import com.jaeger.library.StatusBarUtil;

public class JJCloudTaskInfoActivity extends MvpActivity<JJCloudTaskInfoPresenter> implements JJCloudTaskInfoView {

    LinearLayout llBackIcon;
    RecyclerView mRecyclerView;

    private JJCloudTaskInfoAdapter adapter;
    private JJCloudUserBean userBean;
    /**
     * 1-based page number: raised inline before each load-more request and lowered again when that
     * request fails.
     */
    private int index = 1;
    private int count = 10;
    private WaitDialog waitDialog;
    private boolean isLoadMore = false;

    @Override
    protected JJCloudTaskInfoPresenter createPresenter() {
        return new JJCloudTaskInfoPresenter(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jjcloud_task_info);
        StatusBarUtil.setColor(this, getResources().getColor(R.color.colorPrimary), 0);

        initFindViewByID();
        initOnClick();
        initView();
        initData();
    }

    private void initFindViewByID() {
        llBackIcon = findViewById(R.id.ll_back_icon);
        mRecyclerView = findViewById(R.id.rv_task_info);
    }

    private void initOnClick() {
        llBackIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    private void initView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        adapter = new JJCloudTaskInfoAdapter();
        mRecyclerView.setAdapter(adapter);
        adapter.setEmptyView(getLayoutInflater().inflate(R.layout.empty_view, null));
    }

    private void initData() {
        userBean = JJCloudUser.getInstance().getJjCloudUserBean();
        mvpPresenter.getTaskInfo(userBean.getUSER_ID(), userBean.getDEPT_CODE(), index + "", count + "");
        // Load-more opens with page size 10, the same count that is sent with each request.
        adapter.openLoadMore(count, true);
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                isLoadMore = true;
                // ++index runs before the string is built, so after page 1 the listener asks for
                // page 2.
                mvpPresenter.getTaskInfo(userBean.getUSER_ID(), userBean.getDEPT_CODE(),
                        ++index + "", count + "");
            }
        });
    }

    @Override
    public void taskInfoSuccess(JJCloudTaskInfoBean taskInfoBean) {
        isLoadMore = false;
        // A short or empty page is the last one, so load-more is turned off.
        if (taskInfoBean.getTASK_LIST() != null && taskInfoBean.getTASK_LIST().size() > 0) {
            // For example, 10 rows pass true and keep paging on, while 6 rows pass false.
            adapter.notifyDataChangedAfterLoadMore(taskInfoBean.getTASK_LIST(),
                    taskInfoBean.getTASK_LIST().size() >= count);
        } else {
            // An empty list stands in for a null one, so the adapter always receives a list to
            // append.
            adapter.notifyDataChangedAfterLoadMore(Collections.emptyList(), false);
        }
    }

    @Override
    public void getDataFail(String msg) {
        ToastTool.showToast(msg, Toast.LENGTH_SHORT);
        // Only load-more failures roll back: index 3 returns to 2 and paging stops, while a
        // first-page failure only shows the toast.
        if (isLoadMore) {
            isLoadMore = false;
            index--;
            adapter.notifyDataChangedAfterLoadMore(false);
        }
    }

    @Override
    public void showLoading() {
        // Load-more requests skip the blocking dialog; isLoadMore is cleared when a request ends.
        if (!isLoadMore) {
            if (waitDialog == null) {
                waitDialog = new WaitDialog(getContext(), R.style.WaitDialog);
                waitDialog.setCanceledOnTouchOutside(false);
            }
            waitDialog.show();
        }
    }

    @Override
    public void hideLoading() {
        // Does nothing when the dialog was never built or is already hidden.
        if (waitDialog != null && waitDialog.isShowing()) {
            waitDialog.dismiss();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }
}
