/*
 * Shows one class activity's tasks and their learning activities, first from the JSON passed in
 * the intent and later from presenter reloads. A pull to refresh, or a StudyRefreshEvent on the
 * bus, empties the list and calls the presenter's classActivityInfo. The result comes back through
 * classActivityInfoDone, which picks the entry at the saved position and rebuilds the list in
 * initData. The task id found there is kept in a field for the download screen and the comments
 * screen. If a reload came from the bus, finish posts StudyCourseRefreshEvent so the course list
 * can reload too.
 */
package com.ixlavia.study.activitys;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixlavia.androidbase.mvp.MvpActivity;
import com.ixlavia.androidbase.utils.EmptyUtil;
import com.ixlavia.androidbase.utils.ToastTool;
import com.ixlavia.androidbase.widget.DividerLine;
import com.ixlavia.androidbase.widget.IconTextView;
import com.ixlavia.androidbase.widget.loading.WaitDialog;
import com.ixlavia.study.R;
import com.ixlavia.study.activitys.study.adapter.StudySectionAdapter;
import com.ixlavia.study.activitys.study.mvp.StudySectionPresenter;
import com.ixlavia.study.activitys.study.mvp.StudySectionView;
import com.ixlavia.study.bean.ClassActivityInfoBean;
import com.ixlavia.study.bean.StudySectionBean;
import com.ixlavia.study.event.StudyCourseRefreshEvent;
import com.ixlavia.study.event.StudyRefreshEvent;
import com.google.gson.Gson;
import com.jaeger.library.StatusBarUtil;
import com.umeng.analytics.MobclickAgent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Lists a class activity's tasks, each with its learning activities, from the cached
 * "ClassActivityInfoBean" JSON and the "classLitsAdapter_postion" the course list hands over; a
 * pull reloads them from the server. The score summary shows only when a "MustAct" count above 0
 * is passed.
 */
public class StudySectionActivity extends MvpActivity<StudySectionPresenter> implements StudySectionView, SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.courseTitle) //标题
            TextView courseTitle;
    @BindView(R.id.recyclerView) //rv
            RecyclerView recyclerView;
    @BindView(R.id.btn_back)
    LinearLayout btnBack;
    @BindView(R.id.btn_more)
    IconTextView btnMore;
    @BindView(R.id.btn_download)
    IconTextView btnDownload;
    @BindView(R.id.refresh)
    SwipeRefreshLayout refresh; //下拉刷新

    /**
     * Replaced by a new adapter on every initData call. It stays null if the first data passed in
     * was null.
     */
    private StudySectionAdapter mAdapter;
    private StudySectionBean mBean;
    /**
     * Task id of the first activity row found by the most recent initData. It is null until one is
     * found, and a later reload with no activities keeps the old value.
     */
    private String taskId;
    /**
     * Read once in onCreate and reused for every reload, so reloaded data must list the activities
     * in the same order.
     */
    private int position;

    private WaitDialog waitDialog;

    /**
     * Set once the score stub is inflated; the null check in initView stops it being inflated
     * twice.
     */
    private ViewStub chapterprogress;

    /**
     * Becomes true only on a bus-triggered reload, never on a pull to refresh.
     */
    private boolean isCourseRefresh = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.study_activity_section);
        ButterKnife.bind(this);
        StatusBarUtil.setColor(StudySectionActivity.this, Color.parseColor("#3392ff"), 0);
        // Paired with the unregister in onDestroy; without it, events would keep reaching a
        // destroyed activity.
        EventBus.getDefault().register(this);
        // The first list comes from the cached JSON of the tapped activity; no request is made.
        position = getIntent().getExtras().getInt("classLitsAdapter_postion");
        classActivityInfoDone(new Gson().fromJson(getIntent().getExtras().getString("ClassActivityInfoBean"), ClassActivityInfoBean.class));
        // Runs after the data is shown; it reads only the score extras, not the list.
        initView();

    }

    @Override
    public void onResume() {
        super.onResume();
        // The page name must match the one passed to onPageEnd in onPause for the two calls to
        // pair up.
        MobclickAgent.onPageStart("章节界面"); //统计页面
        MobclickAgent.onResume(this);  //统计时长
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("章节界面");
        MobclickAgent.onPause(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(StudyRefreshEvent refreshEvent) {
        // mAdapter is only created once the activity's data is shown; if this event comes before
        // that, this call throws.
        mAdapter.setNewData(null);
        getData();
        // Set whether or not the reload succeeds.
        isCourseRefresh = true;
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    private void initView() {
        refresh.setColorSchemeColors(Color.parseColor("#0177d9"));
        refresh.setOnRefreshListener(this);

        // Defaults to "0" when the extra is absent. A non-numeric value makes Integer.parseInt
        // throw.
        String mustAct = getIntent().getExtras().getString("MustAct", "0");
        //是否显示进度条
        if (Integer.parseInt(mustAct) > 0 && chapterprogress == null) {
            chapterprogress = (ViewStub) findViewById(R.id.chapterprogress);
            View view = chapterprogress.inflate();

            TextView totalSocre = (TextView) view.findViewById(R.id.totalSocre);
            TextView socre = (TextView) view.findViewById(R.id.socre);
            TextView schedule = (TextView) view.findViewById(R.id.schedule);


            String totalPoint = getIntent().getExtras().getString("TotalSocre");
            // A missing or empty value shows "0"; the same rule applies to the score below.
            if (!TextUtils.isEmpty(totalPoint)) {
                totalSocre.setText(totalPoint);
            } else {
                totalSocre.setText("0");
            }

            String point = getIntent().getExtras().getString("Socre");
            if (!TextUtils.isEmpty(point)) {
                socre.setText(point);
            } else {
                socre.setText("0");
            }

            String proOver = getIntent().getExtras().getString("ProOver");
            // "Y" shows "100%", "N" and missing or empty values show "0%", and any other text is
            // used as a number, so "45" shows "45%".
            if (!TextUtils.isEmpty(proOver)) {
                if (proOver.equals("Y")) {
                    schedule.setText("100%");
                } else if (proOver.equals("N")) {
                    schedule.setText("0%");
                } else {
                    schedule.setText(proOver + "%");
                }
            } else {
                schedule.setText("0%");
            }
        }

    }

    /**
     * With no presenter the request is silently skipped.
     */
    private void getData() {

        if (mvpPresenter != null) {
            mvpPresenter.classActivityInfo();
        }

    }

    @Override
    protected StudySectionPresenter createPresenter() {
        return new StudySectionPresenter(this);
    }

    @Override
    public void getDataFail(String msg) {
        // The list stays empty after a failed pull, because onRefresh cleared it before the
        // request.
        ToastTool.showToast(msg, 0);
        if (refresh.isRefreshing()) {
            refresh.setRefreshing(false);
        }
    }

    @Override
    public void showLoading() {
        // The dialog is created on first use and reused; touches outside it do not dismiss it.
        if (waitDialog == null) {
            waitDialog = new WaitDialog(this, R.style.WaitDialog);
            waitDialog.setCanceledOnTouchOutside(false);
        }
        waitDialog.show();
    }

    @Override
    public void hideLoading() {
        // The guard makes hideLoading harmless when the dialog was never shown.
        if (waitDialog != null && waitDialog.isShowing()) {
            waitDialog.dismiss();
        }
    }

    @Override
    public void classActivityInfoDone(ClassActivityInfoBean data) {

        if (refresh.isRefreshing()) {
            refresh.setRefreshing(false);
        }

        // The activity tapped on the course list is the one at the position it passed.
        if (data != null) {
            // The position must index the returned list; for example, position 2 needs at least
            // three entries.
            initData(data.getData().get(position));
        }

    }


    /**
     * Every call adds another divider decoration and a fresh adapter, so each reload stacks one
     * more divider on the list. The adapter opens a tapped activity itself; 下载 and 评论 take the
     * task id of the first activity row shown.
     */
    private void initData(ClassActivityInfoBean.DataDTO data) {

        courseTitle.setText(data.getActivityName());

        DividerLine dividerLine = new DividerLine(1);
        dividerLine.setSize(1);
        dividerLine.setColor(0xffdddddd);
        recyclerView.addItemDecoration(dividerLine);
        // A new layout manager replaces the old one on each reload.
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mAdapter = new StudySectionAdapter(this);
        recyclerView.setAdapter(mAdapter);
        mAdapter.setNewData(data.getActivityTasks());
        // Scans the tasks in order and stops at the first one with activities, taking its first
        // activity's TaskId. For tasks [no activities, [a, b]], taskId becomes a's id. A null task
        // list skips the scan.
        for (int i = 0; data.getActivityTasks() != null && i < data.getActivityTasks().size(); i++) {
            if (!EmptyUtil.isEmpty(data.getActivityTasks().get(i).getTaskActList())) {
                taskId = data.getActivityTasks().get(i).getTaskActList().get(0).getTaskId();
                break;
            }
        }

    }

    @OnClick({R.id.btn_back, R.id.btn_more, R.id.btn_download})
    public void onClick(View view) {
        if (view.getId() == R.id.btn_back) {
            finish();
        } else if (view.getId() == R.id.btn_more) {
            showPopupWindow(view);

        } else if (view.getId() == R.id.btn_download) {

            Bundle bundle = new Bundle();
            // Sent as null if no task has had activities yet.
            bundle.putString("taskId", taskId);
            startActivity(StudyOfflineCacheActivity.class, bundle);

        }
    }


    private void showPopupWindow(View anchor) {
        //设置contentView
        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.study_course_more, null);
        // Being focusable, together with the background set below, lets a touch outside the popup
        // close it.
        final PopupWindow popupWindow = new PopupWindow(contentView,
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        ColorDrawable dw = new ColorDrawable(0xff000000);
        popupWindow.setBackgroundDrawable(dw);
        // The popup drops 20 pixels below the anchor, left edges aligned.
        popupWindow.showAsDropDown(anchor, 0, 20);

        LinearLayout intro = (LinearLayout) contentView.findViewById(R.id.llayout_intro);
        LinearLayout comment = (LinearLayout) contentView.findViewById(R.id.llayout_comment);

        intro.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The class activity data holds no study target, so mBean stays null here and the
                // tap only closes the popup.
                if (mBean != null) {
                    if (!TextUtils.isEmpty(mBean.getSTUDY_TARGET())) {
                        Bundle bundle = new Bundle();
                        bundle.putString("intro", mBean.getSTUDY_TARGET());
                        startActivity(StudyCourseInfoActivity.class, bundle);
                    } else {
                        ToastTool.showToast("暂无课程简介", 2);
                    }
                }
                popupWindow.dismiss();
            }
        });

        comment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // The key here is "TaskId", while the download screen gets "taskId".
                bundle.putString("TaskId", taskId);
                startActivity(StudyCourseCommentActivity.class, bundle);
                popupWindow.dismiss();
            }
        });
    }

    @Override
    public void onRefresh() {
        // The null check covers a first load that built no adapter.
        if (mAdapter != null) {
            mAdapter.setNewData(null);
        }
        getData();
    }

    @Override
    public void finish() {
        // Only bus-triggered reloads notify the course list; the back button and system back both
        // pass through here.
        if (isCourseRefresh) {
            EventBus.getDefault().post(new StudyCourseRefreshEvent());
        }
        super.finish();
    }
}
