/*
 * Receives the student list for a case from StudyCaseStudentPresenter.
 */
package com.ixlavia.study.mvp.studycasestudent;

import com.ixlavia.androidbase.mvp.BaseMvpView;
import com.ixlavia.study.bean.StudyCaseStudentListBean;

public interface StudyCaseStudentView extends BaseMvpView {
    void caseStudentDone(StudyCaseStudentListBean bean);
}
