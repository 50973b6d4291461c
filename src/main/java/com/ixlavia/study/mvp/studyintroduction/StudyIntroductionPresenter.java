/*
 * Presenter that only attaches its view when constructed and sends no requests of its own.
 */
package com.ixlavia.study.mvp.studyintroduction;

import com.ixlavia.study.mvp.StudyBasePresenter;

public class StudyIntroductionPresenter extends StudyBasePresenter<StudyIntroductionView> {
    public StudyIntroductionPresenter(StudyIntroductionView mvpView) {
        attachView(mvpView);
    }

}
