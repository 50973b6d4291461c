/*
 * Wraps the standard video player so that seeking can be switched off, key points can be drawn on
 * a custom seek bar, and buffering speed is shown once a second. setUp stores the URL, cache flag
 * and extra objects (title first, optional point list second) and sends a fixed Referer header to
 * the base player. A countdown timer started in onPrepared refreshes the speed label and is
 * stopped on completion, on error or through releaseTimer. Going fullscreen copies this state onto
 * the new instance, rebuilds its seek bar and starts a separate timer there.
 */
package com.ixlavia.study.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.iwgang.countdownview.CustomCountDownTimer;

import com.ixlavia.androidbase.utils.PreferencesUtils;
import com.ixlavia.study.R;
import com.ixlavia.study.StudyConstant;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 播放器
 */

public class StudyVideoPlayerStandard extends StandardGSYVideoPlayer implements View.OnTouchListener {
    /**
     * Created in onPrepared and in the fullscreen copy; all stop paths null-check it because it
     * does not exist before playback is prepared.
     */
    private CustomCountDownTimer mCustomCountDownTimer;
    private TextView netSpeed;
    /**
     * Starts as true; when false, touch release, the seek preview dialog and the custom seek bar
     * all block dragging.
     */
    private boolean seekAble = true;
    /**
     * Playback position captured at the last onError, 0 until one occurs.
     */
    private int errorTime = 0;
    /**
     * Kept so that initSeekBar and the fullscreen copy can read the title and point list again
     * after setUp.
     */
    private Object[] mObjects;
    private String mUrl;
    private boolean mCacheWithPlay;

    public int getErrorTime() {
        return errorTime;
    }

    public void setSeekAble(boolean seekAble) {
        this.seekAble = seekAble;
    }

    public StudyVideoPlayerStandard(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void init(Context context) {
        super.init(context);
        netSpeed = (TextView) this.findViewById(R.id.netSpeed);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
    }

    @Override
    public int getLayoutId() {
        return R.layout.study_videoplayer_layout_standard;
    }

    public StudyVideoPlayerStandard(Context context) {
        super(context);
    }

    public boolean setUp(String url, boolean cacheWithPlay, Object... objects) {
        // With no extra objects there is no title, so setup is refused and the base player is
        // never configured.
        if (objects.length == 0) {
            return false;
        }
        mObjects = objects;
        mUrl = url;
        mCacheWithPlay = cacheWithPlay;
        // Runs only after mObjects is assigned, because initSeekBar reads its length.
        initSeekBar();
        String title = "";
        if (mObjects != null && mObjects.length > 0) {
            title = (String) mObjects[0];
        }
        StudyConstant.serverUrl = PreferencesUtils.getString(getContext(), "serverUrl");
        Map<String, String> mMapHeadData = new HashMap<>();
        mMapHeadData.put("Referer", "http://video-referer.example");
        return super.setUp(url, cacheWithPlay, null, mMapHeadData, title);
    }

    @Override
    public void onPrepared() {
        super.onPrepared();
        mCustomCountDownTimer = new CustomCountDownTimer(getDuration(), 1000) {
            @Override
            public void onTick(long l) {
                netSpeed.setText("正在缓冲：" + getNetSpeedText());
            }

            @Override
            public void onFinish() {

            }
        };
        mCustomCountDownTimer.start();
    }

    @Override
    public void onCompletion() {
        if (mCustomCountDownTimer != null) {
            mCustomCountDownTimer.stop();
        }
        super.onCompletion();
    }

    @Override
    public void onAutoCompletion() {
        if (mCustomCountDownTimer != null) {
            mCustomCountDownTimer.stop();
        }
        super.onAutoCompletion();
    }

    /**
     * Calling this before setUp fails, since mObjects is still null. A second element is cast to a
     * point list without a type check, and every cast assumes the progress bar is the custom seek
     * bar.
     */
    @SuppressWarnings("unchecked")
    public void initSeekBar() {

        if (mObjects.length > 1 && mProgressBar instanceof StudyVideoPlayerSeekBar) {
            final List<StudyVideoPointBean> mPointList = (List<StudyVideoPointBean>) mObjects[1];
            if (mPointList != null && mPointList.size() != 0) {
                ((StudyVideoPlayerSeekBar) mProgressBar).setPointBeanList(mPointList);
            }
        }

        if (mProgressBar instanceof StudyVideoPlayerSeekBar) {
            ((StudyVideoPlayerSeekBar) mProgressBar).setSeekAble(seekAble);
        }

    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            // Clearing the pending position change when seeking is off means the base class's
            // release handling does not apply the horizontal drag.
            mChangePosition = seekAble ? mChangePosition : false;
        }
        return super.onTouch(v, event);
    }


    /**
     * A null or empty list leaves the bar unchanged, so existing points are not erased.
     */
    public void refreshBar(final List<StudyVideoPointBean> mPointList) {
        if (mPointList == null || mPointList.size() == 0) {
            return;
        }
        ((StudyVideoPlayerSeekBar) mProgressBar).changeBar(mPointList);
    }

    public void changePointBean(int index) {
        ((StudyVideoPlayerSeekBar) mProgressBar).refreshPointBeanList(index);
    }


    @Override
    // 出现错误，取消自定义倒计时器
    public void onError(int what, int extra) {
        // Stored before the error is filtered, so even the ignored code updates the value returned
        // by getErrorTime.
        errorTime = getCurrentPositionWhenPlaying();
        // For this code the error is swallowed: the timer keeps running and the base class never
        // enters its error state.
        if (what != -192) {
            if (mCustomCountDownTimer != null) {
                mCustomCountDownTimer.stop();
            }
            super.onError(what, extra);
        }
    }

    @Override
    public GSYBaseVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        GSYBaseVideoPlayer gsyBaseVideoPlayer = super.startWindowFullscreen(context, actionBar, statusBar);
        if (gsyBaseVideoPlayer != null) {
            // The cast assumes the base class builds the fullscreen player from this same class.
            StudyVideoPlayerStandard gsyVideoPlayer = (StudyVideoPlayerStandard) gsyBaseVideoPlayer;
            gsyVideoPlayer.mUrl = mUrl;
            gsyVideoPlayer.mCacheWithPlay = mCacheWithPlay;
            gsyVideoPlayer.mObjects = mObjects;
            gsyVideoPlayer.setSeekAble(seekAble);
            gsyVideoPlayer.initSeekBar();
            // This timer belongs to the fullscreen instance and writes to its own label. Stopping
            // this player's timer does not stop it.
            gsyVideoPlayer.mCustomCountDownTimer = new CustomCountDownTimer(getDuration(), 1000) {
                @Override
                public void onTick(long l) {
                    gsyVideoPlayer.netSpeed.setText("当前网络速度：" + getNetSpeedText());
                }

                @Override
                public void onFinish() {

                }
            };
            gsyVideoPlayer.mCustomCountDownTimer.start();
        }
        return gsyBaseVideoPlayer;
    }

    @Override
    protected void updateStartImage() {
        ImageView imageView = (ImageView) mStartButton;
        if (mCurrentState == CURRENT_STATE_PLAYING) {
            imageView.setImageResource(R.drawable.video_click_pause_selector);
        } else if (mCurrentState == CURRENT_STATE_ERROR) {
            imageView.setImageResource(R.drawable.video_click_play_selector);
        } else {
            imageView.setImageResource(R.drawable.video_click_play_selector);
        }
    }

    @Override
    protected void showProgressDialog(float deltaX, String seekTime, int seekTimePosition, String totalTime, int totalTimeDuration) {
        // With seeking disabled, no seek-time preview is shown while dragging.
        if (seekAble) {
            super.showProgressDialog(deltaX, seekTime, seekTimePosition, totalTime, totalTimeDuration);
        }
    }

    public void releaseTimer() {
        if (mCustomCountDownTimer != null) {
            mCustomCountDownTimer.stop();
        }
    }

    public void seekToPosition(int pos) {
        ((StudyVideoPlayerSeekBar) mProgressBar).setProgressByPosition(pos);
        // After the bar's progress is moved, the base stop-tracking handler seeks the video as if
        // the user had released the bar there.
        onStopTrackingTouch(mProgressBar);
    }
}
