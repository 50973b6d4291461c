/*
 * Answer-page presenter that adds nothing, so it only loads the homework list through
 * getAllAttAttinfoList.
 */
package com.ixlavia.study.activitys.homeworke.examination.mvp;

public class ExaminationAnswerPresenter extends ExaminationPresenter<ExaminationAnswerView> {

    public ExaminationAnswerPresenter(ExaminationAnswerView view) {
        super(view);
    }
}
