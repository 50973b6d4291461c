/*
 * View contract for the submit page: the homework list plus the submission result callback.
 */
package com.ixlavia.study.activitys.homeworke.examination.mvp;

import com.ixlavia.study.bean.SubmitWorkQuestionBean;

public interface ExaminationSubView extends ExaminationView {
    void submitWorkQuestionBeanDone(SubmitWorkQuestionBean submitWorkQuestionBean);
}
