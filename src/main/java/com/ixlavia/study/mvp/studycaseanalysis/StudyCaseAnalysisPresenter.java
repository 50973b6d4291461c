/*
 * Fetches the analysis for one case. It combines the caller's resource, task and case ids with the
 * course, class, user and request type kept in StudyConstant, then gives the result to the view.
 */
package com.ixlavia.study.mvp.studycaseanalysis;

import com.ixlavia.androidbase.rxjava.ApiCallback;
import com.ixlavia.study.StudyConstant;
import com.ixlavia.study.bean.StudyCaseAnalyseBean;
import com.ixlavia.study.mvp.StudyBasePresenter;

public class StudyCaseAnalysisPresenter extends StudyBasePresenter<StudyCaseAnalysisView> {

    public StudyCaseAnalysisPresenter(StudyCaseAnalysisView view) {
        attachView(view);
    }

    public void getCaseAnalysis(String resId, String taskId, String caseId) {
        addSubscription(apiStores.getCaseAnalysis(StudyConstant.termCourseId, StudyConstant.classId, StudyConstant.userId
                , StudyConstant.courseId, resId, taskId, caseId, StudyConstant.reqType), new ApiCallback<StudyCaseAnalyseBean>() {
            @Override
            public void onSuccess(StudyCaseAnalyseBean model) {
                // A null result is dropped without notice; failures reach the view through
                // getDataFail with the server message.
                if (model != null && mvpView != null) {
                    mvpView.caseAnalysisDone(model);
                }
            }

            @Override
            public void onWrong(String msg) {
                if (mvpView != null) {
                    mvpView.getDataFail(msg);
                }
            }

            // No loading state is shown for this request.
            @Override
            public void onBegin() {

            }

            @Override
            public void onEnd() {

            }
        });

    }
}
