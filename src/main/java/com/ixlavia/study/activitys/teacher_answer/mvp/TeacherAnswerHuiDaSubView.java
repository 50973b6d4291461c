/*
 * Result contract that TeacherAnswerHuiDaPresenter calls with status-0 teacher information.
 */
package com.ixlavia.study.activitys.teacher_answer.mvp;

import com.ixlavia.androidbase.mvp.BaseMvpView;
import com.ixlavia.study.bean.TechInfoBean;

public interface TeacherAnswerHuiDaSubView extends BaseMvpView {
    void techInfo(TechInfoBean model);
}
