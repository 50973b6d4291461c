/*
 * Loads the result of a video course activity for an activity id and type, and hands the response
 * to StudyVideoResultView. The loading indicator is shown in onBegin and hidden in onEnd. The term
 * course, class, user and course ids and the request type come from the static StudyConstant
 * fields, which are not restored here when empty. The view is attached in the constructor, and
 * each callback checks mvpView for null.
 */
package com.ixlavia.study.mvp.studyvideo;

import com.ixlavia.androidbase.rxjava.ApiCallback;
import com.ixlavia.study.StudyConstant;
import com.ixlavia.study.bean.StudyVideoResultBean;
import com.ixlavia.study.mvp.StudyBasePresenter;

public class StudyVideoResultPresenter extends StudyBasePresenter<StudyVideoResultView> {
    public StudyVideoResultPresenter(StudyVideoResultView mvpView) {
        super();
        attachView(mvpView);
    }

    /**
     * 加载课程结果
     */
    public void loadVideoResult(String actId, String actType) {
        // No taskId is sent, unlike the video info and topic requests.
        addSubscription(apiStores.loadVideoResult(
                StudyConstant.termCourseId,
                StudyConstant.classId,
                StudyConstant.userId,
                StudyConstant.courseId,
                actId, actType, StudyConstant.reqType),
                new ApiCallback<StudyVideoResultBean>() {
                    @Override
                    public void onBegin() {
                        if (mvpView != null) {
                            mvpView.showLoading();
                        }
                    }

                    @Override
                    public void onSuccess(StudyVideoResultBean model) {
                        // A null response produces no getVideoResultDone and no getDataFail.
                        if (model != null) {
                            if (mvpView != null) {
                                mvpView.getVideoResultDone(model);
                            }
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
