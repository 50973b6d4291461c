/*
 * Hosts the three study pages under one bottom RadioGroup. Checking a tab calls changeTab, which
 * hides the shown page and then shows or adds the chosen one under the tag study_page_ followed by
 * its index. Before any page is added, onCreate copies the stored ids into the static
 * StudyConstant fields that the pages' requests read. After a recreation, the pages restored by
 * the fragment manager are found by that tag and replace the fresh instances. A MonitorLogoutEvent
 * asks the presenter to end the monitor session.
 */
package com.ixlavia.study.activitys.study;

import android.graphics.Color;
import android.os.Bundle;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.ixlavia.androidbase.mvp.MvpActivity;
import com.ixlavia.androidbase.utils.PreferencesUtils;
import com.ixlavia.androidbase.utils.ToastTool;
import com.ixlavia.study.R;
import com.ixlavia.study.StudyConstant;
import com.ixlavia.study.activitys.study.fragment.LearningSituationFragment;
import com.ixlavia.study.activitys.study.fragment.StudyCourseFragment;
import com.ixlavia.study.activitys.study.fragment.StudyToolFragment;
import com.ixlavia.study.activitys.study.mvp.StudyMainPresenter;
import com.ixlavia.study.activitys.study.mvp.StudyMainView;
import com.ixlavia.study.event.MonitorLogoutEvent;
import com.jaeger.library.StatusBarUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 学习模块首页: the course's study list, learning situation and tools, one page per bottom tab.
 * The learning centre writes the course and user ids to PreferencesUtils and puts the course hours
 * under "HOURS" before starting it.
 */
public class StudyMainActivity extends MvpActivity<StudyMainPresenter> implements StudyMainView {

    /**
     * Course hours from the learning centre, shown by the learning situation page.
     */
    public String HOURS;

    /**
     * Fresh instances, which onCreate replaces with restored ones when the activity is recreated.
     * The index order matches tabIds.
     */
    private final Fragment[] fragments = {new StudyCourseFragment(), new LearningSituationFragment(), new StudyToolFragment()};
    private final int[] tabIds = {R.id.tab_study, R.id.tab_situation, R.id.tab_tool};
    /**
     * -1 means no page has been shown yet, so the first changeTab hides nothing.
     */
    private int currentIndex = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // StudyConstant is filled before any page is added, since their requests read it.
        getContent();
        HOURS = getIntent().getStringExtra("HOURS");
        setContentView(R.layout.study_activity_main);
        StatusBarUtil.setColor(this, Color.parseColor("#3392ff"), 0);
        // Registered for the whole activity lifetime and unregistered in onDestroy.
        EventBus.getDefault().register(this);

        if (savedInstanceState != null) {
            FragmentTransaction restoreTransaction = getSupportFragmentManager().beginTransaction();
            // Without this swap the fresh instances would be added next to the restored ones,
            // stacking duplicate pages. Hiding them all lets changeTab show just one.
            for (int i = 0; i < fragments.length; i++) {
                Fragment restored = getSupportFragmentManager().findFragmentByTag("study_page_" + i);
                if (restored != null) {
                    fragments[i] = restored;
                    restoreTransaction.hide(restored);
                }
            }
            restoreTransaction.commit();
        }

        RadioGroup tabGroup = findViewById(R.id.study_tab_group);
        tabGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Maps the checked id to its page index. An id outside tabIds, such as -1 when the
                // group is cleared, changes nothing.
                for (int i = 0; i < tabIds.length; i++) {
                    if (tabIds[i] == checkedId) {
                        changeTab(i);
                    }
                }
            }
        });
        // Called after the listener is set, so it runs changeTab(0). After a restore this shows
        // the restored first page, because that page is already added.
        tabGroup.check(R.id.tab_study);
    }

    //从学习中心保存的数据中获取
    private void getContent() {
        StudyConstant.classId = PreferencesUtils.getString(getContext(), "CLASS_ID");
        StudyConstant.termCourseId = PreferencesUtils.getString(getContext(), "TERMCOURSE_ID");
        StudyConstant.courseId = PreferencesUtils.getString(getContext(), "COURSE_ID");
        StudyConstant.userId = PreferencesUtils.getString(getContext(), "USER_ID");
        StudyConstant.userName = PreferencesUtils.getString(getContext(), "USER_NAME");
        // EEFlag defaults to true when nothing was stored under it.
        StudyConstant.eeFlag = PreferencesUtils.getBoolean(getContext(), "EEFlag", true);
        StudyConstant.TEACHER_ID = PreferencesUtils.getString(getContext(), "TEACHER_ID");
        StudyConstant.serverUrl = PreferencesUtils.getString(getContext(), "serverUrl");
    }

    /**
     * Pages are added once and then only hidden and shown, so each keeps its state and the
     * learning situation page reloads through onHiddenChanged. RadioGroup.check() reports the
     * same tab more than once, so a tab already shown is left as it is.
     */
    private void changeTab(int index) {
        if (index == currentIndex) {
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (currentIndex >= 0) {
            transaction.hide(fragments[currentIndex]);
        }
        if (fragments[index].isAdded()) {
            transaction.show(fragments[index]);
        } else {
            // This tag is what onCreate looks up after a recreation.
            transaction.add(R.id.study_main_content, fragments[index], "study_page_" + index);
        }
        transaction.commit();
        currentIndex = index;
    }

    /**
     * A page's back button posts this before it finishes the module.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MonitorLogoutEvent event) {
        mvpPresenter.monitorLogout();
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    protected StudyMainPresenter createPresenter() {
        return new StudyMainPresenter(this);
    }

    @Override
    public void getDataFail(String msg) {
        ToastTool.showToast(msg, 0);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }
}
