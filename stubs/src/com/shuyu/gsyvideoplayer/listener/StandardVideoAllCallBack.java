// Stand-in for GSYVideoPlayer 2.1.x–3.0.x (not served by any registry): the player events an app listens to; each gets the url and the objects passed to setUp.
package com.shuyu.gsyvideoplayer.listener;

/**
 * The real interface declares more events, such as small-window and touch-seek ones, which this
 * stub leaves out.
 */
public interface StandardVideoAllCallBack {

    /** The source is ready and playback has started. */
    void onPrepared(String url, Object... objects);

    /** Playback reached the end of the source. */
    void onAutoComplete(String url, Object... objects);

    /** The start button was clicked on a player that was not yet playing. */
    void onClickStartIcon(String url, Object... objects);

    /** The start button was clicked after an error; the player prepares again. */
    void onClickStartError(String url, Object... objects);

    /** The start button paused playback. */
    void onClickStop(String url, Object... objects);

    /** The start button resumed playback. */
    void onClickResume(String url, Object... objects);

    /** The source could not be played. */
    void onPlayError(String url, Object... objects);

    void onEnterFullscreen(String url, Object... objects);

    void onQuitFullscreen(String url, Object... objects);
}
