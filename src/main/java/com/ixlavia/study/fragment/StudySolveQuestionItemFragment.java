/*
 * Shows a questionnaire list, loaded page by page, whose kind is set by the fType argument. The
 * first onCreateView builds the list, the refresh control and the adapter, then asks the presenter
 * for page 1. questionDataDone appends each page, and on the last page it closes load-more and
 * adds a footer. Pull-to-refresh, the adapter's load-more callback and a StudyQuestionEvent all
 * drive the shared pageCurrent counter through getData; the event does so only for kinds 2 and 3.
 * Tapping a row opens StudyQuestionDetailActivity with that item and the kind.
 */
package com.ixlavia.study.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixlavia.androidbase.mvp.MvpFragment;
import com.ixlavia.androidbase.utils.ToastTool;
import com.ixlavia.androidbase.widget.DividerLine;
import com.ixlavia.androidbase.widget.loading.WaitDialog;
import com.ixlavia.study.R;
import com.ixlavia.study.activitys.questionnaires.StudyQuestionDetailActivity;
import com.ixlavia.study.adapter.StudyQuestionAdapter;
import com.ixlavia.study.bean.StudyQuestionMapBean;
import com.ixlavia.study.event.StudyQuestionEvent;
import com.ixlavia.study.mvp.studyquestion.StudyQuestionPresent;
import com.ixlavia.study.mvp.studyquestion.StudyQuestionView;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @Description : 问卷
 */


public class StudySolveQuestionItemFragment extends MvpFragment<StudyQuestionPresent> implements StudyQuestionView, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {
    /**
     * List kind sent with every request. It is 1 unless initview reads another value from the
     * arguments.
     */
    private int fType = 1;
    private View mView;
    private WaitDialog waitDialog;
    RecyclerView recyclerView;
    SwipeRefreshLayout refresh;

    /**
     * 1-based number of the last requested page. Load-more raises it, and a refresh or an event
     * resets it to 1.
     */
    private int pageCurrent = 1;
    private StudyQuestionAdapter mAdapter;
    /**
     * Shown once no pages remain. It is added at most once and removed on every reset.
     */
    private View mFooterView;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration lasts from onCreate to onDestroy, so onEvent can run even while the cached
        // view is not on screen.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The cached view is detached from its old parent and returned, so setup and the first
        // fetch run only once per fragment instance.
        if (mView != null) {
            ViewGroup parent = (ViewGroup) mView.getParent();
            if (parent != null)
                parent.removeView(mView);
            return mView;
        }
        mView = inflater.inflate(R.layout.study_fragment_qusetionitem, container, false);
        initFindViewByID();
        initOnCliCk();
        // initview must run before getData, because it reads the fType that the request sends.
        initview();
        getData();
        return mView;
    }

    private void initFindViewByID() {
        recyclerView = (RecyclerView) mView.findViewById(R.id.classRecyclerView);
        refresh = (SwipeRefreshLayout) mView.findViewById(R.id.refresh);
    }

    private void getData() {
        // The page number is sent as a string.
        mvpPresenter.getQuestion(fType, "" + pageCurrent);
    }

    private void initview() {
        if (getArguments() != null) {
            // Bundle.getInt returns 0 for a missing key, so arguments without "fType" set the kind
            // to 0, not to the default 1.
            fType = getArguments().getInt("fType");
        }

        DividerLine dividerLine = new DividerLine(1);
        dividerLine.setSize(1);
        dividerLine.setColor(0xffdddddd);

        refresh.setColorSchemeColors(Color.parseColor("#0177d9"));
        refresh.setOnRefreshListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.addItemDecoration(dividerLine);

        mAdapter = new StudyQuestionAdapter();
        mAdapter.openLoadAnimation();
        mAdapter.setOnLoadMoreListener(this);
        mAdapter.openLoadMore(10, true);
        // Both views are inflated against the list's parent to get layout params but are not
        // attached. The footer is kept for the last-page check.
        final View emptyView = LayoutInflater.from(getContext()).inflate(R.layout.study_recycle_nothing, ((ViewGroup) recyclerView.getParent()), false);
        mFooterView = LayoutInflater.from(getContext()).inflate(R.layout.study_no_loading, ((ViewGroup) recyclerView.getParent()), false);
        mAdapter.setEmptyView(false, emptyView);
        recyclerView.setAdapter(mAdapter);
        ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        mAdapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int i) {
                // Passes the tapped item as a Parcelable, together with this list's kind, to the
                // detail screen.
                StudyQuestionMapBean userQuestionBean = mAdapter.getItem(i);
                Intent intent = new Intent(getActivity(), StudyQuestionDetailActivity.class);
                Bundle bundle = new Bundle();
                bundle.putParcelable("userQuestionBean", userQuestionBean);
                bundle.putInt("fType", fType);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
    }

    @Override
    public void questionDataDone(String TOTALPAGE, List<StudyQuestionMapBean> datas) {
        // Stops the pull-to-refresh spinner whether or not the page had rows.
        if (refresh.isRefreshing())
            refresh.setRefreshing(false);

        // A null or empty page appends nothing but still goes through the last-page check below.
        if (datas != null && datas.size() != 0) {
            mAdapter.notifyDataChangedAfterLoadMore(datas, true);
        }
        if (!TextUtils.isEmpty(TOTALPAGE)) {
            try {
                // Once the requested page reaches TOTALPAGE, load-more is turned off and the
                // footer is added. With TOTALPAGE "3", for example, pages 1 and 2 leave load-more
                // on and page 3 closes it. A non-numeric value is caught and logged, and load-more
                // stays open.
                if (pageCurrent >= Integer.parseInt(TOTALPAGE)) {
                    mAdapter.notifyDataChangedAfterLoadMore(false);
                    // Keeps the footer from being added twice if the last page is delivered again.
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
        ToastTool.showToast(msg, Toast.LENGTH_SHORT);
        // Stops the spinner on failure too, so a failed pull-to-refresh does not keep spinning.
        if (refresh.isRefreshing())
            refresh.setRefreshing(false);
    }


    @Override
    public void showLoading() {
        if (waitDialog == null) {
            waitDialog = new WaitDialog(getActivity(), R.style.WaitDialog);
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
    protected StudyQuestionPresent createPresenter() {
        return new StudyQuestionPresent(this);
    }

    private void initOnCliCk() {
    }

    @Override
    public void onRefresh() {
        // Resets in order: the page goes back to 1, the rows are cleared, load-more is reopened
        // and the footer is removed, and only then is page 1 fetched again.
        pageCurrent = 1;
        mAdapter.removeAll();
        mAdapter.openLoadMore(10, true);
        mAdapter.removeFooterView(mFooterView);
        getData();
    }

    @Override
    public void onLoadMoreRequested() {
        // The counter advances before the fetch, so the request asks for the next page.
        pageCurrent++;
        getData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(StudyQuestionEvent event) {
        // Only kinds 2 and 3 reload on this event, using the same reset as onRefresh; any other
        // kind ignores it.
        if (fType == 2 || fType == 3) {
            pageCurrent = 1;
            mAdapter.removeAll();
            mAdapter.openLoadMore(10, true);
            mAdapter.removeFooterView(mFooterView);
            getData();
        }
    }
}
