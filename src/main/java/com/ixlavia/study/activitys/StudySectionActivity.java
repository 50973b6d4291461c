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
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixlavia.androidbase.mvp.MvpActivity;
import com.ixlavia.androidbase.utils.PhoneInfomation;
import com.ixlavia.androidbase.utils.PreferencesUtils;
import com.ixlavia.androidbase.utils.ToastTool;
import com.ixlavia.androidbase.widget.DividerLine;
import com.ixlavia.androidbase.widget.IconTextView;
import com.ixlavia.androidbase.widget.loading.WaitDialog;
import com.ixlavia.androidbase.widget.progresslayout.ProgressLayout;
import com.ixlavia.study.R;
import com.ixlavia.study.StudyConstant;
import com.ixlavia.study.adapter.StudySectionAdapter;
import com.ixlavia.study.bean.StudyActCompletionBean;
import com.ixlavia.study.bean.StudyProgressBean;
import com.ixlavia.study.bean.StudySectionActBean;
import com.ixlavia.study.bean.StudySectionBean;
import com.ixlavia.study.bean.StudySectionItemBean;
import com.ixlavia.study.event.StudyCourseRefreshEvent;
import com.ixlavia.study.event.StudyRefreshEvent;
import com.ixlavia.study.mvp.studysection.StudySectionPresenter;
import com.ixlavia.study.mvp.studysection.StudySectionView;
import com.ixlavia.study.utils.StudyGotoActTool;
import com.flyco.dialog.listener.OnBtnClickL;
import com.flyco.dialog.widget.NormalDialog;
import com.jaeger.library.StatusBarUtil;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Lists a course task's chapters and activities, the score summary and the last activity studied.
 * It needs the "TaskId" and "MustAct" extras; "MustAct" must parse as an integer or initView
 * throws.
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

    private StudySectionAdapter mAdapter;
    private StudySectionBean mBean;
    private String taskId;

    private WaitDialog waitDialog;

    private ViewStub chapterprogress;

    //上次学习进度
    private RelativeLayout lastStudyLayout;
    private TextView learnWhereTitle;
    private ProgressLayout progressLayout;
    private ViewStub chapteritem_progress;

    private boolean isCourseRefresh = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.study_activity_section);
        ButterKnife.bind(this);
        StatusBarUtil.setColor(StudySectionActivity.this, Color.parseColor("#3392ff"), 0);
        EventBus.getDefault().register(this);
        // getData runs before initView and before taskId is assigned below, so the first request
        // reads the "TaskId" extra itself.
        getData();
        initView();

        // Assigns the same extra that getData already read.
        taskId = getIntent().getExtras().getString("TaskId");

    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("章节界面"); //统计页面
        MobclickAgent.onResume(this);  //统计时长
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("章节界面");
        MobclickAgent.onPause(this);
    }

    /**
     * A refresh from elsewhere reloads the list and marks the course page stale, so finish() will
     * post StudyCourseRefreshEvent.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(StudyRefreshEvent refreshEvent) {
        // mAdapter is only created once a response with chapters arrives; if this event comes
        // before that, this call throws.
        mAdapter.clearData();
        getData();
        isCourseRefresh = true;
    }

    @Override
    protected void onDestroy() {
        // Unregister before super.onDestroy so no event reaches a destroyed activity.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    private void initView() {
        refresh.setColorSchemeColors(Color.parseColor("#0177d9"));
        refresh.setOnRefreshListener(this);

        String mustAct = getIntent().getExtras().getString("MustAct");
        //是否显示进度条
        if (Integer.parseInt(mustAct) > 0 && chapterprogress == null) {
            chapterprogress = (ViewStub) findViewById(R.id.chapterprogress);
            View view = chapterprogress.inflate();

            TextView totalSocre = (TextView) view.findViewById(R.id.totalSocre);
            TextView socre = (TextView) view.findViewById(R.id.socre);
            TextView schedule = (TextView) view.findViewById(R.id.schedule);


            // A missing or empty total score shows as "0".
            String totalPoint = getIntent().getExtras().getString("TotalSocre");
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

            // ProOver is either "Y" (done, 100%), "N" (not started, 0%) or a bare number, so "45"
            // becomes "45%". Missing or empty shows 0%.
            String proOver = getIntent().getExtras().getString("ProOver");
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
     * Always rereads taskId from the intent. With no presenter the request is silently skipped.
     */
    private void getData() {

        taskId = getIntent().getExtras().getString("TaskId");
        if (mvpPresenter != null) {
            mvpPresenter.getSection(taskId);
        }

    }

    @Override
    protected StudySectionPresenter createPresenter() {
        return new StudySectionPresenter(this);
    }

    @Override
    public void getDataFail(String msg) {
        ToastTool.showToast(msg, 0);
    }

    @Override
    public void showLoading() {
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

    /**
     * Clears the pull-to-refresh spinner first, so it stops even when the response is empty.
     */
    @Override
    public void getSectionDone(StudySectionBean sectionBean) {

        if (refresh.isRefreshing()) {
            refresh.setRefreshing(false);
        }

        if (sectionBean != null) {
            mBean = sectionBean;
            List<StudySectionItemBean> chapterlist = sectionBean.getCHAPTERLIST();
            // Builds a flat list: one type-1 header row per chapter, followed by that chapter's
            // activities as type-2 rows. For example, chapters A with two activities and B with
            // one give header A, act, act, header B, act. An empty chapter list leaves the old
            // adapter in place.
            if (chapterlist != null && chapterlist.size() != 0) {
                List<StudySectionActBean> data = new ArrayList<>();
                for (int i = 0; i < chapterlist.size(); i++) {
                    data.add(new StudySectionActBean(1, chapterlist.get(i).getCHAPTER_NAME()));
                    // A chapter whose ACTLIST is null throws here.
                    for (StudySectionActBean info : chapterlist.get(i).getACTLIST()) {
                        info.setItemType(2);
                        data.add(info);
                    }
                }
                initData(data);
            }

            // Progress is requested only after sections load, because getProgressDone writes
            // scores into the adapter built above. If the chapter list was empty, that adapter may
            // not exist yet.
            mvpPresenter.getProgress(taskId);
        }

    }


    /**
     * Every call adds another divider decoration and a fresh adapter, so each reload stacks one
     * more divider on the list.
     */
    private void initData(List<StudySectionActBean> data) {

        courseTitle.setText(mBean.getTASK_NAME());

        DividerLine dividerLine = new DividerLine(1);
        dividerLine.setSize(1);
        dividerLine.setColor(0xffdddddd);
        recyclerView.addItemDecoration(dividerLine);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mAdapter = new StudySectionAdapter(data);
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int i) {
                if (view.getId() == R.id.rl_course_item) {
                    StudySectionActBean bean = mAdapter.getItem(i);

                    //需提交附件的作业只能在PC端完成
                    if (!TextUtils.isEmpty(bean.getFILE_COUNT())) {
                        try {

                            if (Integer.parseInt(bean.getFILE_COUNT()) > 0) {
                                final NormalDialog dialog = new NormalDialog(getContext());

                                dialog.setCanceledOnTouchOutside(false);

                                dialog.content("该作业需提交附件，请前往PC端完成")
                                        .btnNum(1)
                                        .btnText("确定")
                                        .show();

                                dialog.setOnBtnClickL(
                                        new OnBtnClickL() {
                                            @Override
                                            public void onBtnClick() {
                                                dialog.dismiss();
                                            }
                                        });

                                return;
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                            return;
                        }
                    }

                    // Opening an activity needs its completion record from the progress response.
                    // Without one, the user is asked to pull to refresh.
                    StudyActCompletionBean completion = mAdapter.getActCompletion(bean.getACT_ID());
                    if (completion != null) {
                        //记录打开教学活动页
                        mvpPresenter.monitorAct(bean.getACT_ID(), bean.getACT_NAME(), "教学活动页",
                                StudyConstant.SessionId, "C003", PhoneInfomation.getAppVersion(getApplicationContext()) + "");
                        new StudyGotoActTool().gotoAct(getContext(), bean.getACT_NAME(), bean.getACT_ID(), taskId, bean.getACT_TYPE_ID(), bean.getACT_TYPE_NAME(), completion.getPro_over(), 1);
                    } else {
                        ToastTool.showToast("课程进度加载失败,请尝试下拉刷新", 2);
                    }
                    // Refreshes the "last studied" bar after the tap, whether or not the activity
                    // opened.
                    updateLocalPro();
                }
            }
        });

        // Logs a view of the chapter page once per successful load.
        mvpPresenter.monitorAct(taskId, mBean.getTASK_NAME(), "课程章节页",
                StudyConstant.SessionId, "C002", PhoneInfomation.getAppVersion(getApplicationContext()) + "");

    }

    /**
     * updateLocalPro runs even when progressBean is null; it uses whatever completion data the
     * adapter already holds.
     */
    @Override
    public void getProgressDone(StudyProgressBean progressBean) {

        if (progressBean != null) {
            mAdapter.setScore(progressBean.getResultList());
        }

        updateLocalPro();
    }

    /**
     * These clicks arrive through the generated binding, which debounces rapid taps.
     */
    @OnClick({R.id.btn_back, R.id.btn_more, R.id.btn_download})
    public void onClick(View view) {
        if (view.getId() == R.id.btn_back) {
            finish();
        } else if (view.getId() == R.id.btn_more) {
            showPopupWindow(view);

        } else if (view.getId() == R.id.btn_download) {

            Bundle bundle = new Bundle();
            bundle.putString("taskId", taskId);
            startActivity(StudyOfflineCacheActivity.class, bundle);

        }
    }


    private void showPopupWindow(View anchor) {
        //设置contentView
        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.study_course_more, null);
        // Focusable popup. The background drawable is set so that touches outside the popup
        // dismiss it.
        final PopupWindow popupWindow = new PopupWindow(contentView,
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        ColorDrawable dw = new ColorDrawable(0xff000000);
        popupWindow.setBackgroundDrawable(dw);
        popupWindow.showAsDropDown(anchor, 0, 20);

        LinearLayout intro = (LinearLayout) contentView.findViewById(R.id.llayout_intro);
        LinearLayout comment = (LinearLayout) contentView.findViewById(R.id.llayout_comment);

        intro.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Before sections have loaded, mBean is null and the tap only closes the popup.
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
                bundle.putString("TaskId", taskId);
                startActivity(StudyCourseCommentActivity.class, bundle);
                popupWindow.dismiss();
            }
        });
    }

    //显示上次学习的活动及其进度
    private void updateLocalPro() {
        final String lastActId = PreferencesUtils.getString(getContext(), "ActId" + taskId);
        final String lastTaskName = PreferencesUtils.getString(getContext(), "ActName" + taskId);
        final StudyActCompletionBean completion = mAdapter.getActCompletion(lastActId);
        if (completion != null) {
            final String progress = completion.getPro_over();
            if (lastTaskName != null) {
                // The stub inflates only once; later calls reuse the cached views.
                if (chapteritem_progress == null) {
                    chapteritem_progress = (ViewStub) findViewById(R.id.chapteritem_progress);
                    View view = chapteritem_progress.inflate();
                    lastStudyLayout = (RelativeLayout) view.findViewById(R.id.lastStudyLayout);//学习进度ui
                    progressLayout = (ProgressLayout) view.findViewById(R.id.progressLayout);   //自定义进度条
                    progressLayout.setMaxProgress(100);
                    learnWhereTitle = (TextView) view.findViewById(R.id.learnWhereTitle);  //文本框
                }
                learnWhereTitle.setText("上次学到:" + lastTaskName);
                // "Y" maps to 100 and "N" or empty to 0; any other value must be an integer or
                // parseInt throws. A null progress leaves the bar unchanged.
                if (progress != null) {
                    if (progress.equals("Y")) {
                        progressLayout.setCurrentProgress(100);
                    } else if (progress.equals("N")) {
                        progressLayout.setCurrentProgress(0);
                    } else if (progress.equals("")) {
                        progressLayout.setCurrentProgress(0);
                    } else {
                        progressLayout.setCurrentProgress(Integer.parseInt(progress));
                    }
                }

                lastStudyLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String type = PreferencesUtils.getString(getContext(), "ActType" + taskId);
                        String tId = PreferencesUtils.getString(getContext(), "TaskId" + taskId);
                        String title = PreferencesUtils.getString(getContext(), "Title" + taskId);
                        // The stored task id, type and title are read at tap time, while the name,
                        // id and progress are the ones captured when this listener was set.
                        new StudyGotoActTool().gotoAct(getContext(), lastTaskName, lastActId, tId, type, title, progress, 1);
                    }
                });
            }
        }
    }

    @Override
    public void onRefresh() {
        if (mAdapter != null) {
            mAdapter.clearData();
        }
        getData();
    }

    /**
     * Tells the course page to reload only if a StudyRefreshEvent arrived while this screen was
     * open.
     */
    @Override
    public void finish() {
        if (isCourseRefresh) {
            EventBus.getDefault().post(new StudyCourseRefreshEvent());
        }
        super.finish();
    }
}
