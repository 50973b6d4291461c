/*
 * Shows a student's study overview on a pull-to-refresh screen: a progress percentage, a work
 * score ratio and a finished or unfinished badge. It loads data on first inflation, each time its
 * hidden state changes and on each pull, all through getdata. The presenter answers with
 * getStuActAndStuWorkResultsDone or getDataFail. The flag set in getdata tells either answer to
 * stop the refresh spinner. When the state is finished, the duration text is read from the hosting
 * StudyMainActivity.
 */
package com.ixlavia.study.activitys.study.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ixlavia.androidbase.mvp.MvpFragment;
import com.ixlavia.androidbase.utils.ToastTool;
import com.ixlavia.androidbase.widget.IconTextView;
import com.ixlavia.study.R;
import com.ixlavia.study.activitys.study.StudyMainActivity;
import com.ixlavia.study.activitys.study.mvp.LearningSituationPresenter;
import com.ixlavia.study.activitys.study.mvp.LearningSituationView;
import com.ixlavia.study.bean.GetStuActAndStuWorkResultsBean;
import com.ixlavia.study.statistics.StudyEventManager;
import com.ixlavia.androidbase.utils.EmptyUtil;

public class LearningSituationFragment extends MvpFragment<LearningSituationPresenter> implements LearningSituationView, SwipeRefreshLayout.OnRefreshListener {

    private View mView;
    private TextView tv_score, tv_speed, tv_duration, stateText;
    private LinearLayout stateLayout, back_layout;
    private IconTextView stateIcon;
    private SwipeRefreshLayout mSwipeLayout;
    private TextView title;
    /**
     * True from the moment a request is sent until the first answer or failure stops the spinner.
     */
    private boolean flag = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflated view is cached across calls and must be detached from its old parent before
        // it is returned, or adding it again would fail because a view can have only one parent.
        if (mView != null) {
            ViewGroup parent = (ViewGroup) mView.getParent();
            if (parent != null) {
                parent.removeView(mView);
            }
        } else {
            // The enter event, the view lookup and the first load run only on the first inflation.
            StudyEventManager.getInstance().onEnterLearnMain();
            mView = inflater.inflate(R.layout.fragment_learning_situation, container, false);
            // The views must be found before initView runs, because initView uses mSwipeLayout and
            // title.
            initFindViewByID();
            initView();
            getdata();
        }
        return mView;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // This reloads on both hide and show, since the hidden value is not checked.
        getdata();
    }



    private void getdata(){
        // The flag is set on every load, not only on a pull, so any answer also stops a spinner
        // started by a pull.
        flag = true;
        mvpPresenter.getStuActAndStuWorkResults();
    }

    private void initView() {
        mSwipeLayout.setColorSchemeColors(Color.parseColor("#0177d9"));
        mSwipeLayout.setOnRefreshListener(this);
        title.setText("学情");
    }

    private void initFindViewByID() {
        tv_score = mView.findViewById(R.id.score);
        tv_speed = mView.findViewById(R.id.speed);
        tv_duration = mView.findViewById(R.id.duration);
        stateLayout = mView.findViewById(R.id.stateLayout);
        stateIcon = mView.findViewById(R.id.stateIcon);
        stateText = mView.findViewById(R.id.stateText);
        back_layout = mView.findViewById(R.id.back_layout);
        title = mView.findViewById(R.id.title);
        mSwipeLayout = mView.findViewById(R.id.swipeLayout);

        back_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });
    }

    @Override
    public void getDataFail(String s) {
        ToastTool.showToast(s, 0);
        if (flag) {
            mSwipeLayout.setRefreshing(false);
            flag = false;
        }
    }


    @Override
    protected LearningSituationPresenter createPresenter() {
        return new LearningSituationPresenter(this);
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void getStuActAndStuWorkResultsDone(GetStuActAndStuWorkResultsBean Data) {
        if (Data != null) {
            String yxProgress = Data.getData().getYxProgress();
            // The progress string is shown as it arrives, with a percent sign appended.
            tv_score.setText(yxProgress + "%");

            Integer groupWorkCount = Data.getData().getGroupWorkCount();
            // Computed as correct work count divided by group work count, times 100, truncated.
            // For example 3 of 8 gives 37.5, shown as 37. A count of 0 is shown as 0.
            int speed = groupWorkCount == 0 ? 0 : (int) ((Double.valueOf(Double.valueOf(Data.getData().getCorrectWorkCount())) / Double.valueOf(groupWorkCount)) * 100);
            tv_speed.setText((speed) + "%");

            // An equals call on the finish flag means the answer must carry one; any value other
            // than "Y" counts as unfinished.
            if (Data.getData().getIsFinish().equals("Y")) {
                stateLayout.setBackgroundResource(R.drawable.study_oval_normal);
                stateIcon.setText("Y");
                stateText.setText("完成");

                // The cast requires the host activity to be StudyMainActivity; an empty HOURS
                // leaves the duration text unchanged.
                StudyMainActivity activity = (StudyMainActivity) getActivity();

                if (!EmptyUtil.isEmpty(activity.HOURS)) {
                    tv_duration.setText(activity.HOURS);
                }

            } else {
                stateLayout.setBackgroundResource(R.drawable.study_oval_warn);
                stateIcon.setText("T");
                stateText.setText("未完成");
            }

            // The spinner is cleared here for a successful non-null result; failures clear it in
            // getDataFail.
            if (flag) {
                mSwipeLayout.setRefreshing(false);
                flag = false;
            }
        }
    }

    @Override
    public void onRefresh() {
        getdata();
    }
}
