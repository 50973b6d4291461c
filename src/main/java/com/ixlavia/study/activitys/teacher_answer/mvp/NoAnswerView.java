/*
 * Result contract that NoAnswerPresenter calls after a status-0 unanswered-question response.
 */
package com.ixlavia.study.activitys.teacher_answer.mvp;

import com.ixlavia.androidbase.mvp.BaseMvpView;
import com.ixlavia.study.bean.GetNoAnswerBean;

public interface NoAnswerView extends BaseMvpView {
    void getNoAnswerDone(GetNoAnswerBean model);
}
