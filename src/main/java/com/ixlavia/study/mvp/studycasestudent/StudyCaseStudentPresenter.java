/*
 * Requests the student list for one case, built from the caller's resource, task and case ids and
 * the course, class, user and request type in StudyConstant. A non-null list goes to the view.
 */
package com.ixlavia.study.mvp.studycasestudent;

import com.ixlavia.androidbase.rxjava.ApiCallback;
import com.ixlavia.study.StudyConstant;
import com.ixlavia.study.bean.StudyCaseStudentListBean;
import com.ixlavia.study.mvp.StudyBasePresenter;

public class StudyCaseStudentPresenter extends StudyBasePresenter<StudyCaseStudentView> {

    public StudyCaseStudentPresenter(StudyCaseStudentView view) {
        attachView(view);
    }

    public void getCaseStudent(String resId, String taskId, String caseId) {
        // As in the essence request, taskId is passed both after resId and after caseId.
        addSubscription(apiStores.getCaseStudent(StudyConstant.termCourseId, StudyConstant.classId, StudyConstant.userId,
                StudyConstant.courseId, resId, taskId, caseId, taskId, StudyConstant.reqType), new ApiCallback<StudyCaseStudentListBean>() {
            @Override
            public void onSuccess(StudyCaseStudentListBean model) {
                if (model != null && mvpView != null) {
                    mvpView.caseStudentDone(model);
                }
            }

            @Override
            public void onWrong(String msg) {
                if (mvpView != null) {
                    mvpView.getDataFail(msg);
                }
            }

            // No loading indicator is shown, because begin and end do nothing.
            @Override
            public void onBegin() {

            }

            @Override
            public void onEnd() {

            }
        });

    }
}
