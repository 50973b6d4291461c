/*
 * Lists study notes in a pull-to-refresh RecyclerView and opens StudyNoteDetailActivity when a row
 * is tapped. The "IS_MY_NOTE" argument decides which list is requested: getData passes "my" or
 * "CLSMT_SHARE" through one of the two parameters of the presenter's getNote and leaves the other
 * empty. The presenter reports back through noteDataDone or getDataFail. showLoading and
 * hideLoading drive a wait dialog that is created on first use. Notes load once on first inflation
 * and again on every refresh.
 */
package com.ixlavia.study.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixlavia.androidbase.mvp.MvpFragment;
import com.ixlavia.androidbase.utils.ToastTool;
import com.ixlavia.androidbase.widget.DividerLine;
import com.ixlavia.androidbase.widget.loading.WaitDialog;
import com.ixlavia.study.R;
import com.ixlavia.study.activitys.StudyNoteDetailActivity;
import com.ixlavia.study.adapter.StudyNoteAdapter;
import com.ixlavia.study.bean.StudyNoteListBean;
import com.ixlavia.study.bean.StudyNoteMapBean;
import com.ixlavia.study.mvp.studynote.StudyNotePresent;
import com.ixlavia.study.mvp.studynote.StudyNoteView;

import java.util.ArrayList;
import java.util.List;

public class StudyNoteListItemFragment extends MvpFragment<StudyNotePresent> implements StudyNoteView, SwipeRefreshLayout.OnRefreshListener {

    public StudyNoteAdapter mAdapter;
    private View mView;
    RecyclerView recyclerView;
    SwipeRefreshLayout refresh;

    /**
     * Once initview has run with arguments, exactly one of myNote and shareNote is non-empty.
     * Without arguments both stay empty and isMyNote stays false.
     */
    private boolean isMyNote;
    private String myNote = "";
    private String shareNote = "";
    private WaitDialog waitDialog;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Reusing the cached view skips getData, so returning to this fragment does not reload.
        // Only onRefresh fetches again.
        if (mView != null) {
            ViewGroup parent = (ViewGroup) mView.getParent();
            if (parent != null) {
                parent.removeView(mView);
            }
        } else {
            mView = inflater.inflate(R.layout.study_fragment_noteitem, container, false);
            initFindViewByID();
            initview();
            getData();
        }

        return mView;
    }

    private void initFindViewByID() {
        recyclerView = mView.findViewById(R.id.classRecyclerView);
        refresh = mView.findViewById(R.id.refresh);
    }

    private void initview() {
        if (getArguments() != null) {
            // A missing key reads as false, which selects the shared list.
            isMyNote = getArguments().getBoolean("IS_MY_NOTE");
            if (isMyNote)
                myNote = "my";
            else
                shareNote = "CLSMT_SHARE";
        }
        // Opaque light grey divider, 1 unit thick, drawn between rows.
        DividerLine mDividerLine = new DividerLine(1);
        mDividerLine.setSize(1);
        mDividerLine.setColor(0xFFDDDDDD);
        refresh.setColorSchemeColors(Color.parseColor("#0177d9"));
        refresh.setOnRefreshListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.addItemDecoration(mDividerLine);
        mAdapter = new StudyNoteAdapter(isMyNote);
        recyclerView.setAdapter(mAdapter);
        // RecyclerView's default animator is a SimpleItemAnimator, so this cast holds as long as
        // no other animator has been set. Turning off change animations stops a row from
        // cross-fading when it is updated.
        RecyclerView.ItemAnimator itemAnimator = recyclerView.getItemAnimator();
        ((SimpleItemAnimator) itemAnimator).setSupportsChangeAnimations(false);
        mAdapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int i) {
                // Passes the tapped note, the list type and the row position to the detail screen.
                StudyNoteMapBean studyNoteMapBean = mAdapter.getItem(i);
                Intent intent = new Intent(getActivity(), StudyNoteDetailActivity.class);
                Bundle bundle = new Bundle();
                bundle.putParcelable("NOTE", studyNoteMapBean);
                bundle.putBoolean("IS_MY_NOTE", isMyNote);
                bundle.putInt("INDEX", i);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
    }


    @Override
    public void noteDataDone(List<StudyNoteListBean> studyNoteBean) {
        // The spinner is stopped whatever the outcome, including an empty result.
        if (refresh.isRefreshing()) {
            refresh.setRefreshing(false);
        }
        List<StudyNoteMapBean> studyNoteMapBeans = new ArrayList<>();
        // A null or empty result returns without touching the adapter. After a pull-to-refresh the
        // list stays empty, because onRefresh has already cleared it.
        if (studyNoteBean == null || studyNoteBean.size() == 0) {
            return;
        }
        // Each list bean contributes its getMap() entry in order, so three beans become three rows
        // at positions 0 to 2.
        for (int i = 0; i < studyNoteBean.size(); i++) {
            studyNoteMapBeans.add(studyNoteBean.get(i).getMap());
        }
        mAdapter.setNewData(studyNoteMapBeans);
    }

    @Override
    public void getDataFail(String msg) {
        ToastTool.showToast(msg, 0);
        if (refresh.isRefreshing()) {
            refresh.setRefreshing(false);
        }
    }

    @Override
    public void showLoading() {
        // The dialog is created once and reused afterwards. A touch outside it does not cancel it.
        if (null == waitDialog) {
            waitDialog = new WaitDialog(getActivity(), R.style.WaitDialog);
            waitDialog.setCanceledOnTouchOutside(false);
        }
        waitDialog.show();

    }

    @Override
    public void hideLoading() {
        // Dismisses only when the dialog exists and is showing, so calling this before
        // showLoading, or twice in a row, does nothing.
        if (waitDialog != null && waitDialog.isShowing()) {
            waitDialog.dismiss();
        }
    }
    private void getData() {
        mvpPresenter.getNote(myNote, shareNote);
    }

    @Override
    protected StudyNotePresent createPresenter() {
        return new StudyNotePresent(this);
    }

    @Override
    public void onRefresh() {
        // Old rows are cleared before the request is sent, so stale notes disappear at once. New
        // rows arrive through noteDataDone.
        mAdapter.removeAll();
        getData();
    }
}
