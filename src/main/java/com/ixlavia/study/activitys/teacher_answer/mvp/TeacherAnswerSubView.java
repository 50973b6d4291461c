/*
 * Result contract for TeacherAnswerSubPresenter: payload submission results and class activity
 * information.
 */
package com.ixlavia.study.activitys.teacher_answer.mvp;

import com.ixlavia.androidbase.mvp.BaseMvpView;
import com.ixlavia.study.bean.ClassActivityInfoBean;
import com.ixlavia.study.bean.PutBean;

public interface TeacherAnswerSubView extends BaseMvpView {
    void putBeanDone(PutBean model);
    void classActivityInfoDone(ClassActivityInfoBean model);
}
