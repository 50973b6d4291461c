/*
 * Result contract that HaveAnswerPresenter calls after a status-0 answered-question response.
 */
package com.ixlavia.study.activitys.teacher_answer.mvp;

import com.ixlavia.androidbase.mvp.BaseMvpView;
import com.ixlavia.study.bean.GetHaveAnswerBean;

public interface HaveAnswerView extends BaseMvpView {
    void getHaveAnswerBeanDone(GetHaveAnswerBean model);
}
