/*
 * Extends VODPlayer to satisfy IMediaPlayer by reporting position and duration from two stored
 * fields. The getters never query playback; they return whatever the setters last wrote, or 0
 * before any call.
 */
package com.ixlavia.geesen.widget;

import com.ixlavia.geesen.widget.player.IMediaPlayer;
import com.gensee.media.VODPlayer;

/**
 * 点播，记录当前播放的位置，时长，实现IMediaPlayer
 */
public class EEVODPlayer extends VODPlayer implements IMediaPlayer {
    private static final String TAG = "EEVideoPlayer";
    protected int mDuration;
    protected int mCurrentPosition;


    public EEVODPlayer() {
    }

    @Override
    public int getCurrentPosition() {
        return mCurrentPosition;
    }


    @Override
    public int getDuration() {
        return mDuration;
    }

    public void setDuration(int duration) {
        this.mDuration = duration;
    }

    public void setCurrentPosition(int mCurrentPosition) {
        this.mCurrentPosition = mCurrentPosition;
    }


}
