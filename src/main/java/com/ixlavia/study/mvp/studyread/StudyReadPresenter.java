/*
 * Loads a reading task and marks it as finished through two apiStores requests, each passed to
 * addSubscription. Both requests send the term course, class, user and course ids from the static
 * StudyConstant fields, the caller's activity, task and type ids, and the fixed request type
 * "IOSPHONE". Results reach the attached StudyReadView through getReadInfoDone, updateReadDone or
 * getDataFail. The view is attached in the constructor, and every callback checks mvpView for null
 * before using it.
 */
package com.ixlavia.study.mvp.studyread;

import com.ixlavia.androidbase.rxjava.ApiCallback;
import com.ixlavia.study.StudyConstant;
import com.ixlavia.study.bean.StudyReadBean;
import com.ixlavia.study.mvp.StudyBasePresenter;

import java.util.List;

public class StudyReadPresenter extends StudyBasePresenter<StudyReadView> {
    public StudyReadPresenter(StudyReadView mvpView) {
        super();
        // The callbacks below read mvpView, which they expect attachView to have set here before
        // any request is made.
        attachView(mvpView);
    }

    /**
     * 阅读任务入口
     */
    public void getReadInfo(String actId, String taskId, String actType) {
        // StudyConstant is read as is, with no restore from preferences as in StudyVideoPresenter,
        // so empty ids are sent unchanged.
        addSubscription(apiStores.getReadInfo(
                StudyConstant.termCourseId,
                StudyConstant.classId,
                StudyConstant.userId,
                StudyConstant.courseId,
                actId,
                taskId, actType, "IOSPHONE"),
                new ApiCallback<List<StudyReadBean>>() {
                    @Override
                    public void onSuccess(List<StudyReadBean> model) {
                        if (model != null) {
                            // Only the first list element is used. A null or empty list produces
                            // no view callback at all, so the view is told of neither success nor
                            // failure.
                            if (model.size() != 0 && mvpView != null) {
                                mvpView.getReadInfoDone(model.get(0));
                            }
                        }
                    }

                    @Override
                    public void onWrong(String msg) {
                        if (mvpView != null) {
                            mvpView.getDataFail(msg);
                        }
                    }

                    // onBegin and onEnd are empty, so no loading indicator is shown for either
                    // reading request.
                    @Override
                    public void onEnd() {

                    }

                    @Override
                    public void onBegin() {

                    }
                });
    }

    /**
     * 更新完成阅读任务状态
     */
    public void updateReadAct(String actId, String taskId, String actType) {
        addSubscription(apiStores.updateReadAct(StudyConstant.termCourseId,
                StudyConstant.classId,
                StudyConstant.userId,
                StudyConstant.courseId,
                actId,
                taskId, actType, "IOSPHONE"),
                new ApiCallback<String>() {
                    @Override
                    public void onSuccess(String model) {
                        if (mvpView != null) {
                            // Any non-null body counts as done, even an empty string, because its
                            // content is not inspected.
                            if (model != null) {
                                mvpView.updateReadDone(true);
                            } else {
                                mvpView.updateReadDone(false);
                            }
                        }
                    }

                    @Override
                    public void onWrong(String msg) {
                        if (mvpView != null) {
                            mvpView.getDataFail(msg);
                            // On failure the view gets the error message first and then
                            // updateReadDone(false).
                            mvpView.updateReadDone(false);
                        }
                    }

                    @Override
                    public void onEnd() {

                    }

                    @Override
                    public void onBegin() {

                    }
                });
    }


}
