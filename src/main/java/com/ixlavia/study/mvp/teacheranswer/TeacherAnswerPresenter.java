/*
 * Presenter that attaches its TeacherAnswerView at construction and declares no requests of its
 * own.
 */
package com.ixlavia.study.mvp.teacheranswer;

import com.ixlavia.study.mvp.StudyBasePresenter;

/**
 * describe: 老师答疑
 */
public class TeacherAnswerPresenter extends StudyBasePresenter<TeacherAnswerView> {

    public TeacherAnswerPresenter(TeacherAnswerView mvpView) {
        attachView(mvpView);
    }


}
