/*
 * Plays one study video, draws question markers on its progress bar and reports how far the user
 * watched back through the presenter. onCreate reads the launch extras, initView sets up the
 * player and a two-tab pager of question and introduction fragments, and getData asks the
 * presenter for the video info, which arrives in getVideoInfoDone. The first answer starts
 * playback from a local file if one exists, else from the remote URL; later answers, flagged by
 * isRefresh after a finish event, only redraw the markers. The back key, a play error or the
 * natural end of the video lead to updateStudyVideoTime, and updateVideoDone then closes the
 * screen or offers a retry. EventBus events update the skip state and marker position, so the
 * register in onCreate is paired with the unregister in onDestroy.
 */
package com.ixlavia.study.activitys.video;

import android.graphics.Color;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixlavia.androidbase.mvp.MvpActivity;
import com.ixlavia.androidbase.utils.PreferencesUtils;
import com.ixlavia.androidbase.utils.ToastTool;
import com.ixlavia.androidbase.widget.TabPageIndicator;
import com.ixlavia.androidbase.widget.loading.WaitDialog;
import com.ixlavia.study.R;
import com.ixlavia.study.StudyConstant;
import com.ixlavia.study.bean.StudyVideoInfoBean;
import com.ixlavia.study.bean.StudyVideoMapInfoBean;
import com.ixlavia.study.bean.StudyVideoParentInfoBean;
import com.ixlavia.study.bean.StudyVideoTopicInfoBean;
import com.ixlavia.study.event.StudyRefreshEvent;
import com.ixlavia.study.event.StudyVideoActFinishEvent;
import com.ixlavia.study.event.StudyVideoActTopicEvent;
import com.ixlavia.study.event.StudyVideoChangeSkipStateEvent;
import com.ixlavia.study.fragment.StudyIntroductionFragment;
import com.ixlavia.study.fragment.studyvideo.StudyVideoTopicFragment;
import com.ixlavia.study.mvp.studyvideo.StudyVideoPresenter;
import com.ixlavia.study.mvp.studyvideo.StudyVideoView;
import com.ixlavia.study.utils.StudyTabPagerIndicatorTool;
import com.ixlavia.study.widget.StudyVideoListener;
import com.ixlavia.study.widget.StudyVideoPlayerStandard;
import com.ixlavia.study.widget.StudyVideoPointBean;
import com.flyco.dialog.listener.OnBtnClickL;
import com.flyco.dialog.widget.NormalDialog;
import com.jaeger.library.StatusBarUtil;
import com.shuyu.gsyvideoplayer.GSYPreViewManager;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.model.VideoOptionModel;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer;
import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 描述：视频学习
 */
public class StudyVideoActivity extends MvpActivity<StudyVideoPresenter> implements StudyVideoView {
    private String actId;
    private String taskId;
    private String actType;
    /**
     * Set by both topic events; the next onPause pauses the player once and clears it again.
     */
    private boolean isSkip;
    private boolean doAgain; //重做
    /**
     * After a successful upload, 1 posts StudyRefreshEvent and 2 posts StudyVideoActFinishEvent;
     * any other value posts nothing.
     */
    private int openType;
    private String title;
    /**
     * Compared with "Y": when it is "Y", the end of the video opens the result screen at once and
     * the back key closes without any upload.
     */
    private String progress; //进度
    @BindView(R.id.ll_video_view)
    TabPageIndicator indicator;
    @BindView(R.id.search_voice_btn)
    ViewPager mViewPager;
    private StudyVideoPlayerStandard studyVideoPlayer;
    private WaitDialog dialog;
    /**
     * Filled only by initVideoPoints; initPoints reads ALL_TIME from it and updateStudyVideoTime
     * sends nothing while it is still null.
     */
    private StudyVideoInfoBean videoInfoBean;
    private String offineVideoSaveDir;//离线视频的位置
    private OrientationUtils orientationUtils;
    private List<Fragment> fragments = new ArrayList<>();
    private final String[] titles = {"题目", "简介"};
    /**
     * Last position from a topic event, -1 until one arrives; passed to changePointBean by the
     * delayed task in the finish-event handler.
     */
    private int position = -1;
    /**
     * Set when the video ended while progress was not "Y"; makes a successful upload open the
     * result screen and makes a retry send the full length.
     */
    private boolean flag = false;
    /**
     * Duration read in onPrepared; stays 0 if the player never got prepared, and is sent both as
     * the total time and as the watched time when finished.
     */
    private int videoTotalTime = 0;
    /**
     * Once true, every later info answer only redraws the markers instead of restarting playback.
     */
    private boolean isRefresh;

    /**
     * Returns the pixel height of the default display; for example a 1920 px screen gives a 640 px
     * player.
     */
    private int getScreenHeight() {
        DisplayMetrics dm = new DisplayMetrics();
        this.getWindowManager().getDefaultDisplay().getMetrics(dm);
        return dm.heightPixels;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.study_activity_video);
        ButterKnife.bind(this);
        StatusBarUtil.setColor(this, Color.parseColor("#3392ff"), 0);
        EventBus.getDefault().register(this);

        // getExtras() is used with no null check, so the caller must supply a Bundle; absent
        // string keys come back null.
        actId = getIntent().getExtras().getString("ActId");
        taskId = getIntent().getExtras().getString("TaskId");
        actType = getIntent().getExtras().getString("ActType");
        openType = getIntent().getExtras().getInt("OpenType");
        title = getIntent().getExtras().getString("Title");
        doAgain = getIntent().getExtras().getBoolean("DoAgain");
        progress = getIntent().getExtras().getString("Progress");

        // initView must run before getData because the info callback uses the player, the pager
        // and the save directory set up there.
        initView();
        getData();
    }

    private void initView() {
        // The frame-drop option is applied only when the stored FrameDrop preference is true, and
        // it replaces the shared manager's option list with this single entry.
        if (PreferencesUtils.getBoolean(getContext(), "FrameDrop", false)) {
            VideoOptionModel videoOptionModel = new VideoOptionModel(4, "framedrop", 50);
            List<VideoOptionModel> list = new ArrayList<>();
            list.add(videoOptionModel);
            GSYVideoManager.instance().setOptionModelList(list);
        }
        // Sets a 120000 ms (120 s) timeout on the shared video manager, which applies to every
        // player that uses it.
        GSYVideoManager.instance().setTimeOut(120 * 1000, false);
        // initVideoPoints appends the course, task and act ids to this directory to find a
        // downloaded copy.
        offineVideoSaveDir = getApplicationContext().getFilesDir().getAbsolutePath() + "/course";
        studyVideoPlayer = (StudyVideoPlayerStandard) findViewById(R.id.studyVideoPlayer);

        //播放器高度为屏幕高度的三分之一
        LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) studyVideoPlayer.getLayoutParams();
        linearParams.height = getScreenHeight() / 3;
        studyVideoPlayer.setLayoutParams(linearParams);

        // Orientation handling starts disabled and is turned on in onPrepared, so rotation does
        // nothing until the video is ready.
        orientationUtils = new OrientationUtils(this, studyVideoPlayer);
        orientationUtils.setEnable(false);
        studyVideoPlayer.setIsTouchWiget(true);
        //关闭自动旋转
        studyVideoPlayer.setRotateViewAuto(false);
        studyVideoPlayer.setLockLand(false);
        studyVideoPlayer.setShowFullAnimation(false);
        studyVideoPlayer.setNeedLockFull(false);

        // Rotates through the orientation helper first and then opens the player's full-screen
        // window.
        studyVideoPlayer.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                orientationUtils.resolveByClick();
                studyVideoPlayer.startWindowFullscreen(getContext(), true, true);
            }
        });

        studyVideoPlayer.setStandardVideoAllCallBack(new StudyVideoListener() {
            @Override
            public void onAutoComplete(String url, Object... objects) {
                super.onAutoComplete(url, objects);
                // When progress is not "Y", the video is paused and the full duration is uploaded;
                // the result screen opens later from updateVideoDone. When it is "Y", the result
                // screen opens straight away with no upload.
                if (!progress.equals("Y")) {
                    if (studyVideoPlayer != null)
                        studyVideoPlayer.onVideoPause();
                    flag = true;
                    updateStudyVideoTime(true);
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("ActId", actId);
                    // The result screen always gets this literal act type, not the actType extra.
                    bundle.putString("ActType", "BACT004");
                    bundle.putString("TaskId", taskId);
                    bundle.putInt("OpenType", openType);
                    bundle.putString("Title", title);
                    bundle.putString("Progress", progress);
                    startActivity(StudyVideoResultActivity.class, bundle);
                    finish();
                }
            }

            @Override
            public void onPrepared(String url, Object... objects) {
                super.onPrepared(url, objects);
                // The duration is only known once the video is prepared, so it is captured here
                // for later uploads.
                videoTotalTime = studyVideoPlayer.getDuration();
                orientationUtils.setEnable(true);
            }

            @Override
            public void onClickStartError(String url, Object... objects) {
                super.onClickStartError(url, objects);
            }

            @Override
            public void onQuitFullscreen(String url, Object... objects) {
                super.onQuitFullscreen(url, objects);
                // Leaving full screen puts the orientation back to portrait through the helper.
                if (orientationUtils != null)
                    orientationUtils.backToProtVideo();
            }

            @Override
            public void onPlayError(String url, Object... objects) {
                super.onPlayError(url, objects);
                // The single-button dialog cannot be dismissed by touching outside; confirming
                // uploads the current position, or the player's error time if that position reads
                // 0.
                final NormalDialog dialog = new NormalDialog(getContext());
                dialog.setCanceledOnTouchOutside(false);
                dialog.content("视频播放出错了,请点击'确定'上传学习进度")
                        .btnNum(1)
                        .btnText("确定")
                        .show();

                dialog.setOnBtnClickL(
                        new OnBtnClickL() {
                            @Override
                            public void onBtnClick() {
                                dialog.dismiss();
                                updateVideo();
                            }
                        });
            }
        });

        // Both fragments get the same three ids so each can load its own content.
        Bundle topicBundle = new Bundle();
        topicBundle.putString("ActId", actId);
        topicBundle.putString("TaskId", taskId);
        topicBundle.putString("ActType", actType);
        StudyVideoTopicFragment topicFragment = new StudyVideoTopicFragment();
        topicFragment.setArguments(topicBundle);

        Bundle introductionBundle = new Bundle();
        introductionBundle.putString("ActId", actId);
        introductionBundle.putString("TaskId", taskId);
        introductionBundle.putString("ActType", actType);
        StudyIntroductionFragment introductionFragment = new StudyIntroductionFragment();
        introductionFragment.setArguments(introductionBundle);

        // The order here must match titles: index 0 is the questions tab and index 1 the
        // introduction tab, which initVideoPoints selects when there are no questions.
        fragments.add(topicFragment);
        fragments.add(introductionFragment);

        mViewPager.setAdapter(new StudyVideoAdapter(getSupportFragmentManager(), fragments));
        indicator.setViewPager(mViewPager);
        setTabPagerIndicator();
    }

    private void setTabPagerIndicator() {
        new StudyTabPagerIndicatorTool().setTabPagerIndicator(getContext(), indicator);
    }

    private void getData() {
        // The presenter answers asynchronously through getVideoInfoDone or getDataFail.
        mvpPresenter.getVideoInfo(actId, taskId, actType);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("视频学习");
        MobclickAgent.onPause(this);
        // The pause happens only once per skip event, since the flag is cleared here.
        if (isSkip && studyVideoPlayer != null) {
            isSkip = false;
            studyVideoPlayer.onVideoPause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onEvent(getContext(), "WatchingVideoEventID");
        MobclickAgent.onPageStart("视频学习");
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Resumes the video that onStop paused before the activity went to the background.
        if (studyVideoPlayer != null) {
            studyVideoPlayer.onVideoResume();
        }
    }

    @Override
    public void onBackPressed() {
        // backFromWindowFull returns true when it closed a full-screen window, in which case the
        // activity stays open.
        if (orientationUtils != null)
            orientationUtils.backToProtVideo();
        if (StandardGSYVideoPlayer.backFromWindowFull(this)) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected StudyVideoPresenter createPresenter() {
        return new StudyVideoPresenter(this);
    }

    @Override
    public void getDataFail(String msg) {
        ToastTool.showToast(msg, 0);
    }

    @Override
    public void showLoading() {
        // The wait dialog is created on first use and reused for each later loading phase.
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

    @Override
    public void getVideoInfoDone(StudyVideoParentInfoBean mvpInfoBean) {
        // A null answer is ignored; on a refresh only the markers are rebuilt, and only when the
        // question list is non-empty, so playback is not restarted.
        if (mvpInfoBean != null) {
            if (isRefresh) {
                if (mvpInfoBean.getVideoQaHtml() != null && mvpInfoBean.getVideoQaHtml().size() != 0) {
                    List<StudyVideoPointBean> videoPoints = makePoints(mvpInfoBean.getVideoQaHtml());
                    studyVideoPlayer.refreshBar(videoPoints);
                }
            } else {
                initVideoPoints(mvpInfoBean);
            }
        }
    }

    private void initVideoPoints(StudyVideoParentInfoBean mvpInfoBean) {
        // Slot 0 carries the video name and slot 1 the marker list into setUp; slot 1 stays null
        // when there are no questions.
        Object[] objects = new Object[2];
        if (mvpInfoBean.getVideoList() != null && mvpInfoBean.getVideoList().size() != 0) {
            // Only the first entry of the video list is played; the others are ignored.
            StudyVideoMapInfoBean mapInfoBean = mvpInfoBean.getVideoList().get(0);
            if (mapInfoBean != null) {
                videoInfoBean = mapInfoBean.getMap();
                if (videoInfoBean != null) {
                    objects[0] = videoInfoBean.getVIDEO_NAME();
                    if (mvpInfoBean.getVideoQaHtml() != null && mvpInfoBean.getVideoQaHtml().size() != 0) {
                        List<StudyVideoPointBean> videoPoints = makePoints(mvpInfoBean.getVideoQaHtml());
                        objects[1] = videoPoints;
                    } else {
                        mViewPager.setCurrentItem(1);
                    }

                    // "Y" enables seeking and any other non-empty value disables it; an empty
                    // value leaves the player's own default.
                    if (!TextUtils.isEmpty(videoInfoBean.getIS_VIDEO_SUCCESS())) {
                        if (videoInfoBean.getIS_VIDEO_SUCCESS().equals("Y")) {
                            studyVideoPlayer.setSeekAble(true);
                        } else {
                            studyVideoPlayer.setSeekAble(false);
                        }
                    }

                    // Resumes from the saved VIDEO_TIME unless the user is redoing; the value is
                    // parsed as a double and truncated, so "95.7" becomes 95, and an unparseable
                    // value leaves the start position unset.
                    if (!doAgain && !TextUtils.isEmpty(videoInfoBean.getVIDEO_TIME())) {
                        try {
                            studyVideoPlayer.setSeekOnStart((int) Double.parseDouble(videoInfoBean.getVIDEO_TIME()));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    //判断离线视频是否存在,存在的话使用离线的
                    String videoFile = offineVideoSaveDir + "/" + StudyConstant.courseId + "/" + taskId + "/" + actId + "/" + actId;
                    File file = new File(videoFile);
                    if (file.exists()) {
                        studyVideoPlayer.setUp("file://" + videoFile, false, objects);
                        ToastTool.showToast("正在使用离线视频", 2);
                    } else {
                        String url = videoInfoBean.getVIDEO_URL();
                        // Spaces are encoded before the URL goes to the player, for example "a
                        // b.mp4" becomes "a%20b.mp4"; the ijkhttphook: prefix is passed to the
                        // player together with the URL.
                        if (url.contains(" ")) {
                            url = url.replaceAll(" ", "%20");
                        }
                        studyVideoPlayer.setUp("ijkhttphook:" + url, false, objects);
                    }

                    // setUp must come before startPlayLogic, so that playback starts with the
                    // chosen source and seek settings.
                    studyVideoPlayer.startPlayLogic();
                    studyVideoPlayer.setShowPauseCover(false);
                }
            }
        }
    }

    /**
     * Colors each marker by Is_right ("Y", "N" or empty, white for empty); any other value keeps
     * the bean's default color. The position is taken from the sorted list at the question's
     * index, so the i-th marker gets the i-th smallest position.
     */
    private List<StudyVideoPointBean> makePoints(List<StudyVideoTopicInfoBean> videoQaHtml) {
        List<StudyVideoPointBean> videoPoints = new ArrayList<>();
        List<Float> percentageList = initPoints(videoQaHtml);
        for (StudyVideoTopicInfoBean mvpInfoBean : videoQaHtml) {
            StudyVideoPointBean studyVideoPointBean = new StudyVideoPointBean();
            if (mvpInfoBean.getIs_right().equals("Y")) {
                studyVideoPointBean.setColor(Color.parseColor("#4caf50"));
            } else if (mvpInfoBean.getIs_right().equals("N")) {
                studyVideoPointBean.setColor(Color.parseColor("#f4511e"));
            } else if (mvpInfoBean.getIs_right().equals("")) {
                studyVideoPointBean.setColor(Color.WHITE);
            }
            studyVideoPointBean.setPercentage(percentageList.get(videoQaHtml.indexOf(mvpInfoBean)));
            videoPoints.add(studyVideoPointBean);
        }
        return videoPoints;
    }

    /**
     * Each position is qa_time divided by ALL_TIME and rounded to two decimals: 45 over 120 gives
     * 0.375, which rounds to 38 and then 0.38. A question with an empty or unparseable time gets
     * no entry, since the exception is caught and the loop moves on.
     */
    private List<Float> initPoints(List<StudyVideoTopicInfoBean> videoQaHtml) {
        List<Float> percentageList = new ArrayList<>();
        for (StudyVideoTopicInfoBean mvpInfoBean : videoQaHtml) {
            try {
                if (!TextUtils.isEmpty(mvpInfoBean.getQa_time()) && !TextUtils.isEmpty(videoInfoBean.getALL_TIME())) {
                    float percentageFloat = Float.parseFloat(mvpInfoBean.getQa_time()) / Float.parseFloat(videoInfoBean.getALL_TIME());
                    // Rounding through Math.round keeps every stored value to two decimals, so
                    // that contains() can find duplicates by exact equality.
                    percentageFloat = Float.parseFloat(Math.round(percentageFloat * 100) + "") / 100;
                    // A position of exactly 1 is pulled back to 0.99 so the marker stays on the
                    // bar.
                    if (percentageFloat == 1) {
                        percentageFloat = percentageFloat - 0.01f;
                    }

                    // A position already taken is handed to the overload, which moves it to a free
                    // slot and adds it to the list.
                    if (percentageList.size() > 0 && percentageList.contains(percentageFloat)) {
                        percentageList = initPoints(percentageFloat, percentageList);
                    } else {
                        percentageList.add(percentageFloat);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Sorting ascending lets makePoints give positions out in bar order.
        if (percentageList.size() > 0) {
            Collections.sort(percentageList, new Comparator<Float>() {
                @Override
                public int compare(Float o1, Float o2) {
                    return o1 > o2 ? 1 : o1 == o2 ? 0 : -1;
                }
            });
        }

        return percentageList;
    }

    /**
     * Moves a colliding position 0.03 toward the middle of the bar: values up to 0.5 move right
     * and values above 0.5 move left, rounded again to two decimals. Example: 0.38 becomes 0.41;
     * if 0.41 is also taken, it moves on to 0.44, and so on in the same direction until a free
     * slot is found.
     */
    private List<Float> initPoints(float percentage, List<Float> percentageList) {
        Float percentageNew = 0f;
        float step = 0.03f;
        if (percentage >= 0 && percentage <= 0.5f) {
            percentageNew = percentage + 0.03f;
        } else if (percentage > 0.5f || percentage == 1) {
            percentageNew = percentage - 0.03f;
            step = -0.03f;
        }
        // Rounded again to two decimals so later equality checks match the stored values. Going
        // left, 0.8 becomes 0.77, and if that is taken, 0.74. A negative input matches neither
        // branch and starts from 0, moving right.
        percentageNew = (float) Math.round(percentageNew * 100) / 100;
        while (percentageList.contains(percentageNew)) {
            percentageNew = (float) Math.round((percentageNew + step) * 100) / 100;
        }
        percentageList.add(percentageNew);
        return percentageList;
    }

    /**
     * A finished video reports the full duration; otherwise it reports the current position,
     * falling back to the player's error time when that reads 0, as after a playback error.
     */
    private void updateStudyVideoTime(boolean isFinish) {
        int duration = 0;
        if (isFinish) {
            duration = videoTotalTime;
        } else {
            duration = studyVideoPlayer.getCurrentPositionWhenPlaying();
            if (duration == 0) {
                duration = studyVideoPlayer.getErrorTime();
            }
        }
        if (videoInfoBean != null) {
            String point = "";
            // An empty NEED_POINT or FINISH_TIME is sent as "", and the saved VIDEO_TIME and the
            // total length go along with the watched time.
            if (!TextUtils.isEmpty(videoInfoBean.getNEED_POINT())) {
                point = videoInfoBean.getNEED_POINT();
            }
            String date = "";
            if (!TextUtils.isEmpty(videoInfoBean.getFINISH_TIME())) {
                date = videoInfoBean.getFINISH_TIME();
            }
            mvpPresenter.upadteStudyVideoTime(actId, taskId, point, Integer.toString(duration), videoInfoBean.getVIDEO_TIME(), date, videoInfoBean.getVIDEO_USER_ID(), Integer.toString(videoTotalTime));
        }
    }

    @Override
    public void onDestroy() {
        // Releases the player timer, all GSY players, the preview player and the orientation
        // listener so no playback or callbacks outlive the activity.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (studyVideoPlayer != null) {
            studyVideoPlayer.releaseTimer();
        }
        GSYVideoPlayer.releaseAllVideos();
        GSYPreViewManager.instance().releaseMediaPlayer();
        if (orientationUtils != null)
            orientationUtils.releaseListener();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(StudyVideoActTopicEvent videoEvent) {
        if (videoEvent != null) {
            isSkip = true;
            position = videoEvent.getPosition();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(StudyVideoChangeSkipStateEvent videoEvent) {
        if (videoEvent != null) {
            isSkip = true;
            position = videoEvent.getPosition();
            if (studyVideoPlayer != null) {
                studyVideoPlayer.seekToPosition(position);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(StudyVideoActFinishEvent videoEvent) {
        if (videoEvent != null) {
            isRefresh = true;
            getData();
            TimerTask task = new TimerTask() {
                @Override
                public void run() {
                    studyVideoPlayer.changePointBean(position);
                }
            };

            Timer timer = new Timer();
            timer.schedule(task, 10000);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean ret = true;
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            updateDialog();
            return ret;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void updateVideoDone(boolean isSuccess) {
        if (isSuccess) {
            if (flag) {
                Bundle bundle = new Bundle();
                bundle.putString("ActId", actId);
                bundle.putString("ActType", "BACT004");
                bundle.putString("TaskId", taskId);
                bundle.putInt("OpenType", openType);
                bundle.putString("Title", title);
                bundle.putString("Progress", progress);
                startActivity(StudyVideoResultActivity.class, bundle);
            }

            if (openType == 1) {
                EventBus.getDefault().post(new StudyRefreshEvent());
            } else if (openType == 2) {
                EventBus.getDefault().post(new StudyVideoActFinishEvent());
            }
            finish();
        } else {
            final NormalDialog dialog = new NormalDialog(getContext());
            dialog.setCanceledOnTouchOutside(false);
            dialog.content("上传学习进度失败,请点击'确定'重新上传学习进度")
                    .btnNum(2)
                    .btnText("取消", "确定")
                    .show();

            dialog.setOnBtnClickL(
                    new OnBtnClickL() {
                        @Override
                        public void onBtnClick() {
                            dialog.dismiss();
                        }
                    },
                    new OnBtnClickL() {
                        @Override
                        public void onBtnClick() {
                            dialog.dismiss();
                            // The retry resends the same kind of value as the first attempt: the
                            // full length after the video ended, otherwise the current position.
                            if (flag) {
                                updateStudyVideoTime(true);
                            } else {
                                updateStudyVideoTime(false);
                            }
                        }
                    });
        }
    }

    /**
     * 点击物理返回键时提示框
     */
    private void updateDialog() {
        // With progress "Y", the screen closes with no upload. Otherwise the video is paused and
        // the second button uploads the position; the screen only closes once updateVideoDone
        // reports success.
        if (!progress.equals("Y")) {
            if (studyVideoPlayer != null)
                studyVideoPlayer.onVideoPause();
            final NormalDialog dialog = new NormalDialog(getContext());
            dialog.setCanceledOnTouchOutside(false);
            dialog.content("是否离开学习?")
                    .btnNum(2)
                    .btnText("继续学习", "离开")
                    .show();

            dialog.setOnBtnClickL(
                    new OnBtnClickL() {
                        @Override
                        public void onBtnClick() {
                            dialog.dismiss();
                        }
                    },
                    new OnBtnClickL() {
                        @Override
                        public void onBtnClick() {
                            dialog.dismiss();
                            updateVideo();
                        }
                    });
        } else {
            finish();
        }
    }

    /**
     * 上传学习进度
     */
    private void updateVideo() {
        // Always sends the current position rather than the full length, because this path is
        // taken before the video has ended.
        updateStudyVideoTime(false);
    }

    @Override
    protected void onStop() {
        // The player is paused before super.onStop; onRestart resumes it.
        if (studyVideoPlayer != null) {
            studyVideoPlayer.onVideoPause();
        }
        super.onStop();
    }

    /**
     * Pages come from the list it was given; titles come from the outer titles array.
     */
    class StudyVideoAdapter extends FragmentPagerAdapter {
        private List<Fragment> fragments;

        public StudyVideoAdapter(FragmentManager fm, List<Fragment> fragments) {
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
            // position must be 0 or 1, since titles holds exactly two entries.
            return titles[position];
        }
    }
}
