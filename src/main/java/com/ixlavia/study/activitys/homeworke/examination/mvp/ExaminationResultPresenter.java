/*
 * Result-page presenter that only attaches its view and sends no request, so it never calls back.
 */
package com.ixlavia.study.activitys.homeworke.examination.mvp;

import com.ixlavia.study.mvp.StudyBasePresenter;

public class ExaminationResultPresenter extends StudyBasePresenter<ExaminationResultView> {

    public ExaminationResultPresenter(ExaminationResultView view) {
        attachView(view);
    }
}
