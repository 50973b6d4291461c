/*
 * Binds a course view to the shared presenter base; no requests of its own are defined here.
 */
package com.ixlavia.study.mvp.studycourse;

import com.ixlavia.study.mvp.StudyBasePresenter;

public class StudyCoursePresenter extends StudyBasePresenter<StudyCourseView> {
    public StudyCoursePresenter(StudyCourseView mvpView) {
        attachView(mvpView);
    }
}
