/*
 * Lists the current user's system messages in pages of 20 fetched through the presenter, with
 * load-more paging. index holds the page number: initData asks for page 1, onLoadMoreRequested
 * raises it first, and getDataFail steps it back. isLoadMore keeps the blocking wait dialog off
 * during load-more requests. Tapping a child view of an item opens the detail screen with three
 * extras. Coming back through onRestart, or receiving a JJCloudSysMsgDetailEvent on EventBus,
 * clears the list and reloads from page 1. The activity is registered on EventBus from onCreate
 * until onDestroy.
 */
package com.ee.jjcloud.activites;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ee.jjcloud.JJCloudUser;
import com.ee.jjcloud.R;
import com.ee.jjcloud.adapter.JJCloudSysMsgAdapter;
import com.ee.jjcloud.bean.JJCloudSystemMSGBean;
import com.ee.jjcloud.bean.JJCloudUserBean;
import com.ee.jjcloud.event.JJCloudSysMsgDetailEvent;
import com.ee.jjcloud.mvp.systemmessage.JJCloudSystemMsgPresenter;
import com.ee.jjcloud.mvp.systemmessage.JJCloudSystemMsgView;
import com.ixlavia.androidbase.mvp.MvpActivity;
import com.ixlavia.androidbase.utils.ToastTool;
import com.ixlavia.androidbase.widget.loading.WaitDialog;
import com.jaeger.library.StatusBarUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class JJCloudSystemMsgActivity extends MvpActivity<JJCloudSystemMsgPresenter> implements JJCloudSystemMsgView,
        BaseQuickAdapter.OnRecyclerViewItemChildClickListener, BaseQuickAdapter.RequestLoadMoreListener {

    LinearLayout llBackIcon;
    RecyclerView mRecyclerView;

    private JJCloudSysMsgAdapter adapter;
    private WaitDialog waitDialog;
    private JJCloudUserBean userBean;
    /**
     * 1-based page number: reset to 1 for a full reload, raised before each load-more request, and
     * lowered again if that request fails.
     */
    private int index = 1;
    private int count = 20;
    /**
     * True only while a load-more request is in flight; showLoading skips the wait dialog then,
     * and getDataFail uses it to undo the page step.
     */
    private boolean isLoadMore = false;

    @Override
    protected JJCloudSystemMsgPresenter createPresenter() {
        return new JJCloudSystemMsgPresenter(this);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jjcloud_system_msg);
        StatusBarUtil.setColor(this, getResources().getColor(R.color.colorPrimary), 0);
        // Stays registered for the whole life of the activity, up to onDestroy, so events arrive
        // even while it is stopped.
        EventBus.getDefault().register(this);

        initFindViewById();
        initOnClick();
        initView();
        initData();
    }

    private void initFindViewById() {
        llBackIcon = findViewById(R.id.ll_back_icon);
        mRecyclerView = findViewById(R.id.rv_system_msg);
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
        adapter = new JJCloudSysMsgAdapter();
        mRecyclerView.setAdapter(adapter);
        adapter.setOnRecyclerViewItemChildClickListener(this);
        // Shown by the adapter in place of rows when there are none.
        adapter.setEmptyView(getLayoutInflater().inflate(R.layout.empty_view, null));
    }

    private void initData() {
        userBean = JJCloudUser.getInstance().getJjCloudUserBean();
        mvpPresenter.getSystemMsg(userBean.getUSER_ID(), userBean.getDEPT_CODE(), "", index + "", count + "");
        // Each call to initData reopens load-more with page size 20 and sets this activity as the
        // listener again, so a reload through onEvent or onRestart re-applies both.
        adapter.openLoadMore(count, true);
        adapter.setOnLoadMoreListener(this);
    }

    @Override
    public void showLoading() {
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

    @Override
    public void systemMsgSuccess(JJCloudSystemMSGBean systemMSGBean) {
        // Cleared for first-page and load-more responses alike, so the next request's showLoading
        // decides afresh.
        isLoadMore = false;
        // Any non-empty page keeps load-more on, whatever its size. An empty or null list turns it
        // off; e.g. page 3 returning no rows ends paging after page 2's rows.
        if (systemMSGBean.getMSG_LIST() != null && systemMSGBean.getMSG_LIST().size() > 0) {
            adapter.notifyDataChangedAfterLoadMore(systemMSGBean.getMSG_LIST(),true);
        } else {
            adapter.notifyDataChangedAfterLoadMore(systemMSGBean
                    .getMSG_LIST(), false);
        }
    }

    @Override
    public void getDataFail(String msg) {
        ToastTool.showToast(msg, Toast.LENGTH_SHORT);
        // Only a load-more failure is undone. If page 3 fails after page 2, index drops back to 2
        // and load-more is switched off; a first-page failure only shows the toast.
        if (isLoadMore) {
            isLoadMore = false;
            index--;
            adapter.notifyDataChangedAfterLoadMore(false);
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The adapter parameter shadows the field of the same name; the item must be a
        // BeanSystemMsg or the cast throws.
        JJCloudSystemMSGBean.BeanSystemMsg msg = (JJCloudSystemMSGBean.BeanSystemMsg) adapter.getItem(position);
        Intent intent = new Intent(this, JJCloudSysMsgDetailActivity.class);
        intent.putExtra("content", msg.getMSG_CONTENT());
        intent.putExtra("createdDt", msg.getCREATED_DT());
        intent.putExtra("msg_id", msg.getMSG_ID());
        startActivity(intent);
    }

    @Subscribe
    public void onEvent(JJCloudSysMsgDetailEvent jjCloudSysMsgDetailEvent) {
        // Clearing the rows and resetting index to 1 before initData makes the reload start from
        // the first page instead of appending to old rows.
        adapter.removeAll();
        index = 1;
        initData();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Runs when the activity comes back to the front, such as after the detail screen closes,
        // and reloads from page 1 in the same way as onEvent.
        adapter.removeAll();
        index = 1;
        initData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreate.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onLoadMoreRequested() {
        isLoadMore = true;
        // Incremented before the call; a failure steps it back.
        ++index;
        mvpPresenter.getSystemMsg(userBean.getUSER_ID(), userBean.getDEPT_CODE(), "",
                index + "", count + "");
    }
}
