/*
 * Fetches the electronic board result for one activity and type, using the shared ids from the
 * static StudyConstant fields. A non-null StudyEboardResultBean is passed to the view, errors go
 * to getDataFail, and a loading indicator covers the request. Unlike getEboardInfo, it does not
 * refill empty ids from preferences.
 */
package com.ixlavia.study.mvp.studyeboard;

import com.ixlavia.androidbase.rxjava.ApiCallback;
import com.ixlavia.study.StudyConstant;
import com.ixlavia.study.bean.StudyEboardResultBean;
import com.ixlavia.study.mvp.StudyBasePresenter;

/**
 * 电子板书结果Presenter
 */
public class StudyEboardResultPresenter extends StudyBasePresenter<StudyEboardResultView> {
    /**
     * Attaching here sets mvpView, which the callbacks read.
     */
    public StudyEboardResultPresenter(StudyEboardResultView mvpStudyEboardView) {
        this.attachView(mvpStudyEboardView);
    }

    /**
     * 请求服务器-电子板书数据结果
     *
     * @param activity_id
     * @param act_type
     */
    public void getBoardResult(String activity_id, String act_type) {
        // No task id is sent, only the activity id and its type.
        addSubscription(apiStores.getBoardResult(
                StudyConstant.termCourseId,
                StudyConstant.classId,
                StudyConstant.userId,
                StudyConstant.courseId,
                activity_id,
                act_type,
                StudyConstant.reqType),
                new ApiCallback<StudyEboardResultBean>() {
                    @Override
                    public void onSuccess(StudyEboardResultBean model) {
                        // A null result is dropped, so the view gets no callback.
                        if (model != null && mvpView != null) {
                            mvpView.getEboardResultDone(model);
                        }
                    }

                    @Override
                    public void onWrong(String msg) {
                        if (mvpView != null) {
                            mvpView.getDataFail(msg);
                        }
                    }

                    @Override
                    public void onBegin() {
                        // The indicator shown here is hidden again in onEnd.
                        if (mvpView != null) {
                            mvpView.showLoading();
                        }
                    }

                    @Override
                    public void onEnd() {
                        if (mvpView != null) {
                            mvpView.hideLoading();
                        }
                    }
                }
        );
    }
}
