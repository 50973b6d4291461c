/*
 * Two queries only. For example, a position of 30000 against a duration of 120000 is a quarter of
 * the way through.
 */
package com.ixlavia.geesen.widget.player;

/**
 * The player under a video view: where playback is and how long the source is, in milliseconds.
 */
public interface IMediaPlayer {
    int getCurrentPosition();

    int getDuration();
}
