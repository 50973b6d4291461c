/*
 * Runs one e-board activity as a chain of presenter callbacks. getData asks for the board, and
 * getEboardInfoDone builds the pages, posts the act list and starts the video. Leaving early or
 * reaching the end calls updateBoardTime, whose callback updateEboardTimeDone sends the progress,
 * and whose callback updateEboardDone closes the screen. flag, boardTime and videoTotalTime are
 * set before the uploads start and read in their callbacks, so these steps must run in this order.
 * A failed step reopens the chain through showRetryDialog.
 */
package com.ixlavia.study.activitys;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.LinearLayout;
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
import com.ixlavia.study.StudyConstant;
import com.ixlavia.study.bean.StudyEboardActBean;
import com.ixlavia.study.bean.StudyEboardBean;
import com.ixlavia.study.event.StudyEboarStateEvent;
import com.ixlavia.study.event.StudyRefreshEvent;
import com.ixlavia.study.event.StudyVideoActFinishEvent;
import com.ixlavia.study.event.StudyVideoActTopicEvent;
import com.ixlavia.study.event.StudyVideoChangeSkipStateEvent;
import com.ixlavia.study.fragment.StudyEboardCatalogFragment;
import com.ixlavia.study.fragment.StudyEboardIntroductionFragment;
import com.ixlavia.study.mvp.studyeboard.StudyEboardPresenter;
import com.ixlavia.study.mvp.studyeboard.StudyEboardView;
import com.ixlavia.study.utils.StudyTabPagerIndicatorTool;
import com.ixlavia.study.widget.StudyVideoListener;
import com.ixlavia.study.widget.StudyVideoPlayerStandard;
import com.ixlavia.study.widget.StudyVideoPointBean;
import com.flyco.dialog.listener.OnBtnClickL;
import com.flyco.dialog.widget.NormalDialog;
import com.jaeger.library.StatusBarUtil;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Screen for one e-board activity: reads the launch extras, requests the board info from the
 * presenter, plays the board's video with its acts marked, shows the catalog and introduction
 * pages, and reports the time watched and the progress. The video skip position arrives through
 * EventBus events.
 */
public class StudyEboardActivity extends MvpActivity<StudyEboardPresenter> implements StudyEboardView {


    /**
     * Bound in inintFindViewByID, which must run after setContentView.
     */
    ViewPager mViewPager;
    TabPageIndicator indicator;
    StudyVideoPlayerStandard studyVideoPlayer;

    /**
     * When true, the saved BOARD_TIME is not used as the start position, so the video plays from
     * the beginning.
     */
    private boolean doAgain = false;
    private List<Fragment> fragments = new ArrayList<>();

    /**
     * Page titles looked up by pager position, so their order must match the fragments list:
     * catalog first, then introduction.
     */
    private final String[] titles = {"目录", "简介"};

    /**
     * offineVideoSaveDir is the root for downloaded videos; getEboardInfoDone appends course, task
     * and act ids to it.
     */
    private String actId, taskId, actType, progress, title, offineVideoSaveDir;
    /**
     * Picks the event posted after the progress is saved: 1 posts StudyRefreshEvent, 2 posts
     * StudyVideoActFinishEvent, and any other value posts nothing.
     */
    private int openType;
    private StudyEboardBean boardBean;

    private OrientationUtils orientationUtils;

    /**
     * True only when VIDEO_URL is non-empty; without a video, back press skips the leave dialog.
     */
    private boolean hasVideo;
    private boolean isRefresh;
    private int position = 0;
    /**
     * flag turns true when the video plays to its end: the report is then 100 percent with
     * NEED_POINT, and the result screen opens once the report is saved. isShowErrorDialog is
     * cleared by StudyVideoActTopicEvent and set again in onResume, so play errors in between get
     * no retry dialog.
     */
    private boolean flag = false, isShowErrorDialog = true;
    private boolean canSee = false;
    private WaitDialog dialog;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.study_activity_eboard);
        StatusBarUtil.setColor(this, Color.parseColor("#3392ff"), 0);
        inintFindViewByID();

        // Registered before the data request and unregistered in onDestroy, so the skip events are
        // only delivered while this screen exists.
        EventBus.getDefault().register(this);

        // Assumes the launch intent carries extras; a missing OpenType reads as 0 and a missing
        // DoAgain as false.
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
        studyVideoPlayer = findViewById(R.id.studyVideoPlayer);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Drops this board's sticky act list so a subscriber registering later does not receive
        // stale acts.
        EventBus.getDefault().removeStickyEvent(StudyEboarStateEvent.class);
        // Frees the player's timer and all GSY players before the activity goes away.
        studyVideoPlayer.releaseTimer();
        GSYVideoPlayer.releaseAllVideos();
    }


    /**
     * Stays 0 until onPrepared, and a 0 makes the percentage in updateEboardTimeDone come out as
     * 0.
     */
    private int videoTotalTime = 0;


    /**
     * Set by either skip event and consumed by the next onPause, so only one pause follows each
     * event.
     */
    private boolean isSkip;

    /**
     * Delivered on the main thread, so the fields are only touched from the UI thread.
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
        // Reset before pausing so a later onPause without a new event leaves playback alone.
        if (isSkip) {
            isSkip = false;
            studyVideoPlayer.onVideoPause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-enables error dialogs that a topic event turned off.
        isShowErrorDialog = true;
        canSee = true;
    }


    @Override
    public void onBackPressed() {
        // Returns to portrait first; backFromWindowFull returns true when it left fullscreen, and
        // then back does nothing more.
        if (orientationUtils != null)
            orientationUtils.backToProtVideo();
        if (StandardGSYVideoPlayer.backFromWindowFull(this)) {
            return;
        }
        // Leaving a board whose video is not done pauses it, asks, and reports the time watched.
        if (hasVideo && !"Y".equals(progress)) {
            // The screen stays open here: it only closes from updateEboardDone, after both uploads
            // succeed.
            studyVideoPlayer.onVideoPause();
            final NormalDialog leaveDialog = new NormalDialog(this);
            leaveDialog.setCanceledOnTouchOutside(false);
            leaveDialog.content("是否离开学习?").btnNum(2).btnText("继续学习", "离开").show();
            leaveDialog.setOnBtnClickL(new OnBtnClickL() {
                @Override
                public void onBtnClick() {
                    leaveDialog.dismiss();
                }
            }, new OnBtnClickL() {
                @Override
                public void onBtnClick() {
                    leaveDialog.dismiss();
                    updateBoardTime(false);
                }
            });
            return;
        }
        super.onBackPressed();
    }


    private void getData() {
        // The answer arrives in getEboardInfoDone, or in getDataFail on error.
        mvpPresenter.getEboardInfo(actId, taskId, actType);
    }

    @Override
    protected StudyEboardPresenter createPresenter() {
        return new StudyEboardPresenter(this);
    }

    @Override
    public void getEboardInfoDone(StudyEboardBean eboardBean) {
        // Kept for ALL_TIME in initPoints and the point values in updateEboardTimeDone, so it must
        // be set before makePoints runs.
        boardBean = eboardBean;
        // A null act list becomes empty, so the sticky event and the marker check always get a
        // list.
        List<StudyEboardActBean> acts = eboardBean.getACT_LIST() != null ? eboardBean.getACT_LIST() : new ArrayList<StudyEboardActBean>();

        Bundle introductionBundle = new Bundle();
        introductionBundle.putString("ActRequireMessage", eboardBean.getACT_REQUIRE_MESSAGE());
        introductionBundle.putString("BoardDes", eboardBean.getBOARD_DES());
        introductionBundle.putString("TeacherDes", eboardBean.getTEACHER_DES());
        StudyEboardIntroductionFragment introductionFragment = new StudyEboardIntroductionFragment();
        introductionFragment.setArguments(introductionBundle);
        fragments.add(new StudyEboardCatalogFragment());
        fragments.add(introductionFragment);
        mViewPager.setAdapter(new StudyEboardAdapter(getSupportFragmentManager(), fragments));
        indicator.setViewPager(mViewPager);
        new StudyTabPagerIndicatorTool().setTabPagerIndicator(this, indicator);
        // Sticky, so any subscriber that registers after this post, such as a page created later,
        // still gets the act list.
        EventBus.getDefault().postSticky(new StudyEboarStateEvent(acts));

        hasVideo = !TextUtils.isEmpty(eboardBean.getVIDEO_URL());
        // Without a URL, no player setup or progress report takes place.
        if (!hasVideo) {
            studyVideoPlayer.setVisibility(View.GONE);
            return;
        }
        LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) studyVideoPlayer.getLayoutParams();
        // The player takes a third of the screen height, e.g. 1920 px gives 640 px.
        linearParams.height = getScreenHeight() / 3;
        studyVideoPlayer.setLayoutParams(linearParams);
        orientationUtils = new OrientationUtils(this, studyVideoPlayer);
        // Stays off until onPrepared turns it on, once the video has loaded.
        orientationUtils.setEnable(false);
        studyVideoPlayer.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                orientationUtils.resolveByClick();
                studyVideoPlayer.startWindowFullscreen(StudyEboardActivity.this, true, true);
            }
        });
        studyVideoPlayer.setStandardVideoAllCallBack(new StudyVideoListener() {
            @Override
            public void onPrepared(String url, Object... objects) {
                super.onPrepared(url, objects);
                // The duration is both the whole length reported at the end and the divisor for
                // the percentage.
                videoTotalTime = studyVideoPlayer.getDuration();
                orientationUtils.setEnable(true);
            }

            @Override
            public void onAutoComplete(String url, Object... objects) {
                super.onAutoComplete(url, objects);
                // Unless the board is already done, the end reports the whole length as watched;
                // flag opens the result once the progress is saved.
                if (!"Y".equals(progress)) {
                    studyVideoPlayer.onVideoPause();
                    flag = true;
                    updateBoardTime(true);
                } else {
                    // An already finished board skips the upload and goes straight to the result
                    // screen.
                    startActivity(StudyEboardResultActivity.class, resultBundle());
                    finish();
                }
            }

            @Override
            public void onQuitFullscreen(String url, Object... objects) {
                super.onQuitFullscreen(url, objects);
                orientationUtils.backToProtVideo();
            }

            @Override
            public void onPlayError(String url, Object... objects) {
                super.onPlayError(url, objects);
                if (isShowErrorDialog) {
                    // Confirming reports the position through updateBoardTime; after an error the
                    // current position is often 0, so the error time is used.
                    showRetryDialog("视频播放出错了,请点击'确定'上传学习进度");
                }
            }
        });

        // Resumes at the saved time unless doAgain is set. The value is parsed as a double and
        // truncated, e.g. "125.7" becomes 125; a value that does not parse is logged and play
        // starts at 0.
        if (!doAgain && !TextUtils.isEmpty(eboardBean.getBOARD_TIME())) {
            try {
                studyVideoPlayer.setSeekOnStart((int) Double.parseDouble(eboardBean.getBOARD_TIME()));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // The player gets the act name and the markers; there are no markers when the board has no
        // acts.
        Object[] objects = {eboardBean.getACT_NAME(), acts.size() != 0 ? makePoints(acts) : null};
        // A downloaded copy at <dir>/<courseId>/<taskId>/<actId>/<actId> is played if it exists.
        // Otherwise the network URL is used, with spaces encoded as %20.
        String videoFile = offineVideoSaveDir + "/" + StudyConstant.courseId + "/" + taskId + "/" + actId + "/" + actId;
        if (new File(videoFile).exists()) {
            studyVideoPlayer.setUp("file://" + videoFile, false, objects);
        } else {
            studyVideoPlayer.setUp("ijkhttphook:" + eboardBean.getVIDEO_URL().replaceAll(" ", "%20"), false, objects);
        }
        studyVideoPlayer.startPlayLogic();
        studyVideoPlayer.setShowPauseCover(false);
    }

    /**
     * The time is saved first, then the progress; the screen closes once both are saved.
     */
    @Override
    public void updateEboardDone(boolean isSuccess) {
        if (!isSuccess) {
            showRetryDialog("上传学习进度失败,请点击'确定'重新上传学习进度");
            return;
        }
        // flag is only true when the video reached its end, so only then does the result screen
        // open before this one closes.
        if (flag) {
            startActivity(StudyEboardResultActivity.class, resultBundle());
        }
        if (openType == 1) {
            EventBus.getDefault().post(new StudyRefreshEvent());
        } else if (openType == 2) {
            EventBus.getDefault().post(new StudyVideoActFinishEvent());
        }
        finish();
    }

    @Override
    public void updateEboardTimeDone(boolean isSuccess) {
        if (!isSuccess) {
            showRetryDialog("上传学习进度失败,请点击'确定'重新上传学习进度");
            return;
        }
        // A video played to its end reports "100". Otherwise the percentage is
        // boardTime*100/videoTotalTime, computed in long to avoid overflow and truncated, e.g.
        // 45000 of 180000 gives "25"; an unknown duration gives "0".
        String percent = flag ? "100" : Integer.toString(videoTotalTime == 0 ? 0 : (int) (100L * boardTime / videoTotalTime));
        // Sends NEED_POINT as the earned points for a finished video, else POINT, followed by both
        // values.
        mvpPresenter.updateBoardProgress(actId, taskId, percent, boardBean.getPRO_OVER(),
                flag ? boardBean.getNEED_POINT() : boardBean.getPOINT(), boardBean.getPOINT(), boardBean.getNEED_POINT());
    }

    /**
     * Cancel only dismisses and leaves the screen open; confirm reruns the whole chain from the
     * time upload with the current flag.
     */
    private void showRetryDialog(String content) {
        final NormalDialog retryDialog = new NormalDialog(this);
        retryDialog.setCanceledOnTouchOutside(false);
        retryDialog.content(content).btnNum(2).btnText("取消", "确定").show();
        retryDialog.setOnBtnClickL(new OnBtnClickL() {
            @Override
            public void onBtnClick() {
                retryDialog.dismiss();
            }
        }, new OnBtnClickL() {
            @Override
            public void onBtnClick() {
                retryDialog.dismiss();
                updateBoardTime(flag);
            }
        });
    }

    private Bundle resultBundle() {
        Bundle bundle = new Bundle();
        bundle.putString("ActId", actId);
        // ActType is always "BACT014" here, whatever type this screen was launched with.
        bundle.putString("ActType", "BACT014");
        bundle.putString("TaskId", taskId);
        bundle.putInt("OpenType", openType);
        bundle.putString("Title", title);
        bundle.putString("Progress", progress);
        return bundle;
    }

    @Override
    public void getDataFail(String msg) {
        ToastTool.showToast(msg, Toast.LENGTH_SHORT);
    }

    @Override
    public void showLoading() {
        // Created once and reused on each later show.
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
        // Each act's position is computed alone through initPoints on a one-element list. Acts
        // without a parsable position are skipped. PRO_OVER "Y", "N" and "" pick three colors; any
        // other value keeps the bean's default color.
        List<StudyVideoPointBean> tags = new ArrayList<>();

        List<Float> posList = new ArrayList<>();
        for (StudyEboardActBean actBean : actBeans) {
            List<Float> ownPos = initPoints(Collections.singletonList(actBean));
            if (ownPos.isEmpty()) {
                continue;
            }
            StudyVideoPointBean bean = new StudyVideoPointBean();
            if (actBean.getPRO_OVER().equals("Y")) {
                bean.setColor(Color.parseColor("#4caf50"));
            } else if (actBean.getPRO_OVER().equals("N")) {
                bean.setColor(Color.parseColor("#f4511e"));
            } else if (actBean.getPRO_OVER().equals("")) {
                bean.setColor(Color.WHITE);
            }
            // Each bean's position is computed on its own and shifted away from the positions
            // already taken, so it stays with its own bean; beans without a position get no marker.
            Float pos = ownPos.get(0);
            // A taken position is moved by the two-argument initPoints, which appends the moved
            // value, e.g. a second act at 0.25 becomes 0.28.
            if (posList.contains(pos)) {
                posList = initPoints(pos, posList);
            } else {
                posList.add(pos);
            }
            bean.setPercentage(posList.get(posList.size() - 1));

            tags.add(bean);
        }
        return tags;
    }

    /**
     * 按弹出时间占总时长的比例计算各节点位置，并按升序排列
     */
    private List<Float> initPoints(List<StudyEboardActBean> actBeans) {
        // Position = POP_TIME / ALL_TIME, rounded to hundredths, e.g. 30 / 120 gives 0.25. Acts
        // with an empty time, or times that do not parse, are skipped.
        List<Float> posList = new ArrayList<>();

        for (StudyEboardActBean actBean : actBeans) {
            try {
                if (TextUtils.isEmpty(actBean.getPOP_TIME()) || TextUtils.isEmpty(boardBean.getALL_TIME())) {
                    continue;
                }

                Float pos = Float.parseFloat(actBean.getPOP_TIME()) / Float.parseFloat(boardBean.getALL_TIME());

                // Rounding to hundredths makes near-equal positions compare equal in contains, so
                // they get moved apart.
                pos = (float) (Math.round(pos * 100)) / 100;

                // A marker at exactly 1.0 moves to 0.99 so it is not at the very end of the bar.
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
        // Positions up to 0.5 move forward by 0.03 and positions above 0.5 move back, e.g. 0.25
        // gives 0.28 and 0.8 gives 0.77.
        Float pos = 0f;
        if (lastPos >= 0 && lastPos <= 0.5f) {
            pos = lastPos + 0.03f;
        } else if (lastPos > 0.5f || lastPos == 1f) {
            pos = lastPos - 0.03f;
        }

        // Rounded the same way as in the one-argument initPoints, so contains compares values at
        // the same precision.
        pos = (float) (Math.round(pos * 100)) / 100;

        if (posList.contains(pos)) {
            // Keep shifting in the same direction until a free position is found.
            float step = pos > lastPos ? 0.03f : -0.03f;
            while (posList.contains(pos)) {
                pos = (float) (Math.round((pos + step) * 100)) / 100;
            }
        }
        // The moved value is appended last, and makePoints reads it from that spot as its own
        // bean's position. The given list is changed and returned.
        posList.add(pos);
        return posList;
    }


    @Override
    protected void onRestart() {
        super.onRestart();
        // Resumes the video when the activity comes back from being stopped.
        studyVideoPlayer.onVideoResume();
    }


    /**
     * Set by updateBoardTime just before the time upload, and read in updateEboardTimeDone to
     * compute the percentage.
     */
    private int boardTime;

    /**
     * Reports the time watched: the whole length at the end, else the position (or, after a
     * playback error, where it stopped).
     */
    private void updateBoardTime(boolean isFinish) {
        if (isFinish) {
            boardTime = videoTotalTime;
        } else {
            boardTime = studyVideoPlayer.getCurrentPositionWhenPlaying();
            // A zero position falls back to the player's error time.
            if (boardTime == 0) {
                boardTime = studyVideoPlayer.getErrorTime();
            }
        }
        // The outcome arrives in updateEboardTimeDone, which then sends the progress.
        mvpPresenter.updateBoardTime(actId, taskId, Integer.toString(boardTime));
    }


    /**
     * Serves the shared fragment list; page titles come from titles, so the list must not grow
     * beyond its two entries.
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
