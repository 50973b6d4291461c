/*
 * Callbacks through which StudyExamDoPresenter reports answer submission and self-assessment
 * results.
 */
package com.ixlavia.study.mvp.studyexamdo;

import com.ixlavia.androidbase.mvp.BaseMvpView;
import com.ixlavia.study.bean.StudyExamSubmitAnsResultBean;

public interface StudyExamDoView extends BaseMvpView {
    void submitClack(StudyExamSubmitAnsResultBean bean);

    void submitAutoDone(boolean isSuccess);
}
