/*
 * Callbacks for the practice-submit presenter: an accepted result, or a failure signal sent ahead
 * of the error message.
 */
package com.ixlavia.study.mvp.studypracticedo;

import com.ixlavia.androidbase.mvp.BaseMvpView;
import com.ixlavia.study.bean.StudyExamSubmitAnsResultBean;

public interface StudyPracticeDoView extends  BaseMvpView {
    void submitClack(StudyExamSubmitAnsResultBean studyExamSubmitAnsResultBean);
    void submitFaild();
}
