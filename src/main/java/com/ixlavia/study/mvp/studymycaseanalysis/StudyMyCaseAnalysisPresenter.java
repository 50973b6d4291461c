/*
 * Requests a case analysis for the given task and activity, scoped by ids read from static
 * StudyConstant fields, and hands the whole response bean to the attached view without unpacking
 * it. Only a non-null response with a view attached produces a callback. A failed request produces
 * no view callback, because onWrong is empty.
 */
package com.ixlavia.study.mvp.studymycaseanalysis;

import com.ixlavia.androidbase.rxjava.ApiCallback;
import com.ixlavia.study.StudyConstant;
import com.ixlavia.study.bean.StudyMyCaseAnalysisGsonBean;
import com.ixlavia.study.mvp.StudyBasePresenter;

public class StudyMyCaseAnalysisPresenter extends StudyBasePresenter<StudyMyCaseAnalysisView> {

    public StudyMyCaseAnalysisPresenter(StudyMyCaseAnalysisView view) {
        attachView(view);

    }

    public void getMyCaseAnalysis(String taskId, String actId, String actTypeId) {

        // actId fills two argument positions of this API call, and courseId and reqType also come
        // from StudyConstant.
        addSubscription(apiStores.getMyCaseAnalysis(StudyConstant.termCourseId, StudyConstant.classId, StudyConstant.userId, StudyConstant.courseId, taskId, actId, actTypeId, actId, StudyConstant.reqType), new ApiCallback<StudyMyCaseAnalysisGsonBean>() {
            @Override
            public void onBegin() {

            }

            @Override
            public void onSuccess(StudyMyCaseAnalysisGsonBean model) {
                if (null != model) {
                    if (null != mvpView) {
                        mvpView.myCaseAnalysisDone(model);
                    }
                }
            }

            @Override
            public void onWrong(String msg) {

            }

            @Override
            public void onEnd() {

            }
        });
    }

}
