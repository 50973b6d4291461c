/*
 * Receives QueryAnswerPresenter results: the question list and the outcome of a question deletion.
 */
package com.ixlavia.study.activitys.teacher_answer.mvp;

import com.ixlavia.androidbase.mvp.BaseMvpView;
import com.ixlavia.study.bean.DeleteQuestionBean;
import com.ixlavia.study.bean.GetQuestionsBean;

public interface QueryAnswerView extends BaseMvpView {
    void getQuestionsDone(GetQuestionsBean model);
    void deleteQuestion(DeleteQuestionBean model);

}
