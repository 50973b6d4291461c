// Stand-in for GSYVideoPlayer 2.1.x–3.0.x (not served by any registry): a player view that decodes nothing. It reads the source's length from its metadata, runs a playback clock, moves the progress bar and reports prepare, pause, seek, end, error and fullscreen through the app's callback.
package com.shuyu.gsyvideoplayer.video.base;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.shuyu.gsyvideoplayer.listener.StandardVideoAllCallBack;

import java.io.File;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public abstract class GSYVideoPlayer extends GSYBaseVideoPlayer
        implements View.OnClickListener, View.OnTouchListener, SeekBar.OnSeekBarChangeListener {

    public static final int CURRENT_STATE_NORMAL = 0;
    public static final int CURRENT_STATE_PREPAREING = 1;
    public static final int CURRENT_STATE_PLAYING = 2;
    public static final int CURRENT_STATE_PAUSE = 5;
    public static final int CURRENT_STATE_AUTO_COMPLETE = 6;
    public static final int CURRENT_STATE_ERROR = 7;

    /** Sources of the form "ijkhttphook:http://…" ask ijk for its http hook; the rest is the url. */
    private static final String IJK_HTTP_HOOK = "ijkhttphook:";
    private static final String FILE_SCHEME = "file://";
    private static final int PROGRESS_INTERVAL_MS = 300;
    /** Id of the player copy that startWindowFullscreen puts over the activity's content. */
    private static final int FULLSCREEN_ID = View.generateViewId();

    /** The player whose source is loaded; releaseAllVideos stops it. */
    private static WeakReference<GSYVideoPlayer> sCurrentPlayer;

    protected int mCurrentState = CURRENT_STATE_NORMAL;
    /** True while a horizontal drag on the player is choosing a seek position. */
    protected boolean mChangePosition;
    protected SeekBar mProgressBar;
    protected View mStartButton;
    protected TextView mTitleTextView;
    protected TextView mCurrentTimeTextView;
    protected TextView mTotalTimeTextView;

    private String mPlayUrl;
    private Map<String, String> mMapHeadData;
    private Object[] mObjects = new Object[0];
    private StandardVideoAllCallBack mVideoAllCallBack;
    private long mSeekOnStart;

    private boolean mIsTouchWiget = true;
    // Kept for the real player's rotation, animation, lock and pause-cover features, which need
    // a sensor or decoded frames; the stand-in has neither.
    private boolean mRotateViewAuto = true;
    private boolean mLockLand;
    private boolean mShowFullAnimation = true;
    private boolean mNeedLockFull;
    private boolean mShowPauseCover = true;

    // Playback clock: the position is mPositionBase plus the time since mClockStart while running.
    private long mDuration;
    private long mPositionBase;
    private long mClockStart;
    private boolean mClockRunning;

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final Runnable mProgressTask = new Runnable() {
        @Override
        public void run() {
            updateProgress();
            mHandler.postDelayed(this, PROGRESS_INTERVAL_MS);
        }
    };
    private final Runnable mCompletionTask = new Runnable() {
        @Override
        public void run() {
            onAutoCompletion();
        }
    };

    private boolean mTouchingProgressBar;
    private float mDownX;
    private int mDownPosition;
    private int mSeekTimePosition;

    /** Set on a player while its fullscreen copy plays. */
    private GSYVideoPlayer mFullPlayer;
    /** Set on the fullscreen copy: the player it came from. */
    private GSYVideoPlayer mSmallPlayer;
    private boolean mHidActionBar;
    private boolean mHidStatusBar;

    public GSYVideoPlayer(Context context) {
        super(context);
        init(context);
    }

    public GSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    /**
     * Inflates getLayoutId() into this view and finds the library's views by their ids: start,
     * progress (a SeekBar), title, current and total.
     */
    protected void init(Context context) {
        View.inflate(context, getLayoutId(), this);
        mStartButton = findViewById(resourceId("start", "id"));
        mProgressBar = (SeekBar) findViewById(resourceId("progress", "id"));
        mTitleTextView = (TextView) findViewById(resourceId("title", "id"));
        mCurrentTimeTextView = (TextView) findViewById(resourceId("current", "id"));
        mTotalTimeTextView = (TextView) findViewById(resourceId("total", "id"));
        if (mStartButton != null) {
            mStartButton.setOnClickListener(this);
        }
        if (mProgressBar != null) {
            mProgressBar.setOnSeekBarChangeListener(this);
        }
        setOnTouchListener(this);
    }

    public abstract int getLayoutId();

    protected abstract void updateStartImage();

    /**
     * The library's resources live in the app's resource table (the layout declares the ids), so
     * they are looked up by name there.
     */
    protected int resourceId(String name, String type) {
        return getResources().getIdentifier(name, type, getContext().getPackageName());
    }

    /**
     * cacheWithPlay and cachePath are ignored here, and nothing is fetched. The real player
     * streams through a local caching proxy when cacheWithPlay is true.
     */
    public boolean setUp(String url, boolean cacheWithPlay, File cachePath, Map<String, String> mapHeadData, Object... objects) {
        mPlayUrl = url;
        mMapHeadData = mapHeadData;
        mObjects = objects;
        stopClock();
        mPositionBase = 0;
        mDuration = 0;
        if (mTitleTextView != null && objects.length > 0 && objects[0] instanceof String) {
            mTitleTextView.setText((String) objects[0]);
        }
        setStateAndUi(CURRENT_STATE_NORMAL);
        return true;
    }

    /** Loads the source set by setUp; onPrepared follows on the main looper. */
    public void startPlayLogic() {
        prepareVideo();
    }

    private void prepareVideo() {
        GSYVideoPlayer current = currentPlayer();
        if (current != null && current != this) {
            current.onCompletion();
        }
        sCurrentPlayer = new WeakReference<>(this);
        stopClock();
        mPositionBase = 0;
        setStateAndUi(CURRENT_STATE_PREPAREING);
        try {
            mDuration = readDuration();
        } catch (RuntimeException e) {
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    onError(MediaPlayer.MEDIA_ERROR_UNKNOWN, MediaPlayer.MEDIA_ERROR_IO);
                }
            });
            return;
        }
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                onPrepared();
            }
        });
    }

    /**
     * Length in ms from the container's metadata (0 when it gives none). A source that cannot be
     * opened throws, which the caller reports as a playback error.
     */
    private long readDuration() {
        String source = mPlayUrl;
        if (source != null && source.startsWith(IJK_HTTP_HOOK)) {
            source = source.substring(IJK_HTTP_HOOK.length());
        }
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            if (source != null && source.startsWith(FILE_SCHEME)) {
                retriever.setDataSource(source.substring(FILE_SCHEME.length()));
            } else if (source != null && source.startsWith("/")) {
                retriever.setDataSource(source);
            } else {
                retriever.setDataSource(source, mMapHeadData != null ? mMapHeadData : new HashMap<String, String>());
            }
            String duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            return duration == null ? 0 : Long.parseLong(duration);
        } finally {
            try {
                retriever.release();
            } catch (IOException ignored) {
                // Nothing was kept open beyond the metadata read.
            }
        }
    }

    /** The source is ready: playback starts, at the setSeekOnStart position if one was given. */
    public void onPrepared() {
        if (mCurrentState != CURRENT_STATE_PREPAREING) {
            return;
        }
        mPositionBase = mSeekOnStart;
        mSeekOnStart = 0;
        startClock();
        setStateAndUi(CURRENT_STATE_PLAYING);
        updateProgress();
        if (mVideoAllCallBack != null) {
            mVideoAllCallBack.onPrepared(mPlayUrl, mObjects);
        }
    }

    /** The source was released (releaseAllVideos, or another player started): back to the start. */
    public void onCompletion() {
        stopClock();
        mPositionBase = 0;
        setStateAndUi(CURRENT_STATE_NORMAL);
        if (currentPlayer() == this) {
            sCurrentPlayer = null;
        }
    }

    /** Playback reached the end of the source; the clock calls this when it reaches the length. */
    public void onAutoCompletion() {
        stopClock();
        if (mDuration > 0) {
            mPositionBase = mDuration;
        }
        setStateAndUi(CURRENT_STATE_AUTO_COMPLETE);
        updateProgress();
        if (currentPlayer() == this) {
            sCurrentPlayer = null;
        }
        if (mVideoAllCallBack != null) {
            mVideoAllCallBack.onAutoComplete(mPlayUrl, mObjects);
        }
    }

    public void onError(int what, int extra) {
        stopClock();
        setStateAndUi(CURRENT_STATE_ERROR);
        if (mVideoAllCallBack != null) {
            mVideoAllCallBack.onPlayError(mPlayUrl, mObjects);
        }
    }

    public void onVideoPause() {
        GSYVideoPlayer player = activePlayer();
        if (player.mCurrentState == CURRENT_STATE_PLAYING) {
            player.stopClock();
            player.setStateAndUi(CURRENT_STATE_PAUSE);
        }
    }

    public void onVideoResume() {
        GSYVideoPlayer player = activePlayer();
        if (player.mCurrentState == CURRENT_STATE_PAUSE) {
            player.startClock();
            player.setStateAndUi(CURRENT_STATE_PLAYING);
        }
    }

    /** Moves the playback position (ms) while playing or paused. */
    public void seekTo(long position) {
        GSYVideoPlayer player = activePlayer();
        if (player.mCurrentState != CURRENT_STATE_PLAYING && player.mCurrentState != CURRENT_STATE_PAUSE) {
            return;
        }
        boolean running = player.mClockRunning;
        player.stopClock();
        player.mPositionBase = Math.max(0, player.mDuration > 0 ? Math.min(position, player.mDuration) : position);
        if (running) {
            player.startClock();
        }
        player.updateProgress();
    }

    /** Position (ms) where the next startPlayLogic starts playing. */
    public void setSeekOnStart(long seekOnStart) {
        mSeekOnStart = seekOnStart;
    }

    public int getDuration() {
        return (int) activePlayer().mDuration;
    }

    /** Playback position in ms while playing or paused, otherwise 0. */
    public int getCurrentPositionWhenPlaying() {
        GSYVideoPlayer player = activePlayer();
        if (player.mCurrentState != CURRENT_STATE_PLAYING && player.mCurrentState != CURRENT_STATE_PAUSE) {
            return 0;
        }
        return (int) player.position();
    }

    /** Download speed of the stream. Nothing is streamed, so no bytes arrive and it stays at zero. */
    protected String getNetSpeedText() {
        return "0 KB/s";
    }

    public void setStandardVideoAllCallBack(StandardVideoAllCallBack standardVideoAllCallBack) {
        mVideoAllCallBack = standardVideoAllCallBack;
    }

    /** Whether a horizontal drag on the player seeks. */
    public void setIsTouchWiget(boolean isTouchWiget) {
        mIsTouchWiget = isTouchWiget;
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

    public void setShowPauseCover(boolean showPauseCover) {
        mShowPauseCover = showPauseCover;
    }

    @Override
    public void onClick(View v) {
        if (v != mStartButton) {
            return;
        }
        switch (mCurrentState) {
            case CURRENT_STATE_NORMAL:
            case CURRENT_STATE_AUTO_COMPLETE:
                if (mVideoAllCallBack != null) {
                    mVideoAllCallBack.onClickStartIcon(mPlayUrl, mObjects);
                }
                prepareVideo();
                break;
            case CURRENT_STATE_ERROR:
                if (mVideoAllCallBack != null) {
                    mVideoAllCallBack.onClickStartError(mPlayUrl, mObjects);
                }
                prepareVideo();
                break;
            case CURRENT_STATE_PLAYING:
                stopClock();
                setStateAndUi(CURRENT_STATE_PAUSE);
                if (mVideoAllCallBack != null) {
                    mVideoAllCallBack.onClickStop(mPlayUrl, mObjects);
                }
                break;
            case CURRENT_STATE_PAUSE:
                if (mVideoAllCallBack != null) {
                    mVideoAllCallBack.onClickResume(mPlayUrl, mObjects);
                }
                startClock();
                setStateAndUi(CURRENT_STATE_PLAYING);
                break;
            default:
                break;
        }
    }

    /**
     * A horizontal drag across the player chooses a new position (the full width spans the whole
     * length) and shows it through showProgressDialog; lifting the finger seeks there if
     * mChangePosition is still set.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (!mIsTouchWiget) {
            return false;
        }
        float x = event.getX();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = x;
                mDownPosition = getCurrentPositionWhenPlaying();
                mChangePosition = false;
                break;
            // Only horizontal drags are read here. The real player also turns vertical drags into
            // brightness changes on the left half and volume changes on the right half.
            case MotionEvent.ACTION_MOVE:
                float deltaX = x - mDownX;
                if (!mChangePosition && Math.abs(deltaX) > ViewConfiguration.get(getContext()).getScaledTouchSlop()
                        && (mCurrentState == CURRENT_STATE_PLAYING || mCurrentState == CURRENT_STATE_PAUSE)) {
                    mChangePosition = true;
                }
                if (mChangePosition && getWidth() > 0) {
                    int totalTimeDuration = getDuration();
                    mSeekTimePosition = (int) (mDownPosition + deltaX * totalTimeDuration / getWidth());
                    mSeekTimePosition = Math.max(0, Math.min(mSeekTimePosition, totalTimeDuration));
                    showProgressDialog(deltaX, stringForTime(mSeekTimePosition), mSeekTimePosition,
                            stringForTime(totalTimeDuration), totalTimeDuration);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mChangePosition) {
                    seekTo(mSeekTimePosition);
                }
                mChangePosition = false;
                break;
            default:
                break;
        }
        return true;
    }

    /** Shows the position a drag would seek to; the stand-in writes it into the current-time text. */
    protected void showProgressDialog(float deltaX, String seekTime, int seekTimePosition, String totalTime, int totalTimeDuration) {
        // The real standard player shows a popup progress dialog at this point. This stub only
        // rewrites the current-time text.
        if (mCurrentTimeTextView != null) {
            mCurrentTimeTextView.setText(seekTime);
        }
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        mTouchingProgressBar = true;
    }

    /** Seeks to the bar's position, read as a percentage of the length. */
    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        mTouchingProgressBar = false;
        seekTo((long) seekBar.getProgress() * getDuration() / seekBar.getMax());
    }

    /** Stops whichever player has a source loaded. */
    public static void releaseAllVideos() {
        GSYVideoPlayer current = currentPlayer();
        if (current != null) {
            current.onCompletion();
        }
        sCurrentPlayer = null;
    }

    /**
     * Puts a new player of this class over the activity's content and moves playback to it
     * (source, callback, clock and state). statusBar / actionBar: hide them while fullscreen.
     */
    public GSYBaseVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        Activity activity = findActivity(context);
        GSYVideoPlayer full;
        try {
            full = getClass().getConstructor(Context.class).newInstance(getContext());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(getClass().getName() + " needs a (Context) constructor", e);
        }
        full.setId(FULLSCREEN_ID);
        if (statusBar) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            full.mHidStatusBar = true;
        }
        ActionBar bar = activity instanceof AppCompatActivity ? ((AppCompatActivity) activity).getSupportActionBar() : null;
        if (actionBar && bar != null && bar.isShowing()) {
            bar.hide();
            full.mHidActionBar = true;
        }
        ViewGroup content = (ViewGroup) activity.findViewById(android.R.id.content);
        content.addView(full, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        full.mSmallPlayer = this;
        mFullPlayer = full;
        full.setUp(mPlayUrl, false, null, mMapHeadData, mObjects);
        full.mVideoAllCallBack = mVideoAllCallBack;
        full.mIsTouchWiget = mIsTouchWiget;
        full.mSeekOnStart = mSeekOnStart;
        handOver(this, full);
        if (mVideoAllCallBack != null) {
            mVideoAllCallBack.onEnterFullscreen(mPlayUrl, mObjects);
        }
        return full;
    }

    /** Removes the fullscreen player, if one is showing, and moves playback back; true if it did. */
    public static boolean backFromWindowFull(Context context) {
        View view = findActivity(context).findViewById(FULLSCREEN_ID);
        if (!(view instanceof GSYVideoPlayer) || ((GSYVideoPlayer) view).mSmallPlayer == null) {
            return false;
        }
        GSYVideoPlayer full = (GSYVideoPlayer) view;
        GSYVideoPlayer small = full.mSmallPlayer;
        Activity activity = findActivity(context);
        if (full.mHidStatusBar) {
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        if (full.mHidActionBar && activity instanceof AppCompatActivity && ((AppCompatActivity) activity).getSupportActionBar() != null) {
            ((AppCompatActivity) activity).getSupportActionBar().show();
        }
        handOver(full, small);
        ((ViewGroup) full.getParent()).removeView(full);
        full.mSmallPlayer = null;
        small.mFullPlayer = null;
        if (small.mVideoAllCallBack != null) {
            small.mVideoAllCallBack.onQuitFullscreen(small.mPlayUrl, small.mObjects);
        }
        return true;
    }

    /** Moves the clock and state from one player to the other; from stops. */
    private static void handOver(GSYVideoPlayer from, GSYVideoPlayer to) {
        boolean running = from.mClockRunning;
        from.stopClock();
        to.stopClock();
        to.mDuration = from.mDuration;
        to.mPositionBase = from.mPositionBase;
        if (running) {
            to.startClock();
        }
        to.setStateAndUi(from.mCurrentState);
        to.updateProgress();
        if (currentPlayer() == from) {
            sCurrentPlayer = new WeakReference<>(to);
        }
    }

    private static Activity findActivity(Context context) {
        while (!(context instanceof Activity) && context instanceof ContextWrapper) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return (Activity) context;
    }

    private static GSYVideoPlayer currentPlayer() {
        return sCurrentPlayer != null ? sCurrentPlayer.get() : null;
    }

    /** While a fullscreen copy plays, position and pause/resume are its. */
    private GSYVideoPlayer activePlayer() {
        return mFullPlayer != null ? mFullPlayer : this;
    }

    private void setStateAndUi(int state) {
        mCurrentState = state;
        updateStartImage();
    }

    private long position() {
        long position = mClockRunning ? mPositionBase + SystemClock.uptimeMillis() - mClockStart : mPositionBase;
        return mDuration > 0 ? Math.min(position, mDuration) : position;
    }

    private void startClock() {
        mClockStart = SystemClock.uptimeMillis();
        mClockRunning = true;
        mHandler.removeCallbacks(mProgressTask);
        mHandler.postDelayed(mProgressTask, PROGRESS_INTERVAL_MS);
        mHandler.removeCallbacks(mCompletionTask);
        // A length of 0 means the metadata gave none: the end is never reached.
        if (mDuration > 0) {
            mHandler.postDelayed(mCompletionTask, Math.max(0, mDuration - mPositionBase));
        }
    }

    private void stopClock() {
        mPositionBase = position();
        mClockRunning = false;
        mHandler.removeCallbacks(mProgressTask);
        mHandler.removeCallbacks(mCompletionTask);
    }

    /** Progress bar as a percentage of the length (the bar's default max of 100), and the times. */
    private void updateProgress() {
        long position = position();
        if (mProgressBar != null && mDuration > 0 && !mTouchingProgressBar) {
            mProgressBar.setProgress((int) (position * mProgressBar.getMax() / mDuration));
        }
        if (mCurrentTimeTextView != null) {
            mCurrentTimeTextView.setText(stringForTime(position));
        }
        if (mTotalTimeTextView != null) {
            mTotalTimeTextView.setText(stringForTime(mDuration));
        }
    }

    private static String stringForTime(long timeMs) {
        long totalSeconds = timeMs / 1000;
        long seconds = totalSeconds % 60;
        long minutes = (totalSeconds / 60) % 60;
        long hours = totalSeconds / 3600;
        if (hours > 0) {
            return String.format(Locale.US, "%d:%02d:%02d", hours, minutes, seconds);
        }
        return String.format(Locale.US, "%02d:%02d", minutes, seconds);
    }
}
