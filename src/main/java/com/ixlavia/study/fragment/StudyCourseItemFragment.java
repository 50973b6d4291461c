/*
 * Shows one period's course tasks as area headers, each followed by its tasks, and reloads on
 * pull-to-refresh or on a StudyCourseRefreshEvent. The period ID and flag come from the fragment
 * arguments and go to the presenter on every getData call. Results return through courseTaskDone
 * or getDataFail, and the flag field marks a running swipe refresh so either callback can stop the
 * spinner. Tapping an open task row opens StudySectionActivity with that task's ID, scores,
 * progress and required count. One named task kind shows a notice dialog instead, and a task not
 * yet open shows a toast.
 */
package com.ixlavia.study.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixlavia.androidbase.mvp.MvpFragment;
import com.ixlavia.androidbase.utils.ToastTool;
import com.ixlavia.androidbase.widget.DividerLine;
import com.ixlavia.androidbase.widget.loading.WaitDialog;
import com.ixlavia.study.R;
import com.ixlavia.study.activitys.StudySectionActivity;
import com.ixlavia.study.adapter.StudyCourseItemAdapter;
import com.ixlavia.study.bean.StudyCourseTaskBean;
import com.ixlavia.study.bean.StudyCourseTaskItemBean;
import com.ixlavia.study.event.StudyCourseRefreshEvent;
import com.ixlavia.study.mvp.studycourseitem.StudyCourseItemPresenter;
import com.ixlavia.study.mvp.studycourseitem.StudyCourseItemView;
import com.flyco.dialog.listener.OnBtnClickL;
import com.flyco.dialog.widget.NormalDialog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class StudyCourseItemFragment extends MvpFragment<StudyCourseItemPresenter> implements StudyCourseItemView, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Read once from the arguments and sent unchanged with every request.
     */
    private String periodId;
    private String flg;
    /**
     * True only between onRefresh and the next done or fail callback. The first load and
     * event-driven reloads leave it false, so they never touch the spinner.
     */
    private boolean flag = false;
    private WaitDialog waitDialog;
    private View mView;
    private StudyCourseItemAdapter mAdapter;
    private SwipeRefreshLayout mSwipeLayout;
    private RecyclerView mRecyclerView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The view is inflated once. Later creations only detach the cached view, so EventBus
        // registration and the first load happen once per instance.
        if (mView != null) {
            ViewGroup parent = (ViewGroup) mView.getParent();
            if (parent != null) {
                parent.removeView(mView);
            }
        } else {
            mView = inflater.inflate(R.layout.study_fragment_courseitem, container, false);
            EventBus.getDefault().register(this);
            periodId = getArguments().getString("PeriodId");
            flg = getArguments().getString("Flg");
            initView();
            getData();
        }
        return mView;
    }

    @Override
    public void onDestroy() {
        // Pairs with the register call made on the first view creation.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * ThreadMode.MAIN delivers the event on the UI thread, so the adapter can be changed here
     * whatever thread posted it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(StudyCourseRefreshEvent event) {
        // mAdapter exists only after the first nonempty load; before that there is nothing to clear.
        if (mAdapter != null) {
            mAdapter.removeAll();
        }
        getData();
    }

    private void initView() {
        mSwipeLayout = (SwipeRefreshLayout) mView.findViewById(R.id.swipeLayout);
        mSwipeLayout.setColorSchemeColors(Color.parseColor("#0177d9"));
        mSwipeLayout.setOnRefreshListener(this);

        mRecyclerView = (RecyclerView) mView.findViewById(R.id.recyclerView);
    }

    private void getData() {
        mvpPresenter.getCourseTask(periodId, flg);
    }

    @Override
    public void onRefresh() {
        flag = true;
        getData();
    }

    @Override
    public void courseTaskDone(List<StudyCourseTaskBean> tasks) {
        // Empty or null results return early, after stopping a swipe refresh spinner.
        if (tasks == null || tasks.size() == 0) {
            if (flag) {
                mSwipeLayout.setRefreshing(false);
                flag = false;
            }
            return;
        }

        //设置标题、列表数据
        List<StudyCourseTaskItemBean> data = new ArrayList<>();
        // Flattens areas into one list. Each area adds a type 1 header with its name, then its
        // task items re-tagged as type 2. For example, areas with 2 and 3 tasks give 7 rows:
        // header, 2 tasks, header, 3 tasks.
        for (int i = 0; i < tasks.size(); i++) {
            data.add(new StudyCourseTaskItemBean(1, tasks.get(i).getAREA_NAME()));
            for (StudyCourseTaskItemBean info : tasks.get(i).getTASKLIST()) {
                info.setItemType(2);
                data.add(info);
            }
        }

        // The spinner stops only once the rows are built, just before they are shown.
        if (flag) {
            mSwipeLayout.setRefreshing(false);
            flag = false;
        }

        fillToRecyclerView(data);
    }

    private void fillToRecyclerView(List<StudyCourseTaskItemBean> data) {

        DividerLine dividerLine = new DividerLine(1);
        dividerLine.setSize(1);
        dividerLine.setColor(0xffdddddd);
        mRecyclerView.addItemDecoration(dividerLine);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(),LinearLayoutManager.VERTICAL,false));
        // Each load installs a fresh adapter holding the new rows rather than updating the
        // existing one.
        mAdapter = new StudyCourseItemAdapter(data);
        mRecyclerView.setAdapter(mAdapter);
        ((SimpleItemAnimator) mRecyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        mAdapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int i) {
                // Ignores clicks that arrive after a refresh event has emptied the list.
                if (mAdapter.getData() == null || mAdapter.getData().size() == 0) {
                    return;
                }
                // Only taps on the task row view act. Taps on other views are ignored.
                if (view.getId() == R.id.rl_course_item) {
                    StudyCourseTaskItemBean bean = (StudyCourseTaskItemBean) mAdapter.getItem(i);
                    // DO_FINISH equal to Y marks a task as open. Any other value only shows a
                    // toast.
                    if (bean.getDO_FINISH().equals("Y")) {
                        // A task with exactly this name gets a one-button notice instead of the
                        // section screen.
                        if (bean.getTASK_NAME().equals("课程作业")) {
                            final NormalDialog dialog = new NormalDialog(getContext());
                            dialog.setCanceledOnTouchOutside(false);
                            dialog.content("该作业需提交附件，请前往PC端完成").btnNum(1).btnText("确定").show();
                            dialog.setOnBtnClickL(new OnBtnClickL() {
                                @Override
                                public void onBtnClick() {
                                    dialog.dismiss();
                                }
                            });
                        } else {
                            Intent intent = new Intent(getActivity(), StudySectionActivity.class);
                            Bundle bundle = new Bundle();
                            String taskId = bean.getTASK_ID();
                            String totalPoint = bean.getTASK_ALL_POINT();
                            String point = bean.getUSERPOINT();
                            String proOver = bean.getPRO_OVER();
                            String mustAct = bean.getTASK_MUST_ACT_COUNT();
                            // All five values travel as strings under these exact keys, spelled as
                            // written.
                            bundle.putString("TaskId", taskId);
                            bundle.putString("TotalSocre", totalPoint);
                            bundle.putString("Socre", point);
                            bundle.putString("ProOver", proOver);
                            bundle.putString("MustAct", mustAct);
                            intent.putExtras(bundle);
                            startActivity(intent);
                        }
                    } else {
                        ToastTool.showToast("本章的课程内容暂未开放", 2);
                    }
                }
            }
        });
    }

    @Override
    public void getDataFail(String msg) {
        // A failed refresh also stops the spinner before the message is shown.
        if (flag) {
            mSwipeLayout.setRefreshing(false);
            flag = false;
        }
        ToastTool.showToast(msg, Toast.LENGTH_SHORT);
    }

    @Override
    public void hideLoading() {
        if (waitDialog != null && waitDialog.isShowing()) {
            waitDialog.dismiss();
        }
    }

    @Override
    public void showLoading() {
        // Same single reusable dialog as in the parent fragment: created once, and not closed by
        // outside touches.
        if (waitDialog == null) {
            waitDialog = new WaitDialog(getActivity(), R.style.WaitDialog);
            waitDialog.setCanceledOnTouchOutside(false);
        }
        waitDialog.show();
    }

    @Override
    protected StudyCourseItemPresenter createPresenter() {
        return new StudyCourseItemPresenter(this);
    }
}
