/*
 * Presenter with no requests of its own; it only attaches the given topic view on construction.
 */
package com.ixlavia.study.activitys.video.mvp;

import com.ixlavia.study.mvp.StudyBasePresenter;

/**
 * MVP接口
 */
public class StudyVideoTopicPresenter extends StudyBasePresenter<StudyVideoTopicView> {
    public StudyVideoTopicPresenter(StudyVideoTopicView mvpView) {
        attachView(mvpView);
    }
}
