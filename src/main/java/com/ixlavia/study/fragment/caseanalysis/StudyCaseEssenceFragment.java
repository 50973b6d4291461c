/*
 * Shows the elite case-analysis posts for one task in a list and opens a detail screen when a post
 * is tapped. The first onCreateView inflates the layout, reads the task identifiers from the
 * arguments, asks the presenter for the list and then builds the RecyclerView and adapter; later
 * calls return the cached view. The presenter is built with this fragment as its view, so results
 * arrive in caseEssenceDone and failures in getDataFail as a short toast. showLoading and
 * hideLoading share one wait dialog built on first use.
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
import com.ixlavia.study.activitys.StudyCaseEssenceDetailActivity;
import com.ixlavia.study.adapter.caseanalysis.StudyCaseEssenceAdapter;
import com.ixlavia.study.bean.StudyCaseEssenceGsonBean;
import com.ixlavia.study.bean.StudyCaseEssenceListBean;
import com.ixlavia.study.mvp.studycaseessence.StudyCaseEssencePresenter;
import com.ixlavia.study.mvp.studycaseessence.StudyCaseEssenceView;

/**
 * 类描述：案例分析精华贴
 **/

public class StudyCaseEssenceFragment extends MvpFragment<StudyCaseEssencePresenter> implements StudyCaseEssenceView {

    /**
     * Root view kept across onCreateView calls, so the layout, adapter and divider are built only
     * once.
     */
    private View mView;
    RecyclerView recyclerView;

    private StudyCaseEssenceAdapter mAdapter;

    private String actId;
    private String actType;
    private String taskId;

    private WaitDialog waitDialog;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // A reused view may still be attached to the container it was last added to. Android
        // refuses to add a view that already has a parent, so it is detached before being returned
        // again.
        if (mView != null) {
            ViewGroup parent = (ViewGroup) mView.getParent();
            if (parent != null) {
                parent.removeView(mView);
            }
            return mView;
        } else {
            mView = inflater.inflate(R.layout.study_fragment_caseessence, container, false);
            initFindViewByID();
            // The fragment needs arguments holding ActId, ActType and TaskId; getData passes them
            // to the presenter in the order taskId, actId, actType.
            actId = getArguments().getString("ActId");
            actType = getArguments().getString("ActType");
            taskId = getArguments().getString("TaskId");
            getData();
            initView();
            return mView;
        }
    }

    private void initFindViewByID(){
        recyclerView = (RecyclerView)mView.findViewById(R.id.classRecyclerView);
    }

    private void initView(){
        DividerLine line = new DividerLine(1);
        line.setSize(1);
        // 0xffdddddd is an opaque light grey in ARGB, drawn between rows.
        line.setColor(0xffdddddd);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.addItemDecoration(line);
        mAdapter = new StudyCaseEssenceAdapter(getContext());
        recyclerView.setAdapter(mAdapter);
        ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);

        mAdapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int posotion) {
                //进入案例详情
                Bundle bundle = new Bundle();
                // The adapter item is cast to Parcelable, so the elite list's item type must
                // implement it. The whole item travels to the detail screen under CaseEssenceData,
                // rather than only an id.
                bundle.putParcelable("CaseEssenceData", (Parcelable) mAdapter.getItem(posotion));
                Intent intent = new Intent(getActivity(), StudyCaseEssenceDetailActivity.class);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
    }

    private void getData(){
        mvpPresenter.getCaseEssence(taskId,actId,actType);
    }

    @Override
    public void caseEssenceDone(StudyCaseEssenceGsonBean caseEssenceGsonBean) {
        // A null map, or an elite list that is null or empty, leaves the adapter untouched, so any
        // rows shown earlier stay on screen.
        StudyCaseEssenceListBean data = caseEssenceGsonBean.getMap();
        if (null != data){
            if (null != data.getEliteList() && data.getEliteList().size() != 0) {
               mAdapter.setNewData(data.getEliteList());
            }
        }
    }

    @Override
    public void getDataFail(String msg) {
        ToastTool.showToast(msg, Toast.LENGTH_SHORT);
    }

    @Override
    protected StudyCaseEssencePresenter createPresenter() {
        return new StudyCaseEssencePresenter(this);
    }

    @Override
    public void showLoading() {
        // The dialog is created once and reused on later calls, and a touch outside it does not
        // dismiss it.
        if (waitDialog == null) {
            waitDialog = new WaitDialog(getActivity(), R.style.WaitDialog);
            waitDialog.setCanceledOnTouchOutside(false);
        }
        waitDialog.show();
    }

    @Override
    public void hideLoading() {
        // Both checks let hideLoading run safely before any showLoading or twice in a row.
        if (waitDialog != null && waitDialog.isShowing()) {
            waitDialog.dismiss();
        }
    }
}
