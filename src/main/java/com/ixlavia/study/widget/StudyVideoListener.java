/*
 * Gives every StandardVideoAllCallBack method an empty body, so a subclass overrides only the
 * callbacks it needs and every other callback still does nothing.
 */
package com.ixlavia.study.widget;

import com.shuyu.gsyvideoplayer.listener.StandardVideoAllCallBack;

/**
 * 播放器回调的空实现：页面只覆写它关心的回调（准备好、播完、出错、退出全屏等）
 */
public class StudyVideoListener implements StandardVideoAllCallBack {

    @Override
    public void onPrepared(String url, Object... objects) {
    }

    @Override
    public void onAutoComplete(String url, Object... objects) {
    }

    @Override
    public void onClickStartIcon(String url, Object... objects) {
    }

    @Override
    public void onClickStartError(String url, Object... objects) {
    }

    @Override
    public void onClickStop(String url, Object... objects) {
    }

    @Override
    public void onClickResume(String url, Object... objects) {
    }

    /**
     * Empty here, so a playback error goes unhandled unless a subclass overrides this method.
     */
    @Override
    public void onPlayError(String url, Object... objects) {
    }

    @Override
    public void onEnterFullscreen(String url, Object... objects) {
    }

    @Override
    public void onQuitFullscreen(String url, Object... objects) {
    }
}
