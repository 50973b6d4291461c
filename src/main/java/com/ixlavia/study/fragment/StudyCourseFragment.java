/*
 * Hosts the study screen's tabbed pager. On first view creation it asks the presenter for course
 * periods, and coursePeriodDone turns each period into a channel, a tab title and a
 * StudyCourseItemFragment carrying that period's ID and flag. The view is inflated once and kept
 * in mView, so later onCreateView calls reuse it instead of rebuilding tabs or fetching again.
 * With no periods, a one-button dialog closes the activity. The back layout posts a
 * MonitorLogoutEvent and also closes it, and the two loading methods share one lazily created
 * WaitDialog.
 */
package com.ixlavia.study.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixlavia.androidbase.mvp.MvpFragment;
import com.ixlavia.androidbase.utils.ToastTool;
import com.ixlavia.androidbase.widget.TabPageIndicator;
import com.ixlavia.androidbase.widget.loading.WaitDialog;
import com.ixlavia.study.R;
import com.ixlavia.study.adapter.StudyCourseTabAdapter;
import com.ixlavia.study.bean.StudyChannelBean;
import com.ixlavia.study.bean.StudyCoursePeriodBean;
import com.ixlavia.study.event.MonitorLogoutEvent;
import com.ixlavia.study.mvp.studycourse.StudyCoursePresenter;
import com.ixlavia.study.mvp.studycourse.StudyCourseView;
import com.ixlavia.study.statistics.StudyEventManager;
import com.ixlavia.study.utils.StudyTabPagerIndicatorTool;
import com.flyco.dialog.listener.OnBtnClickL;
import com.flyco.dialog.widget.NormalDialog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class StudyCourseFragment extends MvpFragment<StudyCoursePresenter> implements StudyCourseView {

    @BindView(R.id.ll_video_view)
    TabPageIndicator indicator;
    @BindView(R.id.search_voice_btn)
    ViewPager mViewPager;
    @BindView(R.id.action_mode_close_button)
    TextView title;
    @BindView(R.id.chat_listview_bnt_delete_context)
    LinearLayout backLayout;

    /**
     * Gains one channel per period received. mTitles and mFragments are both built from it by
     * index, so the tab at position i shows the page built for channel i.
     */
    private List<StudyChannelBean> mChannelList = new ArrayList<>();
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    private WaitDialog waitDialog;
    private String[] mTitles;
    private View mView;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // A cached view may still sit in the parent from the previous creation. Detaching it first
        // lets the container add it again, since Android refuses to add a view that already has a
        // parent.
        if (mView != null) {
            ViewGroup parent = (ViewGroup) mView.getParent();
            if (parent != null) {
                parent.removeView(mView);
            }
        } else {
            // Runs only on the first creation, so the enter event is recorded once per fragment
            // instance.
            StudyEventManager.getInstance().onEnterLearnMain();
            mView = inflater.inflate(R.layout.study_fragment_course, container, false);
            ButterKnife.bind(this, mView);
            initView();
        }

        return mView;
    }

    private void initView() {
        // Keeps one page on each side of the current page alive in the pager.
        mViewPager.setOffscreenPageLimit(1);
        // The result comes back through coursePeriodDone or getDataFail.
        mvpPresenter.getCoursePeriod();
        title.setText("学习");
    }

    @Override
    protected StudyCoursePresenter createPresenter() {
        return new StudyCoursePresenter(this);
    }

    @Override
    public void hideLoading() {
        if (waitDialog != null && waitDialog.isShowing()) {
            waitDialog.dismiss();
        }
    }

    @Override
    public void showLoading() {
        // Created once and reused on later calls. Touches outside the dialog do not dismiss it.
        if (waitDialog == null) {
            waitDialog = new WaitDialog(getActivity(), R.style.WaitDialog);
            waitDialog.setCanceledOnTouchOutside(false);
        }
        waitDialog.show();
    }

    @Override
    public void getDataFail(String msg) {
        ToastTool.showToast(msg, Toast.LENGTH_SHORT);
    }

    @Override
    public void coursePeriodDone(List<StudyCoursePeriodBean> periods) {

        // Each period maps to a channel holding its ID, name and flag, in the order the periods
        // arrived.
        if (periods != null && periods.size() > 0) {
            for (int i = 0; i < periods.size(); i++) {
                StudyChannelBean item = new StudyChannelBean();
                item.setId(periods.get(i).getPERIOD_ID());
                item.setName(periods.get(i).getPERIOD_NAME());
                item.setFlg(periods.get(i).getPERIOD_FLG());
                mChannelList.add(item);
            }

            // Titles must be built before initFragment, because it hands mTitles to the tab
            // adapter.
            initTabColumn();
            initFragment();
        } else {
            // With null or empty periods there is nothing to show. The dialog's only button
            // dismisses it and finishes the host activity.
            final NormalDialog dialog = new NormalDialog(getActivity());
            dialog.content("暂无学习内容，请联系班主任").btnNum(1).btnText("返回").show();
            dialog.setOnBtnClickL(
                    new OnBtnClickL() {
                        @Override
                        public void onBtnClick() {
                            dialog.dismiss();
                            getActivity().finish();
                        }
                    }

            );
        }
    }

    private void initTabColumn() {
        int count = mChannelList.size();
        mTitles = new String[count];

        for (int i = 0; i < count; i++) {
            mTitles[i] = mChannelList.get(i).getName();
        }
    }

    private void initFragment() {
        // Clearing first keeps the page list at exactly one fragment per channel.
        mFragments.clear();
        int count = mChannelList.size();
        for (int i = 0; i < count; i++) {
            Bundle data = new Bundle();
            // PeriodId and Flg are the keys StudyCourseItemFragment reads from its arguments.
            data.putString("PeriodId", mChannelList.get(i).getId());
            data.putString("Flg", mChannelList.get(i).getFlg());
            StudyCourseItemFragment fragment = new StudyCourseItemFragment();
            fragment.setArguments(data);
            mFragments.add(fragment);
        }
        // The child fragment manager ties the pages to this fragment. The indicator is attached
        // only after the pager has its adapter, and is styled after that.
        StudyCourseTabAdapter mAdapter = new StudyCourseTabAdapter(getChildFragmentManager(), mFragments, mTitles);
        mViewPager.setAdapter(mAdapter);
        indicator.setViewPager(mViewPager);
        setTabPagerIndicator();
    }

    private void setTabPagerIndicator() {
        new StudyTabPagerIndicatorTool().setTabPagerIndicator(getContext(), indicator);
    }

    @OnClick(R.id.chat_listview_bnt_delete_context)
    public void onClick() {
        EventBus.getDefault().post(new MonitorLogoutEvent());
        getActivity().finish();
    }
}
