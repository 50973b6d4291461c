/*
 * Receives the question object parsed from the reply after a question is added.
 */
package com.ixlavia.study.mvp.studyaddquestion;

import com.ixlavia.androidbase.mvp.BaseMvpView;
import com.ixlavia.study.bean.StudyQuestionMapBean;

public interface StudyAddQuestionView extends BaseMvpView {
    void addQuestionDone(StudyQuestionMapBean bean);
}
