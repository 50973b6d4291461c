/*
 * Lists the discussion replies fetched with StudyConstant.userId for one task and activity, and
 * opens StudyDiscussionReplyDetailActivity for a tapped reply. onCreateView reads the ids from the
 * fragment arguments, builds the list and asks the presenter for data. The presenter is created
 * with this fragment as its view, and its results come back through discussionReplyDone,
 * getDataFail and the loading callbacks. A StudyRefreshEvent on EventBus clears the adapter and
 * repeats the same request.
 */
package com.ixlavia.study.fragment.discussion;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixlavia.androidbase.mvp.MvpFragment;
import com.ixlavia.androidbase.utils.ToastTool;
import com.ixlavia.androidbase.widget.DividerLine;
import com.ixlavia.androidbase.widget.loading.WaitDialog;
import com.ixlavia.study.R;
import com.ixlavia.study.StudyConstant;
import com.ixlavia.study.activitys.StudyDiscussionReplyDetailActivity;
import com.ixlavia.study.adapter.discussion.StudyDiscussionReplyAdapter;
import com.ixlavia.study.bean.StudyCommentBean;
import com.ixlavia.study.bean.StudyDiscussionReplyBean;
import com.ixlavia.study.event.StudyRefreshEvent;
import com.ixlavia.study.mvp.studydiscussionreply.StudyDiscussionReplyPresenter;
import com.ixlavia.study.mvp.studydiscussionreply.StudyDiscussionReplyView;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class StudyDiscussionMyReplyFragment extends MvpFragment<StudyDiscussionReplyPresenter> implements StudyDiscussionReplyView {
    private View mView;
    private StudyDiscussionReplyAdapter mAdapter;
    RecyclerView recyclerView;
    private String actId;
    private String actType;
    private String taskId;
    private WaitDialog waitDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration here is paired with unregistering in onDestroy, so the subscription lasts
        // the fragment's whole lifetime rather than one view's. Registering twice without
        // unregistering makes EventBus throw.
        EventBus.getDefault().register(this);
    }
    private void initFindViewByID(){
        recyclerView = (RecyclerView) mView.findViewById(R.id.classRecyclerView);
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflated view is cached and returned again when the view is recreated. It is
        // detached from its old parent first, because adding a View that still has a parent throws
        // IllegalStateException. This path neither re-reads the arguments nor makes a new request.
        if (mView!=null){
            ViewGroup parent = (ViewGroup) mView.getParent();
            if (parent!=null){
                parent.removeView(mView);
            }
            return mView;
        }
        mView = inflater.inflate(R.layout.study_fragment_discussionmyreply, container, false);
        // getArguments() must be non-null, so the fragment has to be created with a Bundle. A
        // missing ActId, ActType or TaskId key just leaves that field null.
        actId = getArguments().getString("ActId");
        actType = getArguments().getString("ActType");
        taskId = getArguments().getString("TaskId");
        initFindViewByID();
        initView();
        getData();
        return mView;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(StudyRefreshEvent studyRefreshEvent) {
        // The rows are cleared before refetching because discussionReplyDone leaves the adapter
        // untouched on an empty result. mAdapter exists only after onCreateView, so this handler
        // relies on the view having been built.
        mAdapter.removeAll();
        getData();
    }

    private void getData() {
        mvpPresenter.getDiscussionReply(taskId, actId, actType,StudyConstant.userId);
    }

    private void initView() {
        DividerLine dividerLine = new DividerLine(1); //线方向
        dividerLine.setSize(1); //线大小
        dividerLine.setColor(0xffdddddd); //线颜色:十六进制颜色
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.addItemDecoration(dividerLine);
        mAdapter = new StudyDiscussionReplyAdapter(getContext());
        recyclerView.setAdapter(mAdapter);
        ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        mAdapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(getActivity(), StudyDiscussionReplyDetailActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("ActId", actId);
                bundle.putString("TaskId", taskId);
                bundle.putString("ActType", actType);
                // This marker extra uses "ismyreply" as both key and value.
                // StudyDiscussionReplyFragment does not put this key when it opens the same
                // activity.
                bundle.putString("ismyreply", "ismyreply");
                // The row object is passed whole, so adapter items must implement Parcelable or
                // this cast throws ClassCastException.
                bundle.putParcelable("DetailData", (Parcelable) mAdapter.getItem(position));
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
    }

    @Override
    public void getDataFail(String errorMsg) {
        ToastTool.showToast(errorMsg, Toast.LENGTH_SHORT);
    }

    @Override
    public void onReleaseSuccess() {

    }

    @Override
    public void onReleaseFailure() {

    }

    @Override
    public void showLoading() {
        // The wait dialog is built once and reused, and touching outside it does not dismiss it.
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
    public void discussionReplyDone(StudyDiscussionReplyBean mBean) {
        if (mBean!=null){
            List<StudyCommentBean> dataList = mBean.getDataList();
            // A null or empty list returns without touching the adapter, so the rows already shown
            // stay. After a refresh those rows were already cleared, so the list ends up empty.
            if (null == dataList || dataList.size() == 0) {
                return;
            }
            mAdapter.setNewData(dataList);
        }
    }

    @Override
    protected StudyDiscussionReplyPresenter createPresenter() {
        return new StudyDiscussionReplyPresenter(this);
    }
}
