/*
 * Shows the list of questions for a video lesson activity and routes the learner into them. On
 * first view creation it reads ActId, ActType and TaskId from the arguments, builds the list and
 * asks the presenter for questions, which come back through getVideoTopicDone or getDataFail. The
 * fragment stays registered on EventBus from onCreate to onDestroy. Item clicks post a skip-state
 * event only for questions whose earlier ones are answered. A StudyVideoActTopicEvent opens
 * StudyVideoTopicActivity for a question not yet answered correctly, and a
 * StudyVideoActFinishEvent reloads the whole list.
 */
package com.ixlavia.study.fragment.studyvideo;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ee.jjcloud.R;
import com.ixlavia.androidbase.mvp.MvpFragment;
import com.ixlavia.androidbase.utils.ToastTool;
import com.ixlavia.androidbase.widget.DividerLine;
import com.ixlavia.androidbase.widget.loading.WaitDialog;
import com.ixlavia.study.activitys.video.StudyVideoTopicActivity;
import com.ixlavia.study.adapter.studyvideo.StudyVideoTopicAdapter;
import com.ixlavia.study.bean.StudyVideoTopicOptionBean;
import com.ixlavia.study.event.StudyVideoActFinishEvent;
import com.ixlavia.study.event.StudyVideoActTopicEvent;
import com.ixlavia.study.event.StudyVideoChangeSkipStateEvent;
import com.ixlavia.study.mvp.studyvideo.StudyVideoTopicPresenter;
import com.ixlavia.study.mvp.studyvideo.StudyVideoTopicView;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 视频课程-课时内容-题目列表Fragment
 */
public class StudyVideoTopicFragment extends MvpFragment<StudyVideoTopicPresenter> implements StudyVideoTopicView {

    /**
     * Filled by ButterKnife.bind in onCreateView and null before it.
     */
    @BindView(R.id.itv_icon_phone)
    RecyclerView recyclerView;
    /**
     * Cached root view, so layout inflation, argument reading and the first data load happen once
     * per fragment instance.
     */
    private View mView;
    private WaitDialog waitDialog;
    private String actId;
    private String actType;
    private String taskId;
    /**
     * Created in initView; getVideoTopicDone and both event handlers use it, so they must not run
     * before the view exists.
     */
    private StudyVideoTopicAdapter topicAdapter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering here rather than in onStart lets events posted while the fragment is stopped
        // still reach it.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        // Paired with the registration in onCreate; without it EventBus would keep delivering to a
        // destroyed fragment.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // On re-creation the cached view may still be attached to its old container, and adding a
        // view that already has a parent throws, so it is detached first.
        if (mView != null) {
            ViewGroup parent = (ViewGroup) mView.getParent();
            if (parent != null) {
                parent.removeView(mView);
            }
        } else {
            mView = inflater.inflate(com.ixlavia.study.R.layout.study_fragment_videotopic, container, false);
            ButterKnife.bind(this, mView);
            // Arguments must be set; a missing key gives a null id that is passed straight to the
            // presenter.
            actId = getArguments().getString("ActId");
            actType = getArguments().getString("ActType");
            taskId = getArguments().getString("TaskId");
            initView();
            getData();
        }
        return mView;
    }

    private void initView() {
        DividerLine dividerLine = new DividerLine(1);
        dividerLine.setSize(1);
        dividerLine.setColor(0xffdddddd);
        recyclerView.addItemDecoration(dividerLine);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        topicAdapter = new StudyVideoTopicAdapter();
        recyclerView.setAdapter(topicAdapter);
        ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        topicAdapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Only the position is posted; other listeners decide what the skip means.
                if (topicAdapter.isPrevAnswer(position)) {
                    EventBus.getDefault().post(new StudyVideoChangeSkipStateEvent(position));//只有前面回答完的题目才可以跳转
                }
            }
        });

    }

    private void getData() {
        // Asynchronous: the result arrives in getVideoTopicDone or getDataFail, and it is called
        // again after a finish event to refresh answer state.
        mvpPresenter.getVideoTopic(actId, taskId, actType);
    }

    @Override
    protected StudyVideoTopicPresenter createPresenter() {
        return new StudyVideoTopicPresenter(this);
    }

    @Override
    public void getDataFail(String msg) {
        ToastTool.showToast(msg, Toast.LENGTH_SHORT);
    }

    @Override
    public void showLoading() {
        // Built lazily once and reused; touches outside do not dismiss it.
        if (waitDialog == null) {
            waitDialog = new WaitDialog(getActivity(), com.ixlavia.study.R.style.WaitDialog);
            waitDialog.setCanceledOnTouchOutside(false);
        }
        waitDialog.show();
    }

    @Override
    public void hideLoading() {
        // The guard makes hideLoading harmless before showLoading or when called twice.
        if (waitDialog != null && waitDialog.isShowing()) {
            waitDialog.dismiss();
        }
    }

    @Override
    public void getVideoTopicDone(List<StudyVideoTopicOptionBean> topicOpts) {
        // Replaces the full data set, so a reload discards the previous items and their state.
        topicAdapter.setNewData(topicOpts);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(StudyVideoActTopicEvent event) {
        if (event != null) {
            // The event's position must be inside the adapter's current data.
            StudyVideoTopicOptionBean optionBean = topicAdapter.getItem(event.getPosition());//获取所点击题目
            // A null IS_RIGHT counts as not answered correctly, so unanswered questions open as
            // well as wrong ones.
            if (optionBean.getTopicBean().getIS_RIGHT() == null || !optionBean.getTopicBean().getIS_RIGHT().equals("Y")) {//判断是否回答正确
                Bundle bundle = new Bundle();
                // The question screen receives the option bean with ActId and TaskId; ActType is
                // not passed on.
                bundle.putParcelable("TopicOption", optionBean);
                bundle.putString("ActId", actId);
                bundle.putString("TaskId", taskId);
                Intent intent = new Intent(getContext(), StudyVideoTopicActivity.class);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(StudyVideoActFinishEvent event) {
        if (event != null) {
            // Reloading lets the list pick up answers given in the question screen.
            getData();
        }
    }
}
