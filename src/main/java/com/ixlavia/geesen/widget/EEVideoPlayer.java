/*
 * Player view for a recorded session that drives the shared player held by EEVideoPlayManager. The
 * start button works by state: from normal it starts play and sets preparing, while playing it
 * pauses, and while paused it resumes. The player's callbacks then set the state and the button
 * icon. Position callbacks store the position in the shared player and redraw the bar and the
 * times, and a finished drag on the bar seeks. Fullscreen detaches the view and adds it over the
 * activity's content, remembering its old slot so the back button can put it back.
 */
package com.ixlavia.geesen.widget;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.gensee.media.VODPlayer;
import com.ixlavia.geesen.LiveConstant;
import com.ixlavia.geesen.R;
import com.ixlavia.geesen.widget.player.SimpleVideoCallback;

import java.util.Locale;

/**
 * The recording's player view. It plays a recording id through the shared EEVODPlayer of
 * EEVideoPlayManager: the start button plays, pauses and resumes, the bar shows the position (and
 * seeks when touch is on), and fullscreen lays the view over the whole activity until its back
 * button. Rotation is left to the host (OrientationUtils); the rotation flags are only kept.
 */
public class EEVideoPlayer extends FrameLayout implements VODPlayer.OnVodPlayListener, View.OnClickListener,
        SeekBar.OnSeekBarChangeListener {
    private final ImageView mStartButton;
    private final ImageView mFullscreenButton;
    private final View mBackButton;
    private final TextView mCurrentTime;
    private final TextView mTotalTime;
    private final SeekBar mProgressBar;

    private String mVodId;
    /**
     * Holds one of EEVideoPlayManager's CURRENT_STATE values. Change it only through setState,
     * which also swaps the start icon.
     */
    private int mState = EEVideoPlayManager.CURRENT_STATE_NORMAL;
    /**
     * Set only when onPause really paused playback, so onResume never resumes a recording the user
     * paused.
     */
    private boolean mPausedByHost;
    private SimpleVideoCallback mVideoCallback;
    /**
     * Gate for seeking in onStopTrackingTouch; setIsTouchWiget also enables or disables the bar
     * itself.
     */
    private boolean mIsTouchWiget = true;
    private boolean mRotateViewAuto = true;
    private boolean mLockLand;
    private boolean mShowFullAnimation = true;
    private boolean mNeedLockFull;

    /** Where the view sat before fullscreen; null while not fullscreen. */
    private ViewGroup mSmallParent;
    /**
     * The slot and params in the old parent, which quitFullscreen uses to put the view back where
     * it was.
     */
    private int mSmallIndex;
    private ViewGroup.LayoutParams mSmallParams;
    /**
     * Whether fullscreen added FLAG_FULLSCREEN, so quitFullscreen clears the flag only when it set
     * it.
     */
    private boolean mHidStatusBar;

    public EEVideoPlayer(Context context) {
        this(context, null);
    }

    public EEVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The layout is inflated into this view itself, so the findViewById calls below find its
        // children.
        inflate(context, R.layout.live_video_player, this);
        mStartButton = findViewById(R.id.start);
        mFullscreenButton = findViewById(R.id.fullscreen);
        mBackButton = findViewById(R.id.back);
        mCurrentTime = findViewById(R.id.current);
        mTotalTime = findViewById(R.id.total);
        mProgressBar = findViewById(R.id.progress);
        mStartButton.setOnClickListener(this);
        mBackButton.setOnClickListener(this);
        mProgressBar.setOnSeekBarChangeListener(this);
        // Sets the play icon for the first draw.
        setState(EEVideoPlayManager.CURRENT_STATE_NORMAL);
    }

    /** Sets the recording to play; playback starts with the start button. */
    public void setUp(String vodId, boolean cacheWithPlay) {
        mVodId = vodId;
        // Resets the state and shows 00:00 of 00:00; the shared player is not touched here.
        setState(EEVideoPlayManager.CURRENT_STATE_NORMAL);
        showPosition(0, 0);
    }

    public ImageView getFullScreenButton() {
        return mFullscreenButton;
    }

    public void setVideoCallback(SimpleVideoCallback callback) {
        mVideoCallback = callback;
    }

    /** Whether the bar can be dragged to seek. */
    public void setIsTouchWiget(boolean isTouchWiget) {
        mIsTouchWiget = isTouchWiget;
        mProgressBar.setEnabled(isTouchWiget);
    }

    public void setRotateViewAuto(boolean rotateViewAuto) {
        mRotateViewAuto = rotateViewAuto;
    }

    public void setLockLand(boolean lockLand) {
        mLockLand = lockLand;
    }

    public void setShowFullAnimation(boolean showFullAnimation) {
        mShowFullAnimation = showFullAnimation;
    }

    public void setNeedLockFull(boolean needLockFull) {
        mNeedLockFull = needLockFull;
    }

    /** The host is paused: a playing recording pauses until onResume. */
    public void onPause() {
        // pause() reports success, and only then is the pause counted as the host's.
        if (mState == EEVideoPlayManager.CURRENT_STATE_PLAYING && player().pause()) {
            mPausedByHost = true;
        }
    }

    public void onResume() {
        if (mPausedByHost) {
            mPausedByHost = false;
            // The playing state comes back through onPlayResume, not from this call.
            player().resume();
        }
    }

    /** Stops and drops the shared player; safe to call again. */
    public void onRelease() {
        // sInstance is read directly, so nothing is released when no manager exists.
        EEVideoPlayManager manager = EEVideoPlayManager.sInstance;
        if (manager != null) {
            if (manager.getMediaPlayer() != null) {
                manager.getMediaPlayer().stop();
                manager.getMediaPlayer().release();
            }
            manager.release();
        }
        // The state is reset here without waiting for a player callback.
        setState(EEVideoPlayManager.CURRENT_STATE_NORMAL);
    }

    /** Moves the view over the activity's content; statusBar hides the status bar meanwhile. */
    public void startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        // A non-null mSmallParent marks fullscreen, so a second call does nothing.
        if (mSmallParent != null) {
            return;
        }
        // The context must be an Activity, or the cast fails.
        Activity activity = (Activity) context;
        mSmallParent = (ViewGroup) getParent();
        // The index and params are read before removeView, because they are needed to add the view
        // back into the same slot.
        mSmallIndex = mSmallParent.indexOfChild(this);
        mSmallParams = getLayoutParams();
        mSmallParent.removeView(this);
        ViewGroup content = activity.findViewById(android.R.id.content);
        // Added last with MATCH_PARENT, so the view covers the content and draws above it.
        content.addView(this, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mHidStatusBar = statusBar;
        if (statusBar) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        mBackButton.setVisibility(VISIBLE);
        mFullscreenButton.setVisibility(GONE);
        if (mVideoCallback != null) {
            mVideoCallback.onEnterFullscreen(mVodId);
        }
    }

    private void quitFullscreen() {
        ((ViewGroup) getParent()).removeView(this);
        // Puts the view back at its old index with its old params, then clears mSmallParent to
        // leave the fullscreen state. This runs only from the back button, which is visible only
        // in fullscreen.
        mSmallParent.addView(this, mSmallIndex, mSmallParams);
        mSmallParent = null;
        if (mHidStatusBar) {
            ((Activity) getContext()).getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        mBackButton.setVisibility(GONE);
        mFullscreenButton.setVisibility(VISIBLE);
        if (mVideoCallback != null) {
            mVideoCallback.onQuitFullscreen(mVodId);
        }
    }

    @Override
    public void onClick(View v) {
        // The back button is checked first; every other click comes from the start button.
        if (v == mBackButton) {
            quitFullscreen();
        } else if (mState == EEVideoPlayManager.CURRENT_STATE_PLAYING) {
            // The state changes when onPlayPause arrives, not on the click itself.
            player().pause();
        } else if (mState == EEVideoPlayManager.CURRENT_STATE_PAUSE) {
            player().resume();
        } else if (mVodId != null && mState != EEVideoPlayManager.CURRENT_STATE_PREPAREING) {
            // Preparing is set before play, so a second tap while the recording loads starts
            // nothing.
            setState(EEVideoPlayManager.CURRENT_STATE_PREPAREING);
            EEVideoPlayManager.instance().play(mVodId, this, LiveConstant.DOMAIN);
        }
    }

    @Override
    public void onInit(int result, boolean haveVideo, int duration) {
        // The duration is stored in the shared player so that later position callbacks can scale
        // the bar.
        player().setDuration(duration);
        setState(EEVideoPlayManager.CURRENT_STATE_PLAYING);
        showPosition(0, duration);
    }

    @Override
    public void onPosition(int position) {
        player().setCurrentPosition(position);
        showPosition(position, player().getDuration());
    }

    @Override
    public void onSeek(int position) {
        // A seek is shown the same way as any other position update.
        onPosition(position);
    }

    @Override
    public void onPlayPause() {
        setState(EEVideoPlayManager.CURRENT_STATE_PAUSE);
    }

    @Override
    public void onPlayResume() {
        setState(EEVideoPlayManager.CURRENT_STATE_PLAYING);
    }

    @Override
    public void onPlayStop() {
        setState(EEVideoPlayManager.CURRENT_STATE_NORMAL);
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        if (mIsTouchWiget && (mState == EEVideoPlayManager.CURRENT_STATE_PLAYING || mState == EEVideoPlayManager.CURRENT_STATE_PAUSE)) {
            // Seeks only while playing or paused. Progress 250 of max 1000 with a duration of
            // 3600000 ms seeks to 900000 ms. The long cast matters, since progress 1000 times
            // 3600000 would exceed the int range.
            player().seekTo((int) ((long) seekBar.getProgress() * player().getDuration() / seekBar.getMax()));
        }
    }

    private EEVODPlayer player() {
        // Nothing is cached in the view; each call fetches the player through
        // EEVideoPlayManager.instance().
        return EEVideoPlayManager.instance().getMediaPlayer();
    }

    private void setState(int state) {
        mState = state;
        mStartButton.setImageResource(state == EEVideoPlayManager.CURRENT_STATE_PLAYING
                ? R.drawable.video_click_pause_selector : R.drawable.video_click_play_selector);
    }

    private void showPosition(int position, int duration) {
        // With a bar max of 100, position 90000 and duration 600000 give 15. The long product
        // avoids int overflow, and a duration of 0 gives 0 instead of a division by zero.
        mProgressBar.setProgress(duration > 0 ? (int) ((long) position * mProgressBar.getMax() / duration) : 0);
        mCurrentTime.setText(stringForTime(position));
        mTotalTime.setText(stringForTime(duration));
    }

    private static String stringForTime(int timeMs) {
        int totalSeconds = timeMs / 1000;
        // Minutes are not wrapped into hours: 125000 ms gives "02:05" and 3725000 ms gives
        // "62:05". Locale.US keeps the digits ASCII.
        return String.format(Locale.US, "%02d:%02d", totalSeconds / 60, totalSeconds % 60);
    }
}
