// Stand-in for the Gensee live/VOD SDK (closed, native, not served): a recording player that decodes nothing; a timer-free state machine (idle / playing / paused) whose callbacks are posted to the main looper.
package com.gensee.media;

import android.os.Handler;
import android.os.Looper;

import com.gensee.view.GSDocViewGx;

public class VODPlayer {
    /** The length every recording reports in onInit, in milliseconds. */
    public static final int DURATION = 60 * 1000;

    private static final int STATE_IDLE = 0;
    private static final int STATE_PLAYING = 1;
    private static final int STATE_PAUSED = 2;

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private OnVodPlayListener mListener;
    private GSDocViewGx mDocView;
    private int mState = STATE_IDLE;
    private int mPosition;

    public VODPlayer() {
    }

    /**
     * Starts at position 0 and posts onInit(0, true, DURATION) then onPosition(0). The domain and
     * the flag are not used.
     */
    public void play(String vodId, OnVodPlayListener listener, String domain, boolean flag) {
        mListener = listener;
        mState = STATE_PLAYING;
        mPosition = 0;
        post(new Event() {
            @Override
            void fire(OnVodPlayListener l) {
                l.onInit(0, true, DURATION);
                l.onPosition(0);
            }
        });
    }

    /** Playing to paused, posting onPlayPause; false in any other state. */
    public boolean pause() {
        if (mState != STATE_PLAYING) {
            return false;
        }
        mState = STATE_PAUSED;
        post(new Event() {
            @Override
            void fire(OnVodPlayListener l) {
                l.onPlayPause();
            }
        });
        return true;
    }

    /** Paused to playing, posting onPlayResume; false in any other state. */
    public boolean resume() {
        if (mState != STATE_PAUSED) {
            return false;
        }
        mState = STATE_PLAYING;
        post(new Event() {
            @Override
            void fire(OnVodPlayListener l) {
                l.onPlayResume();
            }
        });
        return true;
    }

    /**
     * Moves to the position, kept within 0..DURATION, and posts onSeek then onPosition with it;
     * false when idle.
     */
    public boolean seekTo(int position) {
        if (mState == STATE_IDLE) {
            return false;
        }
        final int pos = Math.max(0, Math.min(position, DURATION));
        mPosition = pos;
        post(new Event() {
            @Override
            void fire(OnVodPlayListener l) {
                l.onSeek(pos);
                l.onPosition(pos);
            }
        });
        return true;
    }

    /** Back to idle, posting onPlayStop; false when already idle. */
    public boolean stop() {
        if (mState == STATE_IDLE) {
            return false;
        }
        mState = STATE_IDLE;
        post(new Event() {
            @Override
            void fire(OnVodPlayListener l) {
                l.onPlayStop();
            }
        });
        return true;
    }

    /** Back to idle with no callback, dropping the listener and the doc view. */
    public void release() {
        mState = STATE_IDLE;
        mListener = null;
        mDocView = null;
    }

    /**
     * Nothing moves this forward while playing, so it stays at 0 or at the last seekTo value; a
     * real player's position advances as the recording plays.
     */
    public int getCurrentPosition() {
        return mPosition;
    }

    public int getDuration() {
        return mState == STATE_IDLE ? 0 : DURATION;
    }

    public void setGSDocViewGx(GSDocViewGx docView) {
        mDocView = docView;
    }

    private void post(final Event event) {
        final OnVodPlayListener listener = mListener;
        if (listener == null) {
            return;
        }
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                event.fire(listener);
            }
        });
    }

    private abstract static class Event {
        abstract void fire(OnVodPlayListener listener);
    }

    public interface OnVodPlayListener {
        void onInit(int result, boolean haveVideo, int duration);

        void onPosition(int position);

        void onSeek(int position);

        void onPlayPause();

        void onPlayResume();

        void onPlayStop();
    }
}
