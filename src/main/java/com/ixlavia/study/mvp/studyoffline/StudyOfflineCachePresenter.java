/*
 * Loads the video management data for one task and hands the parsed bean to the attached view. The
 * callback shows loading in onBegin and hides it in onEnd, and it forwards failures as a message.
 * Each callback checks that a view is attached before using it.
 */
package com.ixlavia.study.mvp.studyoffline;

import com.ixlavia.androidbase.rxjava.ApiCallback;
import com.ixlavia.study.StudyConstant;
import com.ixlavia.study.bean.StudyOfflineBean;
import com.ixlavia.study.mvp.StudyBasePresenter;

public class StudyOfflineCachePresenter extends StudyBasePresenter<StudyOfflineCacheView> {
    public StudyOfflineCachePresenter(StudyOfflineCacheView mvpView) {
        attachView(mvpView);
    }

    public void loadVideoManagement(String taskId) {
        // The user, class and term course ids come from static StudyConstant fields, and only
        // taskId is supplied by the caller.
        addSubscription(apiStores.loadVideoManagement(StudyConstant.termCourseId, StudyConstant.classId, StudyConstant.userId, taskId),
                new ApiCallback<StudyOfflineBean>() {
                    @Override
                    public void onBegin() {
                        if (mvpView != null) {
                            mvpView.showLoading();
                        }
                    }

                    @Override
                    public void onSuccess(StudyOfflineBean model) {
                        if (mvpView != null) {
                            // The model is passed on without a null check, unlike the other
                            // presenters here.
                            mvpView.addVideoManagement(model);
                        }
                    }

                    @Override
                    public void onWrong(String msg) {
                        if (mvpView != null) {
                            mvpView.getDataFail(msg);
                        }
                    }

                    @Override
                    public void onEnd() {
                        if (mvpView != null) {
                            mvpView.hideLoading();
                        }
                    }
                });
    }

}
