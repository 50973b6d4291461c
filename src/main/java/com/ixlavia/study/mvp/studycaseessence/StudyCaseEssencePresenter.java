/*
 * Loads the essence content for one case from the caller's resource, task and case ids plus the
 * shared ids in StudyConstant. A non-null result goes to the view, and errors go to getDataFail.
 */
package com.ixlavia.study.mvp.studycaseessence;

import com.ixlavia.androidbase.rxjava.ApiCallback;
import com.ixlavia.study.StudyConstant;
import com.ixlavia.study.bean.StudyCaseEssenceGsonBean;
import com.ixlavia.study.mvp.StudyBasePresenter;

public class StudyCaseEssencePresenter extends StudyBasePresenter<StudyCaseEssenceView>{

    public StudyCaseEssencePresenter(StudyCaseEssenceView view) {
        attachView(view);
    }

    public void getCaseEssence(String resId, String taskId, String caseId) {
        // taskId appears twice in the argument list, once after resId and again after caseId.
        addSubscription(apiStores.getCaseEssence(StudyConstant.termCourseId,StudyConstant.classId,StudyConstant.userId,
                StudyConstant.courseId, resId, taskId, caseId,taskId,StudyConstant.reqType), new ApiCallback<StudyCaseEssenceGsonBean>() {
            @Override
            public void onSuccess(StudyCaseEssenceGsonBean model) {
                if (model != null && mvpView != null) {
                    mvpView.caseEssenceDone(model);
                }
            }

            @Override
            public void onWrong(String msg) {
                if (mvpView != null) {
                    mvpView.getDataFail(msg);
                }
            }

            // The begin and end hooks are empty, so no loading indicator appears.
            @Override
            public void onBegin() {

            }

            @Override
            public void onEnd() {

            }
        });
    }
}
