/*
 * Shows the replies in a discussion activity, opens a tapped reply in
 * StudyDiscussionReplyDetailActivity, and opens a StudyCommentDialog when the input field is
 * tapped. onCreateView reads the ids and a set of count and requirement strings from the
 * arguments. The fragment never parses those strings; it only forwards them to the adapter, the
 * detail activity and the comment dialog. The presenter is built with this fragment as its view
 * and reports back through discussionReplyDone and getDataFail. A StudyRefreshEvent on EventBus
 * clears the list and repeats the request.
 */
package com.ixlavia.study.fragment.discussion;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixlavia.androidbase.mvp.MvpFragment;
import com.ixlavia.androidbase.utils.ScreenTools;
import com.ixlavia.androidbase.utils.ToastTool;
import com.ixlavia.androidbase.widget.DividerLine;
import com.ixlavia.androidbase.widget.loading.WaitDialog;
import com.ixlavia.study.R;
import com.ixlavia.study.activitys.StudyDiscussionReplyDetailActivity;
import com.ixlavia.study.adapter.discussion.StudyDiscussionReplyAdapter;
import com.ixlavia.study.bean.StudyCommentBean;
import com.ixlavia.study.bean.StudyDiscussionReplyBean;
import com.ixlavia.study.event.StudyRefreshEvent;
import com.ixlavia.study.mvp.studydiscussionreply.StudyDiscussionReplyPresenter;
import com.ixlavia.study.mvp.studydiscussionreply.StudyDiscussionReplyView;
import com.ixlavia.study.widget.StudyCommentDialog;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class StudyDiscussionReplyFragment extends MvpFragment<StudyDiscussionReplyPresenter> implements StudyDiscussionReplyView {
    private View mView;
    private StudyDiscussionReplyAdapter mAdapter;
    RecyclerView recyclerView;
    private String actId;
    private String actType;
    private String taskId;
    private WaitDialog waitDialog;
    EditText addEdit;
    LinearLayout addComment;
    /**
     * These values are taken verbatim from the arguments as strings. A missing key leaves the
     * field null, and that null is passed on unchanged.
     */
    private String mainWordCount;
    private String mainCount;
    private String layerCount;
    private String needMyCount;
    private String myReplayCount;
    private String needTypeCode;
    private String needPoint;
    private int openType;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // This reuses the cached view the same way: it detaches the view from its old parent to
        // avoid IllegalStateException, then returns it without re-reading the arguments or
        // refetching.
        if (mView!=null){
            ViewGroup parent = (ViewGroup) mView.getParent();
            if (parent!=null){
                parent.removeView(mView);
            }
            return mView;
        }
        mView = inflater.inflate(R.layout.study_fragment_discussionreply, container, false);
        actId = getArguments().getString("ActId");
        actType = getArguments().getString("ActType");
        taskId = getArguments().getString("TaskId");
        // OpenType is read with getInt, so a missing key yields 0.
        openType = getArguments().getInt("OpenType");
        mainWordCount = getArguments().getString("MainWordCount");
        mainCount = getArguments().getString("MainCount");
        layerCount = getArguments().getString("LayerCount");
        needMyCount = getArguments().getString("MyCount");
        myReplayCount = getArguments().getString("MyReplayCount");
        needTypeCode = getArguments().getString("NeedTypeCode");
        needPoint = getArguments().getString("NeedPoint");
        initFindViewByID();
        initView();
        getData();
        return mView;
    }

    private void initFindViewByID(){
        recyclerView = (RecyclerView) mView.findViewById(R.id.classRecyclerView);
        addEdit = mView.findViewById(R.id.addEdit);
        addComment = mView.findViewById(R.id.addComment);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(StudyRefreshEvent studyRefreshEvent) {
        // Existing rows are cleared first because discussionReplyDone leaves the adapter untouched
        // when the reply list comes back empty.
        mAdapter.removeAll();
        getData();
    }

    private void getData() {
        // This is the same presenter call as in StudyDiscussionMyReplyFragment except for the last
        // argument, which is an empty string here instead of StudyConstant.userId.
        mvpPresenter.getDiscussionReply(taskId, actId, actType,"");
    }

    private void initView() {
        DividerLine dividerLine = new DividerLine(1); //线方向
        dividerLine.setSize(1); //线大小
        dividerLine.setColor(0xffdddddd); //线颜色:十六进制颜色
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.addItemDecoration(dividerLine);

        // mainWordCount is read from the arguments before initView runs, which is why onCreateView
        // must keep that order for the adapter to receive it.
        mAdapter = new StudyDiscussionReplyAdapter(mainWordCount,true);
        recyclerView.setAdapter(mAdapter);
        ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        mAdapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(getActivity(), StudyDiscussionReplyDetailActivity.class);
                Bundle bundle = new Bundle();
                // The arguments are forwarded under different keys: LayerCount becomes layerCount,
                // MyCount becomes myCount, NeedTypeCode becomes needCode, MyReplayCount becomes
                // replyCount and MainWordCount becomes mainWordCount. position is the clicked
                // adapter index.
                bundle.putInt("position",position);
                bundle.putInt("OpenType", openType);
                bundle.putString("ActId", actId);
                bundle.putString("TaskId", taskId);
                bundle.putString("ActType", actType);
                bundle.putString("MainCount", mainCount);
                bundle.putString("layerCount", layerCount);
                bundle.putString("myCount", needMyCount);
                bundle.putString("needCode", needTypeCode);
                bundle.putString("needPoint", needPoint);
                bundle.putString("replyCount", myReplayCount);
                bundle.putString("mainWordCount", mainWordCount);

                // The clicked row is sent as a Parcelable, so adapter items must implement that
                // interface or this cast throws.
                bundle.putParcelable("DetailData", (Parcelable) mAdapter.getItem(position));
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
        addEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The first tap builds and shows the dialog through initDialog, and later taps
                // show the same instance. The values it was constructed with therefore stay fixed
                // for this fragment.
                if (commentDialog != null) {
                    commentDialog.show();
                } else {
                    initDialog();
                }
            }
        });
    }

    /**
     * This stays null until addEdit is first tapped.
     */
    private StudyCommentDialog commentDialog;

    public void initDialog (){
        commentDialog = new StudyCommentDialog(getActivity(), R.style.dialog,actId,taskId,actType,mainWordCount,mainCount,layerCount,needMyCount,myReplayCount,needTypeCode,needPoint,openType);
        commentDialog.setCanceledOnTouchOutside(false);
        commentDialog.show();
        // Window sizing is applied after show(). The width is the full window width and the height
        // is a third of the window height plus 10, with the dialog pinned to the bottom. For a
        // height of 1920, division binds before addition, giving 1920 / 3 + 10 = 650.
        Window dialogWindow = commentDialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = ScreenTools.getWindowsWidth(getActivity()); // 宽度
        lp.height = ScreenTools.getWindowsHeight(getActivity()) / 3+10; // 高度
        lp.gravity = Gravity.BOTTOM;
        dialogWindow.setAttributes(lp);
    }

    @Override
    public void discussionReplyDone(StudyDiscussionReplyBean bean) {
        if (bean!=null){
            List<StudyCommentBean> dataList = bean.getDataList();
            // A null or empty list returns early, keeping whatever rows the adapter already holds.
            if (null == dataList || dataList.size() == 0) {
                return;
            }
            mAdapter.setNewData(dataList);
        }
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
        // One wait dialog is built lazily and reused, and it cannot be dismissed by touching
        // outside.
        if (waitDialog == null) {
            waitDialog = new WaitDialog(getActivity(), R.style.WaitDialog);
            waitDialog.setCanceledOnTouchOutside(false);
        }
        waitDialog.show();
    }

    @Override
    public void hideLoading() {
        // Both checks make hideLoading do nothing when no dialog has been created yet or it is
        // already closed.
        if (waitDialog != null && waitDialog.isShowing()) {
            waitDialog.dismiss();
        }
    }

    @Override
    protected StudyDiscussionReplyPresenter createPresenter() {
        return new StudyDiscussionReplyPresenter(this);
    }
}
