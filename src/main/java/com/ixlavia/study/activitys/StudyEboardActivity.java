package com.ixlavia.study.activitys;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.ixlavia.androidbase.mvp.MvpActivity;
import com.ixlavia.androidbase.utils.ToastTool;
import com.ixlavia.androidbase.widget.TabPageIndicator;
import com.ixlavia.androidbase.widget.loading.WaitDialog;
import com.ixlavia.geesen.utils.OrientationUtils;
import com.ixlavia.study.R;
import com.ixlavia.study.bean.StudyEboardActBean;
import com.ixlavia.study.bean.StudyEboardBean;
import com.ixlavia.study.event.StudyVideoActTopicEvent;
import com.ixlavia.study.event.StudyVideoChangeSkipStateEvent;
import com.ixlavia.study.mvp.studyeboard.StudyEboardPresenter;
import com.ixlavia.study.mvp.studyeboard.StudyEboardView;
import com.ixlavia.study.widget.StudyVideoPointBean;
import com.jaeger.library.StatusBarUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Screen for one e-board activity: reads the launch extras, requests the board info from the
 * presenter and keeps the video skip position that arrives through EventBus events.
 */
public class StudyEboardActivity extends MvpActivity<StudyEboardPresenter> implements StudyEboardView {


    ViewPager mViewPager;
    TabPageIndicator indicator;

    private boolean doAgain = false;
    private List<Fragment> fragments = new ArrayList<>();

    private final String[] titles = {"目录", "简介"};

    private String actId, taskId, actType, progress, title, offineVideoSaveDir;
    private int openType;
    private StudyEboardBean boardBean;

    private OrientationUtils orientationUtils;

    private boolean hasVideo;
    private boolean isRefresh;
    private int position = 0;
    private boolean flag = false, isShowErrorDialog = true;
    private boolean canSee = false;
    private WaitDialog dialog;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.study_activity_eboard);
        StatusBarUtil.setColor(this, Color.parseColor("#3392ff"), 0);
        inintFindViewByID();

        // Registered here and unregistered in onDestroy, so the two onEvent handlers only receive
        // events while this activity exists.
        EventBus.getDefault().register(this);

        // getExtras() is dereferenced without a null check, so the activity must always be started
        // with a bundle carrying these keys.
        actId = getIntent().getExtras().getString("ActId");
        taskId = getIntent().getExtras().getString("TaskId");
        actType = getIntent().getExtras().getString("ActType");
        openType = getIntent().getExtras().getInt("OpenType");
        title = getIntent().getExtras().getString("Title");
        doAgain = getIntent().getExtras().getBoolean("DoAgain");
        progress = getIntent().getExtras().getString("Progress");
        offineVideoSaveDir = getApplicationContext().getFilesDir().getAbsolutePath() + "/course";

        getData();
    }

    private void inintFindViewByID() {
        indicator = findViewById(R.id.indicator);
        mViewPager = findViewById(R.id.mViewPager);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }


    private int videoTotalTime = 0;


    private boolean isSkip;

    /**
     * Delivered on the main thread, so these fields are only touched on the UI thread. A topic
     * event also stops the error dialog from showing until the next onResume.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(StudyVideoActTopicEvent event) {
        if (event != null) {
            isSkip = true;
            position = event.getPosition();
            isShowErrorDialog = false;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(StudyVideoChangeSkipStateEvent event) {
        if (event != null) {
            isSkip = true;
            position = event.getPosition();
        }
    }


    @Override
    protected void onPause() {
        super.onPause();

    }

    @Override
    public void onResume() {
        super.onResume();
        // Showing the error dialog is allowed again each time the screen returns to the
        // foreground, which undoes the suppression from StudyVideoActTopicEvent.
        isShowErrorDialog = true;
        canSee = true;
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();


    }


    private void getData() {
        mvpPresenter.getEboardInfo(actId, taskId, actType);
    }

    @Override
    protected StudyEboardPresenter createPresenter() {
        return new StudyEboardPresenter(this);
    }

    @Override
    public void getEboardInfoDone(StudyEboardBean eboardBean) {

    }

    @Override
    public void updateEboardDone(boolean isSuccess) {

    }

    @Override
    public void updateEboardTimeDone(boolean isSuccess) {

    }

    @Override
    public void getDataFail(String msg) {
        ToastTool.showToast(msg, Toast.LENGTH_SHORT);
    }

    @Override
    public void showLoading() {
        if (dialog == null) {
            dialog = new WaitDialog(this, R.style.WaitDialog);
            dialog.setCanceledOnTouchOutside(false);
        }
        dialog.show();
    }

    @Override
    public void hideLoading() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    private int getScreenHeight() {
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        return dm.heightPixels;
    }


    /**
     * 设置进度条
     */
    private List<StudyVideoPointBean> makePoints(List<StudyEboardActBean> actBeans) {
        List<StudyVideoPointBean> tags = new ArrayList<>();

        List<Float> posList = initPoints(actBeans);
        for (StudyEboardActBean actBean : actBeans) {
            StudyVideoPointBean bean = new StudyVideoPointBean();
            if (actBean.getPRO_OVER().equals("Y")) {
                bean.setColor(Color.parseColor("#4caf50"));
            } else if (actBean.getPRO_OVER().equals("N")) {
                bean.setColor(Color.parseColor("#f4511e"));
            } else if (actBean.getPRO_OVER().equals("")) {
                bean.setColor(Color.WHITE);
            }
            // The position list is looked up by the index of each bean. initPoints skips beans
            // with an empty time and sorts the list, so the lookup assumes every bean produced a
            // position and that the input is already in time order.
            bean.setPercentage(posList.get(actBeans.indexOf(actBean)));

            tags.add(bean);
        }
        return tags;
    }

    /**
     * 按弹出时间占总时长的比例计算各节点位置，并按升序排列
     */
    private List<Float> initPoints(List<StudyEboardActBean> actBeans) {
        List<Float> posList = new ArrayList<>();

        for (StudyEboardActBean actBean : actBeans) {
            try {
                if (TextUtils.isEmpty(actBean.getPOP_TIME()) || TextUtils.isEmpty(boardBean.getALL_TIME())) {
                    continue;
                }

                Float pos = Float.parseFloat(actBean.getPOP_TIME()) / Float.parseFloat(boardBean.getALL_TIME());

                // Integer rounding of pos * 100 keeps positions on a 0.01 grid, for example 0.2567
                // becomes 0.26. This lets the duplicate check below compare boxed values with
                // equals.
                pos = (float) (Math.round(pos * 100)) / 100;

                // A marker at exactly the end, 1.0, is pulled back to 0.99.
                if (pos == 1) {
                    pos -= 0.01f;
                }

                if (posList.size() > 0 && posList.contains(pos)) {
                    posList = initPoints(pos, posList);
                } else {
                    posList.add(pos);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        if (posList.size() > 0) {
            Collections.sort(posList, new Comparator<Float>() {
                @Override
                public int compare(Float o1, Float o2) {
                    // Float objects are compared with ==, which checks identity. Equal values
                    // therefore fall through to -1, and the list is still put in ascending order.
                    if (o1 > o2) {
                        return 1;
                    } else if (o1 == o2) {
                        return 0;
                    } else {
                        return -1;
                    }
                }
            });
        }

        return posList;
    }


    /**
     * 位置重复时向后或向前偏移，直到不再重复
     */
    private List<Float> initPoints(float lastPos, List<Float> posList) {
        Float pos = 0f;
        if (lastPos >= 0 && lastPos <= 0.5f) {
            pos = lastPos + 0.03f;
        } else if (lastPos > 0.5f || lastPos == 1f) {
            pos = lastPos - 0.03f;
        }

        pos = (float) (Math.round(pos * 100)) / 100;

        if (posList.contains(pos)) {
            // The recursive call adds the free position to the same list, so its return value is
            // not needed.
            initPoints(pos, posList);
        } else {
            posList.add(pos);
        }
        return posList;
    }


    @Override
    protected void onRestart() {
        super.onRestart();
    }


    private void updateBoardTime(boolean isFinish) {
    }


    /**
     * Each page title comes from titles by position, so the fragment list must not hold more
     * entries than titles has.
     */
    class StudyEboardAdapter extends FragmentPagerAdapter {
        private List<Fragment> fragments;

        public StudyEboardAdapter(FragmentManager fm, List<Fragment> fragments) {
            super(fm);
            this.fragments = fragments;
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }
    }
}
