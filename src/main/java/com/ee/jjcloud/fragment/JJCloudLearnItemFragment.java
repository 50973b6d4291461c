/*
 * Shows the current user's learning courses in a paged, pull-to-refresh list, fetching them
 * through JJCloudLearnPresenter and getting results back in learnCourseDone or getDataFail. The
 * view is inflated once and kept; first inflation registers on the EventBus, reads "fType" and
 * "CRS_LAYER" from the arguments and requests page 1. Pull-to-refresh and a MessageEvent both
 * reset the shared page counter to 1 and reload, while the adapter's load-more asks for later
 * pages. Tapping a row checks mobile availability and the study time window, then stores course
 * ids in preferences and opens StudyMainActivity. Tapping a row's child view opens the
 * questionnaire screen, or a dialog if the course has none.
 */
package com.ee.jjcloud.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ee.jjcloud.JJCloudUser;
import com.ee.jjcloud.R;
import com.ee.jjcloud.activites.JJCoudQuestionStudyActivity;
import com.ee.jjcloud.adapter.JJCloudLearnCourseAdapter;
import com.ee.jjcloud.bean.JJCloudCourseListBean;
import com.ee.jjcloud.bean.JJCloudLearnCourseBean;
import com.ee.jjcloud.bean.JJCloudUserBean;
import com.ee.jjcloud.bean.MessageEvent;
import com.ee.jjcloud.mvp.learn.JJCloudLearnPresenter;
import com.ee.jjcloud.mvp.learn.JJCloudLearnView;
import com.ixlavia.androidbase.mvp.MvpFragment;
import com.ixlavia.androidbase.utils.EmptyUtil;
import com.ixlavia.androidbase.utils.PreferencesUtils;
import com.ixlavia.androidbase.utils.ToastTool;
import com.ixlavia.androidbase.widget.DividerLine;
import com.ixlavia.study.activitys.study.StudyMainActivity;
import com.flyco.dialog.listener.OnBtnClickL;
import com.flyco.dialog.widget.NormalDialog;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class JJCloudLearnItemFragment extends MvpFragment<JJCloudLearnPresenter> implements JJCloudLearnView, SwipeRefreshLayout.OnRefreshListener {

    private View mView;

    RecyclerView recyclerView;
    SwipeRefreshLayout splSchManage;

    private JJCloudLearnCourseAdapter mAdapter;
    /**
     * Defaults to "1" and is replaced by a non-empty "fType" argument; it goes to the adapter and
     * to every load request.
     */
    private String fType = "1";
    /**
     * Page size sent with each request; a response shorter than this ends load-more.
     */
    private int pageCount=20;//每页展示个数
    /**
     * Next page number to request; every send post-increments it, so after the first request it
     * reads 2.
     */
    private int page=1;//当前页数
    /**
     * Set only by the load-more listener, so getDataFail rolls back page only for load-more
     * requests.
     */
    private boolean isLoadingMore;
    private String crsLarer = "";  //课程类型
    private String IS_COMMIT_RESEARCH;
    private JJCloudUserBean bean;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A re-created view hierarchy reuses the cached view, which must first be detached from
        // its old parent. Setup, EventBus registration and the first load run only on first
        // inflation.
        if(mView!=null){
            ViewGroup parent = (ViewGroup)mView.getParent();
            if(parent != null) {
                parent.removeView(mView);
            }
        }else{
            mView = inflater.inflate(R.layout.fragment_jjcloud_learncourse,container,false);
            EventBus.getDefault().register(this);
            initFindViewByID();
            // initView must run before getData, because getData uses mAdapter.
            initView();
            getData();
            initData();
        }
        return mView;
    }

    private void initFindViewByID(){
        recyclerView = mView.findViewById(R.id.classRecyclerView);
        splSchManage = mView.findViewById(R.id.srl_sch_manager);
    }

    private void initView() {
        DividerLine divider2 = new DividerLine(1);
        divider2.setSize(1);
        divider2.setColor(0xFFDDDDDD);
        recyclerView.addItemDecoration(divider2);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);

        mAdapter = new JJCloudLearnCourseAdapter(getContext());

        // getArguments() returns null when the fragment has no arguments Bundle, so this fragment
        // must be created with one.
        if (!TextUtils.isEmpty(getArguments().getString("fType"))) {
            this.fType=getArguments().getString("fType");
        }

        mAdapter.setVoid(fType);

        bean = JJCloudUser.getInstance().getJjCloudUserBean();
        recyclerView.setAdapter(mAdapter);

        // Shown by the adapter while it has no rows.
        mAdapter.setEmptyView(LayoutInflater.from(getContext()).inflate(R.layout.empty_view, null));

        mAdapter.setOnRecyclerViewItemChildClickListener(new BaseQuickAdapter.OnRecyclerViewItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
                JJCloudCourseListBean jjCloudCourseListBean = mAdapter.getItem(position);

                // Only an exact empty RESEARCH_ID counts as having no questionnaire; any other
                // value opens the questionnaire screen with these row fields.
                if (!"".equals(jjCloudCourseListBean.getRESEARCH_ID())) { // 是否有问卷

                    Intent intent = new Intent(getActivity(), JJCoudQuestionStudyActivity.class);
                    intent.putExtra("USER_ID", jjCloudCourseListBean.getLCMS_STUD_ID());//用户id
                    intent.putExtra("TERM_CRS_CODE", jjCloudCourseListBean.getTERM_CRS_CODE());//课程号
                    intent.putExtra("IS_COMMIT_RESEARCH", jjCloudCourseListBean.getIS_COMMIT_RESEARCH());//是否可以答题
                    intent.putExtra("CAN_VIEW", jjCloudCourseListBean.getCAN_VIEW());//问卷是否可以查看
                    intent.putExtra("RESEARCH_ID", jjCloudCourseListBean.getRESEARCH_ID());//问卷调查ID
                    startActivity(intent);
                } else {
                    // One-button dialog; touching outside does not close it, only the button does.
                    final NormalDialog dialog = new NormalDialog(getContext());
                    dialog.setCanceledOnTouchOutside(false);
                    dialog.content("培训机构暂未发布调查问卷").
                            btnNum(1).
                            btnText("确定").
                            show();
                    dialog.setOnBtnClickL(new OnBtnClickL() {
                        @Override
                        public void onBtnClick() {
                            dialog.dismiss();
                        }
                    });
                }


            }
        });

        mAdapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int i) {

                JJCloudCourseListBean jjCloudCourseListBean = mAdapter.getItem(i);

                    // Row click. IS_MOBILE "Y" takes the mobile path, where IS_TIME_STUDY "AFTER"
                    // or "BEFORE" blocks entry with a toast and any other value goes on to the
                    // class check.
                    if ("Y".equals(jjCloudCourseListBean.getIS_MOBILE())) {

                        if ("AFTER".equals(jjCloudCourseListBean.getIS_TIME_STUDY())) {
                            ToastTool.showToast("学员您好！培训时间已经结束，现在不能进入课程开展学习。如有疑问，请咨询4001234567", 2);
                        } else if ("BEFORE".equals(jjCloudCourseListBean.getIS_TIME_STUDY())) {
                            ToastTool.showToast("学员您好！培训时间未开始，现在不能进入课程开展学习。如有疑问，请咨询4001234567", 2);
                        } else {

                            // The class id is trimmed, so a blank id also blocks entry.
                            if (TextUtils.isEmpty(jjCloudCourseListBean.getLCMS_CLASS_ID().trim())) {
                                ToastTool.showToast("学员您好！此课程没有开课,现在不能进入课程开展学习", 2);
                            } else {

                                // Ids for the chosen course and user are written to preferences
                                // under these keys before the study screen starts.
                                PreferencesUtils.putString(getContext(), "CLASS_ID", jjCloudCourseListBean.getLCMS_CLASS_ID());//班级ID 保存
                                PreferencesUtils.putString(getContext(), "COURSE_ID", jjCloudCourseListBean.getLCMS_CRS_ID());//课程ID 保存
                                PreferencesUtils.putString(getContext(), "TERMCOURSE_ID", jjCloudCourseListBean.getLCMS_TERM_CRS_ID());//学期课程ID 保存
                                PreferencesUtils.putString(getContext(), "USER_ID", jjCloudCourseListBean.getLCMS_STUD_ID());//用户ID 保存
                                PreferencesUtils.putString(getContext(), "USER_NAME", JJCloudUser.getInstance().getJjCloudUserBean().getREALNAME());//用户名 保存
                                PreferencesUtils.putBoolean(getContext(), "EEFlag", false);
                                PreferencesUtils.putString(getContext(), "TEACHER_ID", bean.getTEACHER_ID());//教师ID 保存
                                PreferencesUtils.putString(getContext(), "serverUrl", "http://lms.example");
                                // Asks the presenter to record the learning entry for this term
                                // course and teacher; loadAddRecordStuLearn is the matching view
                                // callback.
                                mvpPresenter.addRecordStuLearn(jjCloudCourseListBean.getTERM_CRS_ID(), bean.getTEACHER_ID(),"APP007");
                                Intent intent = new Intent(getContext(), StudyMainActivity.class);
                                intent.putExtra("HOURS", jjCloudCourseListBean.getHOURS());
                                PreferencesUtils.putString(getContext(), "CLASS_ID", jjCloudCourseListBean.getLCMS_CLASS_ID());
                                startActivity(intent);
                            }
                        }
                    } else {
                        // Non-mobile courses: STUDY_MEDIA "1" or "3", or CRS_RES_TYPE "1", each
                        // show their own toast. Anything else shows the not-opened toast, unless
                        // LCMS_SYSTEM_ID is "-33", in which case the tap does nothing.
                        if (jjCloudCourseListBean.getSTUDY_MEDIA().equals("1")) {
                            ToastTool.showToast("此课程为PC端课程，请登录PC端进行学习", 2);
                        } else if (jjCloudCourseListBean.getSTUDY_MEDIA().equals("3")) {
                            ToastTool.showToast("此课程为电视端课程，请登录电视端进行学习", 2);
                        } else if (jjCloudCourseListBean.getCRS_RES_TYPE().equals("1")) {
                            ToastTool.showToast("此课程为面授课程，请依照授课的时间地点前往学习", 2);
                        } else {
                            if (!"-33".equals(jjCloudCourseListBean.getLCMS_SYSTEM_ID())) {
                                ToastTool.showToast("学员您好！此课程没有开课,现在不能进入课程开展学习", 2);
                            }
                        }
                    }
            }
        });

        splSchManage.setColorSchemeColors(Color.parseColor("#0177d9"));
        // This fragment's onRefresh handles the pull gesture.
        splSchManage.setOnRefreshListener(this);
    }

    private void initData() {

    }

    private void getData(){

        bean = JJCloudUser.getInstance().getJjCloudUserBean();
        if (!TextUtils.isEmpty(getArguments().getString("fType"))) {
            this.fType=getArguments().getString("fType");
        }
        if (!TextUtils.isEmpty(getArguments().getString("CRS_LAYER"))){
            this.crsLarer =getArguments().getString("CRS_LAYER");
        }
        // Enables load-more with pageCount as the page size; the listener fires when the list
        // reaches its end.
        mAdapter.openLoadMore(pageCount, true);
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                String userId = EmptyUtil.isEmpty(bean.getUSER_ID()) ? "" : bean.getUSER_ID();
                // page is post-incremented, so each request sends the current page and advances
                // the counter before any response arrives; a failure steps it back.
                isLoadingMore = true;
                mvpPresenter.loadLearnCourse(userId, pageCount + "", (page++) + "", fType, "",crsLarer);
            }
        });

        // Requests the first page right away.
        loadData();
    }

    private void loadData() {
        // A null or empty user id is sent as "".
        String userId = EmptyUtil.isEmpty(bean.getUSER_ID()) ? "" : bean.getUSER_ID();
        mvpPresenter.loadLearnCourse(userId, pageCount + "", (page++) + "", fType, "",crsLarer);
    }

    @Override
    public void onRefresh() {
        // Resetting to 1 before loadData means page reads 2 when the response arrives, so
        // learnCourseDone replaces the rows instead of appending.
        page = 1;
        loadData();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void getDataFail(String msg) {
        ToastTool.showToast(msg, 0);
        // Stops the refresh spinner, so a failed pull does not leave it spinning.
        if (splSchManage.isRefreshing()) {
            splSchManage.setRefreshing(false);
        }
        if (isLoadingMore) {
            isLoadingMore = false;
            // Undoes the post-increment so the same page is asked for again. For example, page 3
            // is sent, the counter moves to 4, the request fails, and the counter returns to 3.
            page--;
            mAdapter.notifyDataChangedAfterLoadMore(false);
        }
    }

    @Override
    public void learnCourseDone(JJCloudLearnCourseBean jjCloudMessageBean) {
        // Clears the flag on success so a later getDataFail does not roll back page.
        isLoadingMore = false;
        if (splSchManage != null) {
            if (splSchManage.isRefreshing()) {
                splSchManage.setRefreshing(false);
            }
        }

        // page == 2 means this answers a page-1 request (first load, refresh or MessageEvent), so
        // the old rows are cleared first. Example: refresh sets page to 1, sends "1" and leaves
        // page at 2.
        if (page == 2) {
            if (mAdapter.getData() != null && mAdapter.getData().size() > 0) {
                mAdapter.removeAll();
            }
        }

        // A null or empty list adds nothing. Otherwise rows are appended, and a short page such as
        // 12 of 20 turns load-more off, while a full 20 keeps it on.
        if (jjCloudMessageBean != null && jjCloudMessageBean.getCOURSE_LIST() != null && jjCloudMessageBean.getCOURSE_LIST().size() != 0) {
            if (jjCloudMessageBean.getCOURSE_LIST().size() < pageCount) {
                mAdapter.notifyDataChangedAfterLoadMore(jjCloudMessageBean.getCOURSE_LIST(), false);
            } else {
                mAdapter.notifyDataChangedAfterLoadMore(jjCloudMessageBean.getCOURSE_LIST(), true);
            }
        }

    }

    @Override
    public void loadAddRecordStuLearn() {

    }

    /**
     * Reloads from page 1, so the response replaces the existing rows.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(MessageEvent messageEvent) {
        //收到消息事件后重新加载
        page = 1;
        loadData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Checked because registration happens only on first inflation.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    protected JJCloudLearnPresenter createPresenter() {
        return new JJCloudLearnPresenter(this);
    }
}
