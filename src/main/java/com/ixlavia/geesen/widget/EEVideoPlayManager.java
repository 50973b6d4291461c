/*
 * Lazily created singleton that owns one EEVODPlayer shared by the playback screens, such as the
 * doc fragment reaching it through instance().getMediaPlayer(). The state constants and mLastState
 * are only stored for callers; the manager does not act on them.
 */
package com.ixlavia.geesen.widget;

import com.gensee.media.VODPlayer;

/**
 * 视频播放管理类
 */
public class EEVideoPlayManager {

    public static final int CURRENT_STATE_NORMAL = 0;
    public static final int CURRENT_STATE_PREPAREING = 1;
    public static final int CURRENT_STATE_PLAYING = 2;
    public static final int CURRENT_STATE_PLAYING_BUFFERING_START = 3;
    public static final int CURRENT_STATE_PAUSE = 5;
    public static final int CURRENT_STATE_AUTO_COMPLETE = 6;
    public static final int CURRENT_STATE_ERROR = 7;

    private int mLastState;

    private EEVODPlayer mMediaPlayer;

    public static EEVideoPlayManager sInstance;

    /**
     * Synchronized so concurrent first calls create just one manager.
     */
    public static synchronized EEVideoPlayManager instance() {
        if (sInstance == null)
            sInstance = new EEVideoPlayManager();
        return sInstance;
    }

    private EEVideoPlayManager() {
        initPlayer();
    }

    public EEVODPlayer getMediaPlayer() {
        return mMediaPlayer;
    }

    public void initPlayer() {
        if (mMediaPlayer == null)
            mMediaPlayer = new EEVODPlayer();
    }

    public int getLastState() {
        return mLastState;
    }

    public void setLastState(int lastState) {
        this.mLastState = lastState;
    }

    public void play(String vodId, VODPlayer.OnVodPlayListener listener, String domain) {
        mMediaPlayer.play(vodId, listener, domain, false);
    }

    /**
     * Clears both the player and the singleton, so the next instance() call builds a new manager
     * with a new player.
     */
    public void release() {
        mMediaPlayer = null;
        sInstance = null;
    }
}
