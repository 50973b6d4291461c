/*
 * Shows the user's replies in one discussion as a single list with no paging. The activity id,
 * type and task id are read from the arguments once, when the view is first inflated, and sent to
 * the presenter. The presenter's result replaces the adapter's data in discussionMyCommentDone,
 * and a failure shows its message as a toast. While a request runs, a wait dialog is shown; it is
 * created on first use and reused afterwards.
 */
package com.ixlavia.study.fragment.discussion;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.ixlavia.androidbase.mvp.MvpFragment;
import com.ixlavia.androidbase.utils.ToastTool;
import com.ixlavia.androidbase.widget.DividerLine;
import com.ixlavia.androidbase.widget.loading.WaitDialog;
import com.ixlavia.study.R;
import com.ixlavia.study.adapter.discussion.StudyDiscussionReplyAdapter;
import com.ixlavia.study.bean.StudyCommentBean;
import com.ixlavia.study.bean.StudyDiscussionMyCommentBean;
import com.ixlavia.study.mvp.studydiscussionmycomment.StudyDiscussionMyCommentPresenter;
import com.ixlavia.study.mvp.studydiscussionmycomment.StudyDiscussionMyCommentView;

import java.util.List;

/**
 * 我的回复
 */
public class StudyDiscussionMyCommentFragment extends MvpFragment<StudyDiscussionMyCommentPresenter> implements StudyDiscussionMyCommentView {

    private View mView;

    RecyclerView recyclerView;

    /**
     * Created lazily in showLoading and reused for later requests.
     */
    private WaitDialog waitDialog;
    /*传参*/
    private String actId;
    private String actType;//活动类型
    private String taskId;
    /*传参*/

    private StudyDiscussionReplyAdapter mAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The cached view is returned as is, so no new request is made; unlike the paged lists,
        // this fragment does not reload on resume.
        if (mView != null) {
            ViewGroup parent = (ViewGroup) mView.getParent();
            if (parent != null) {
                parent.removeView(mView); // 如果已经添加到父容器中，则先移除
            }
            return mView;
        }
        mView = inflater.inflate(R.layout.study_fragment_discussionmyreply, container, false);
        initFindViewByID();
        // The arguments are read before getData, which sends them. getData runs before initView
        // creates mAdapter, and discussionMyCommentDone uses mAdapter, so the result must arrive
        // after initView has run.
        actId = getArguments().getString("ActId");
        actType = getArguments().getString("ActType");
        taskId = getArguments().getString("TaskId");
        getData();
        initView();
        return mView;
    }

    private void initFindViewByID() {
        recyclerView = mView.findViewById(R.id.classRecyclerView);

    }

    private void initView() {
        // Gives one-pixel, opaque light grey separators between items.
        DividerLine dividerLine = new DividerLine(1);
        dividerLine.setSize(1);
        dividerLine.setColor(0xffdddddd);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.addItemDecoration(dividerLine);
        mAdapter = new StudyDiscussionReplyAdapter(getContext());
        recyclerView.setAdapter(mAdapter);
        //去除item的动画效果
        ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
    }

    private void getData() {
        mvpPresenter.getDiscussionMyComment(actId,taskId,actType);
    }

    @Override
    public void discussionMyCommentDone(StudyDiscussionMyCommentBean mBean) {
        // A null bean leaves the list unchanged; whatever getDataList returns, even null, goes to
        // setNewData as it is.
        if (mBean!=null){
            List<StudyCommentBean> commentBeanList=mBean.getDataList();
            mAdapter.setNewData(commentBeanList);
        }
    }

    @Override
    public void getDataFail(String msg) {
        // Shows the presenter's message as a short toast and leaves the current list as it is.
        ToastTool.showToast(msg, Toast.LENGTH_SHORT);
    }

    @Override
    public void showLoading() {
        // Built once and reused; touching outside the dialog does not dismiss it.
        if (waitDialog == null) {
            waitDialog = new WaitDialog(getActivity(), R.style.WaitDialog);
            waitDialog.setCanceledOnTouchOutside(false);
        }
        waitDialog.show();
    }

    @Override
    public void hideLoading() {
        // Dismissing only while it is showing makes extra hideLoading calls harmless.
        if (waitDialog != null && waitDialog.isShowing()) {
            waitDialog.dismiss();
        }
    }

    @Override
    protected StudyDiscussionMyCommentPresenter createPresenter() {
        return new StudyDiscussionMyCommentPresenter(this);
    }
}
