/*
 * Shows the list of teachers under a titled header with a back row. The first onCreateView binds
 * the widgets, wires the back row, sets up a vertical list with its adapter and asks the presenter
 * for the teachers. Later calls return the cached view without fetching again. The presenter
 * answers through getTeacherDone or getDataFail, and its request is wrapped by showLoading and
 * hideLoading on a wait dialog that is created once and reused. The back row posts a
 * MonitorLogoutEvent and finishes the host activity.
 */
package com.ixlavia.study.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.ixlavia.androidbase.mvp.MvpFragment;
import com.ixlavia.androidbase.utils.ToastTool;
import com.ixlavia.androidbase.widget.loading.WaitDialog;
import com.ixlavia.study.R;
import com.ixlavia.study.adapter.StudyTeacherAdapter;
import com.ixlavia.study.bean.StudyTeacherBean;
import com.ixlavia.study.event.MonitorLogoutEvent;
import com.ixlavia.study.mvp.studyteacher.StudyTeacherPresenter;
import com.ixlavia.study.mvp.studyteacher.StudyTeacherView;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * @Description : 老师
 */

public class StudyTeacherFragment extends MvpFragment<StudyTeacherPresenter> implements StudyTeacherView {

    /**
     * Kept across view recreation, so setup and the request run once per fragment instance.
     */
    private View mView;
    private WaitDialog waitDialog;

    RecyclerView recyclerView;
    LinearLayout backLayout;
    TextView title;

    private StudyTeacherAdapter mAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A view can have only one parent, so the cached view is detached from its old container
        // before it is reused.
        if (mView != null) {
            ViewGroup parent = (ViewGroup) mView.getParent();
            if (parent != null)
                parent.removeView(mView);
            return mView;
        }
        mView = inflater.inflate(R.layout.study_fragment_teacher, container, false);
        initFindViewByID();
        initOnClick();
        initView();
        getData();
        return mView;
    }

    private void initOnClick() {
        backLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Notifies EventBus subscribers first, then closes the whole host activity.
                EventBus.getDefault().post(new MonitorLogoutEvent());
                getActivity().finish();
            }
        });
    }

    private void initFindViewByID() {
        recyclerView = (RecyclerView) mView.findViewById(R.id.classRecyclerView);
        backLayout = (LinearLayout) mView.findViewById(R.id.back_layout);
        title = (TextView) mView.findViewById(R.id.title);
    }

    private void initView() {
        title.setText("老师");

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        mAdapter = new StudyTeacherAdapter(getContext());
        recyclerView.setAdapter(mAdapter);
        ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
    }

    private void getData() {
        mvpPresenter.getTeacher();
    }

    @Override
    protected StudyTeacherPresenter createPresenter() {
        return new StudyTeacherPresenter(this);
    }

    @Override
    public void getDataFail(String msg) {
        ToastTool.showToast(msg, Toast.LENGTH_SHORT);
    }

    @Override
    public void showLoading() {
        // The dialog is built on the first call only, and a touch outside it does not close it.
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
    public void getTeacherDone(List<StudyTeacherBean> datas) {
        // Replaces the adapter's rows only when the list is non-empty. A null or empty result
        // keeps whatever was shown before, which at first is nothing.
        if (datas != null && datas.size() != 0) {
            mAdapter.setNewData(datas);
        }
    }
}
