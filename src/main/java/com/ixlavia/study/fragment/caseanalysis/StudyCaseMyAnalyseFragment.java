/*
 * Lists the current user's own replies to a case analysis, lets the user publish a new reply or
 * edit an existing one, and reloads the list when either screen reports success. The first
 * onCreateView inflates the layout, reads the task identifiers and OpenType, wires the publish
 * button, registers on EventBus, requests the data and builds the adapter. Later calls detach and
 * return the cached view and register again. A StudyUpdateMyAnalyseEvent carrying a row position
 * opens the edit screen for that reply. Request codes 0 and 1 pair the publish and edit screens
 * with the result codes 100 and 101 checked in onActivityResult.
 */
package com.ixlavia.study.fragment.caseanalysis;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.ixlavia.androidbase.mvp.MvpFragment;
import com.ixlavia.androidbase.utils.ToastTool;
import com.ixlavia.androidbase.widget.DividerLine;
import com.ixlavia.androidbase.widget.loading.WaitDialog;
import com.ixlavia.study.R;
import com.ixlavia.study.activitys.StudyReleaseCaseAnalysisActivity;
import com.ixlavia.study.activitys.StudyUpdateMyReplyActivity;
import com.ixlavia.study.adapter.caseanalysis.StudyMyCaseAnalysisAdapter;
import com.ixlavia.study.bean.StudyMyCaseAnalysisGsonBean;
import com.ixlavia.study.bean.StudyMyCaseAnalysisListBean;
import com.ixlavia.study.event.StudyUpdateMyAnalyseEvent;
import com.ixlavia.study.mvp.studymycaseanalysis.StudyMyCaseAnalysisPresenter;
import com.ixlavia.study.mvp.studymycaseanalysis.StudyMyCaseAnalysisView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 类描述：案例分析我的分析
 **/

public class StudyCaseMyAnalyseFragment extends MvpFragment<StudyMyCaseAnalysisPresenter> implements StudyMyCaseAnalysisView {

    private View mView;

    RecyclerView recyclerView;

    Button releaseBtn;

    private StudyMyCaseAnalysisAdapter mAdapter;

    private String actId;
    private String actType;
    private String taskId;
    /**
     * Read with getInt, so it is 0 when the arguments lack OpenType. It is only forwarded to the
     * publish screen.
     */
    private int openType;

    private WaitDialog waitDialog;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        if (mView != null) {
            ViewGroup parent = (ViewGroup) mView.getParent();
            if (parent != null) {
                parent.removeView(mView);
            }
            // onDestroyView unregisters the fragment, so a reused view must register again. The
            // isRegistered check matters because EventBus throws when the same subscriber is
            // registered twice.
            if (!EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().register(this);
            }
            return mView;
        } else {
            mView = inflater.inflate(R.layout.study_fragment_casemyanalyse, container, false);
            actId = getArguments().getString("ActId");
            actType = getArguments().getString("ActType");
            taskId = getArguments().getString("TaskId");
            openType = getArguments().getInt("OpenType");
            initFindViewByID();
            initOnClick();
            // The fragment registers for StudyUpdateMyAnalyseEvent whenever its view is inflated or
            // reused, and it is unregistered in onDestroyView.
            EventBus.getDefault().register(this);
            getData();
            initView();
            return mView;
        }
    }

    private void initOnClick() {
        // The publish screen gets the same three identifiers plus OpenType. It is started with
        // request code 0, which onActivityResult matches to result code 100.
        releaseBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), StudyReleaseCaseAnalysisActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("ActId",actId);
                bundle.putString("ActType",actType);
                bundle.putString("TaskId",taskId);
                bundle.putInt("OpenType",openType);
                intent.putExtras(bundle);
                startActivityForResult(intent, 0);
            }
        });
    }

    private void initFindViewByID() {
        recyclerView = (RecyclerView) mView.findViewById(R.id.classRecyclerView);
        releaseBtn = (Button) mView.findViewById(R.id.releaseBtn);
    }

    @Override
    public void onDestroyView() {
        // Unregistering here, before the view is torn down, keeps events from reaching the
        // fragment while it has no view or adapter.
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    /**
     * MAIN mode makes EventBus deliver this on the UI thread, so it may start an activity and read
     * the adapter directly. The event's position indexes mAdapter, so it must name a row that is
     * in the list now.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(StudyUpdateMyAnalyseEvent event) {
        //修改我的分析回复
        Intent intent = new Intent(getActivity(), StudyUpdateMyReplyActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("ActId", actId);
        bundle.putString("ActType", actType);
        bundle.putString("TaskId", taskId);
        // The id, title and content of the chosen reply are copied from that row, so the edit
        // screen opens with the existing text.
        bundle.putString("ReplyId", mAdapter.getItem(event.getPosition()).getCASE_REPLY_ID());
        bundle.putString("ReplyTitle", mAdapter.getItem(event.getPosition()).getREPLY_TITLE());
        bundle.putString("ReplyContent", mAdapter.getItem(event.getPosition()).getREPLY_CONTENT());
        intent.putExtras(bundle);
        // Request code 1 marks the result as coming from the edit screen; onActivityResult reloads
        // only when it returns 101.
        startActivityForResult(intent, 1);

    }

    private void initView() {
        DividerLine line = new DividerLine(1);
        line.setSize(1);
        line.setColor(0xffdddddd);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.addItemDecoration(line);
        mAdapter = new StudyMyCaseAnalysisAdapter(getContext());
        recyclerView.setAdapter(mAdapter);
        ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);

    }

    private void getData() {
        mvpPresenter.getMyCaseAnalysis(taskId, actId, actType);
    }

    @Override
    public void myCaseAnalysisDone(StudyMyCaseAnalysisGsonBean myCaseAnalysisGsonBean) {
        // Unlike the other case lists, the reply list goes to setNewData whenever the map is
        // non-null, even when it is empty, so the rows follow the latest answer.
        StudyMyCaseAnalysisListBean data = myCaseAnalysisGsonBean.getMap();
        if (null != data) {
            mAdapter.setNewData(data.getMyReplylist());
        }
    }

    @Override
    public void getDataFail(String msg) {
        ToastTool.showToast(msg, Toast.LENGTH_SHORT);
    }

    @Override
    protected StudyMyCaseAnalysisPresenter createPresenter() {
        return new StudyMyCaseAnalysisPresenter(this);

    }

    @Override
    public void showLoading() {
        if (waitDialog == null) {
            // Built on the first showLoading and reused afterwards; a touch outside the dialog
            // does not dismiss it.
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
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only result 100 after publishing (request 0) or 101 after editing (request 1) triggers a
        // reload. Any other result, such as a cancel, leaves the list unchanged.
        if (requestCode == 0) {
            if (resultCode == 100) {
                getData();
            }
        }else if (requestCode == 1){
            if (resultCode == 101){
                getData();
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }
}
