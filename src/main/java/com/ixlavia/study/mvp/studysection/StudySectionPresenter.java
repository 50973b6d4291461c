/*
 * Fetches a task's study section and its progress, and sends a study monitoring record, each
 * through an apiStores request passed to addSubscription. The section and progress requests send
 * the term course, class and user ids from StudyConstant, the task id and "IOSPHONE". Each of them
 * hands only the first list element to StudySectionView. The monitoring request reports nothing
 * back to the view. The view is attached in the constructor, and the callbacks that use mvpView
 * null-check it first.
 */
package com.ixlavia.study.mvp.studysection;

import com.ixlavia.androidbase.rxjava.ApiCallback;
import com.ixlavia.study.StudyConstant;
import com.ixlavia.study.bean.StudyProgressBean;
import com.ixlavia.study.bean.StudySectionBean;
import com.ixlavia.study.mvp.StudyBasePresenter;

import java.util.List;

/**
 * 类描述：课程
 */

public class StudySectionPresenter extends StudyBasePresenter<StudySectionView> {

    public StudySectionPresenter(StudySectionView mvpView) {
        super();
        // The callbacks read mvpView, so the view must be attached before getSection or
        // getProgress is called.
        attachView(mvpView);
    }

    /**
     * 获取学习小节
     */
    public void getSection(String taskId) {
        // No courseId is sent here, unlike the read and video requests.
        addSubscription(apiStores.getSection(StudyConstant.termCourseId, StudyConstant.classId, StudyConstant.userId, taskId, "IOSPHONE"),
                new ApiCallback<List<StudySectionBean>>() {
                    @Override
                    public void onBegin() {

                    }

                    @Override
                    public void onEnd() {

                    }

                    @Override
                    public void onWrong(String msg) {
                        if (mvpView != null) {
                            mvpView.getDataFail(msg);
                        }
                    }

                    @Override
                    public void onSuccess(List<StudySectionBean> model) {
                        // A null or empty list triggers no view callback, so the view sees neither
                        // getSectionDone nor getDataFail.
                        if (model != null) {
                            if (model.size() != 0) {
                                if (mvpView != null) {
                                    mvpView.getSectionDone(model.get(0));
                                }
                            }
                        }
                    }
                });
    }

    /**
     * 学习进度 刷新
     */
    public void getProgress(String taskId) {
        // Takes the same parameters as getSection. Each refresh call adds a new subscription, and
        // results arrive independently of any earlier call.
        addSubscription(apiStores.getProgress(StudyConstant.termCourseId, StudyConstant.classId, StudyConstant.userId, taskId, "IOSPHONE"),
                new ApiCallback<List<StudyProgressBean>>() {
                    @Override
                    public void onBegin() {

                    }

                    @Override
                    public void onEnd() {

                    }

                    @Override
                    public void onWrong(String msg) {
                        if (mvpView != null) {
                            mvpView.getDataFail(msg);
                        }
                    }

                    @Override
                    public void onSuccess(List<StudyProgressBean> model) {
                        if (model != null) {
                            // As with sections, only the first progress record is delivered, and
                            // an empty list is silently ignored.
                            if (model.size() != 0) {
                                if (mvpView != null) {
                                    mvpView.getProgressDone(model.get(0));
                                }
                            }
                        }

                    }
                });
    }

    /**
     * 学习监控
     */
    public void monitorAct(String remarksId, String dec, String actName, String sessionId, String actCode, String org) {
        // Sends chooseId and userName, where the other requests send userId, and passes "0", "1"
        // and "APP038" as literal constants alongside the caller's arguments.
        addSubscription(apiStores.monitorAct(
                StudyConstant.chooseId,
                "0",
                "1",
                remarksId,
                dec,
                actName,
                StudyConstant.userName,
                sessionId,
                actCode,
                "APP038",
                org
        ),
                new ApiCallback<String>() {
                    @Override
                    public void onBegin() {

                    }

                    @Override
                    public void onEnd() {

                    }

                    // Both outcomes are ignored: a failed monitoring record is neither retried nor
                    // shown to the user.
                    @Override
                    public void onWrong(String msg) {

                    }

                    @Override
                    public void onSuccess(String model) {

                    }
                });
    }
}
