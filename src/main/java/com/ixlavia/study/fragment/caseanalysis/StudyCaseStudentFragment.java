/*
 * Shows the analyses that students submitted for one case task and opens a detail screen when an
 * entry is tapped. The first onCreateView inflates the layout, reads ActId, ActType and TaskId
 * from the arguments, asks the presenter for the list and sets up the RecyclerView. Later calls
 * detach the cached view from its old parent and return it. Results come back through
 * caseStudentDone and failures through getDataFail, while showLoading and hideLoading share one
 * lazily built wait dialog.
 */
package com.ixlavia.study.fragment.caseanalysis;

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
import com.ixlavia.study.activitys.StudyCaseStudentDetailActivity;
import com.ixlavia.study.adapter.caseanalysis.StudyCaseStudentAdapter;
import com.ixlavia.study.bean.StudyCaseStudentListBean;
import com.ixlavia.study.mvp.studycasestudent.StudyCaseStudentPresenter;
import com.ixlavia.study.mvp.studycasestudent.StudyCaseStudentView;

/**
 * 类描述：学生分析案例
 **/

public class StudyCaseStudentFragment extends MvpFragment<StudyCaseStudentPresenter> implements StudyCaseStudentView {

    /**
     * Cached root view; keeping it means the list and its adapter survive between onCreateView
     * calls.
     */
    private View mView;

    RecyclerView recyclerView;

    private StudyCaseStudentAdapter mAdapter;

    private String actId;
    private String actType;
    private String taskId;

    private WaitDialog waitDialog;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Android will not add a view that still has a parent, so the reused view is removed from
        // its old container first.
        if (mView != null) {
            ViewGroup parent = (ViewGroup) mView.getParent();
            if (parent != null) {
                parent.removeView(mView);
            }
            return mView;
        } else {
            mView = inflater.inflate(R.layout.study_fragment_casestudent, container, false);
            initFindVieByID();
            // Missing arguments would leave these null, and they would then be sent to the
            // presenter as they are.
            actId = getArguments().getString("ActId");
            actType = getArguments().getString("ActType");
            taskId = getArguments().getString("TaskId");
            getData();
            initView();
            return mView;
        }
    }


    private void initFindVieByID() {
        recyclerView = (RecyclerView) mView.findViewById(R.id.classRecyclerView);
    }

    private void getData() {
        mvpPresenter.getCaseStudent(taskId,actId,actType);
    }

    private void initView() {
        DividerLine line = new DividerLine(1);
        line.setSize(1);
        // Opaque light grey (ARGB 0xffdddddd) for the row separators.
        line.setColor(0xffdddddd);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.addItemDecoration(line);
        mAdapter = new StudyCaseStudentAdapter(getContext());
        recyclerView.setAdapter(mAdapter);
        ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        mAdapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int posotion) {
                //进入学生分析详情
                Bundle bundle = new Bundle();
                // The tapped item is cast to Parcelable and passed whole under CaseStudentData, so
                // the list's item type must implement Parcelable.
                bundle.putParcelable("CaseStudentData", (Parcelable) mAdapter.getItem(posotion));
                Intent intent = new Intent(getActivity(), StudyCaseStudentDetailActivity.class);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
    }

    @Override
    public void caseStudentDone(StudyCaseStudentListBean caseStudentListBean) {
        // A null or empty data list is ignored, so the adapter keeps whatever it showed before.
        if (caseStudentListBean.getDataList() != null && caseStudentListBean.getDataList().size() != 0){
            mAdapter.setNewData(caseStudentListBean.getDataList());
        }
    }

    @Override
    public void getDataFail(String msg) {
        ToastTool.showToast(msg, Toast.LENGTH_SHORT);
    }

    @Override
    protected StudyCaseStudentPresenter createPresenter() {
        // Passing this fragment as the view is what routes caseStudentDone, getDataFail and the
        // loading calls back here.
        return new StudyCaseStudentPresenter(this);

    }

    @Override
    public void showLoading() {
        // Built once and reused; setCanceledOnTouchOutside(false) keeps a stray touch from hiding
        // it while loading.
        if (waitDialog == null) {
            waitDialog = new WaitDialog(getActivity(), R.style.WaitDialog);
            waitDialog.setCanceledOnTouchOutside(false);
        }
        waitDialog.show();
    }

    @Override
    public void hideLoading() {
        // The null check covers a hideLoading before any showLoading, and isShowing makes a
        // repeated call do nothing.
        if (waitDialog != null && waitDialog.isShowing()) {
            waitDialog.dismiss();
        }
    }
}
