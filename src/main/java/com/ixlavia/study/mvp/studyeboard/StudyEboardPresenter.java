/*
 * Drives the electronic board screen with three server calls: it loads the board content, reports
 * how long the board was used, and reports reading progress. All three send the shared ids held in
 * the static StudyConstant fields. Only getEboardInfo refills those fields from preferences when
 * any of them is empty. The two update methods use the fields as they are, so they depend on the
 * fields being set already, for example by an earlier getEboardInfo call. Each update reports its
 * outcome to the view as a boolean, and errors also go through getDataFail.
 */
package com.ixlavia.study.mvp.studyeboard;

import android.text.TextUtils;

import com.ixlavia.androidbase.BaseApplication;
import com.ixlavia.androidbase.rxjava.ApiCallback;
import com.ixlavia.androidbase.utils.PreferencesUtils;
import com.ixlavia.study.StudyConstant;
import com.ixlavia.study.bean.StudyEboardBean;
import com.ixlavia.study.mvp.StudyBasePresenter;

/**
 * 电子板书Presenter
 */
public class StudyEboardPresenter extends StudyBasePresenter<StudyEboardView> {
    /**
     * Attaching here sets mvpView, which each callback checks before use.
     */
    public StudyEboardPresenter(StudyEboardView mvpStudyEboardView) {
        this.attachView(mvpStudyEboardView);
    }

    /**
     * 请求服务器-电子板书数据
     *
     * @param actId
     * @param taskUuid
     * @param acttypeid
     */
    public void getEboardInfo(String actId, String taskUuid, String acttypeid) {
        // If any one of the five fields is empty, all of them are rewritten. For example, an empty
        // userId alone also replaces a non-empty classId with the stored "CLASS_ID" value. These
        // writes are global, so later requests made through StudyConstant see them too.
        if (TextUtils.isEmpty(StudyConstant.termCourseId) || TextUtils.isEmpty(StudyConstant.classId) || TextUtils.isEmpty(StudyConstant.userId) || TextUtils.isEmpty(StudyConstant.courseId) || TextUtils.isEmpty(StudyConstant.reqType)) {
            StudyConstant.classId = PreferencesUtils.getString(BaseApplication.getContext(), "CLASS_ID");
            StudyConstant.termCourseId = PreferencesUtils.getString(BaseApplication.getContext(), "TERMCOURSE_ID");
            StudyConstant.courseId = PreferencesUtils.getString(BaseApplication.getContext(), "COURSE_ID");
            StudyConstant.userId = PreferencesUtils.getString(BaseApplication.getContext(), "USER_ID");
            // reqType is never read from preferences; it is always reset to this fixed literal.
            StudyConstant.reqType = "IOSPHONE";
        }
        // actId is sent before taskUuid, matching this method's parameter order.
        addSubscription(apiStores.getEboardInfo(
                StudyConstant.termCourseId,
                StudyConstant.classId,
                StudyConstant.userId,
                StudyConstant.courseId,
                actId,
                taskUuid,
                acttypeid,
                StudyConstant.reqType),
                new ApiCallback<StudyEboardBean>() {
                    @Override
                    public void onSuccess(StudyEboardBean model) {
                        // A null model is dropped, so the view gets no callback.
                        if (model != null && mvpView != null) {
                            mvpView.getEboardInfoDone(model);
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
                        // The loading indicator is shown when the request begins and hidden in
                        // onEnd.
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

    /**
     * board_usetime is forwarded as the caller's string, unchanged. This call shows no loading
     * indicator.
     */
    public void updateBoardTime(String actId, String task_Uuid, String board_usetime) {
        addSubscription(apiStores.updateBoardTime(
                StudyConstant.termCourseId,
                StudyConstant.classId,
                StudyConstant.userId,
                StudyConstant.courseId,
                actId,
                task_Uuid,
                board_usetime,
                StudyConstant.reqType),
                new ApiCallback<String>() {
                    @Override
                    public void onSuccess(String model) {
                        if (mvpView != null) {
                            // Any non-null body, even an empty string, reports true; only a null
                            // body reports false.
                            if (model != null) {
                                mvpView.updateEboardTimeDone(true);
                            } else {
                                mvpView.updateEboardTimeDone(false);
                            }
                        }
                    }

                    @Override
                    public void onWrong(String msg) {
                        if (mvpView != null) {
                            // On error the view first receives false and then the error text, in
                            // that order.
                            mvpView.updateEboardTimeDone(false);
                            mvpView.getDataFail(msg);
                        }
                    }

                    @Override
                    public void onBegin() {

                    }

                    @Override
                    public void onEnd() {

                    }
                }
        );
    }

    /**
     * The percent and point arguments are forwarded unchanged as strings, and no arithmetic is
     * done on them here.
     */
    public void updateBoardProgress(String actId, String task_Uuid, String percent, String oldOver, String nowPoint, String oldPoint, String needPoint) {
        addSubscription(apiStores.updateBoardProgress(
                StudyConstant.termCourseId,
                StudyConstant.classId,
                StudyConstant.userId,
                StudyConstant.courseId,
                actId,
                task_Uuid,
                percent,
                oldOver,
                nowPoint,
                oldPoint,
                needPoint,
                StudyConstant.reqType),
                new ApiCallback<String>() {

                    @Override
                    public void onBegin() {
                        // Unlike updateBoardTime, progress reporting shows a loading indicator for
                        // the whole request.
                        if (mvpView != null) {
                            mvpView.showLoading();
                        }
                    }

                    @Override
                    public void onSuccess(String model) {
                        if (mvpView != null) {
                            // As in updateBoardTime, only a null body reports false.
                            if (model != null) {
                                mvpView.updateEboardDone(true);
                            } else {
                                mvpView.updateEboardDone(false);
                            }
                        }
                    }

                    @Override
                    public void onWrong(String msg) {
                        if (mvpView != null) {
                            // The view receives false before the error text, just as it does for
                            // the time update.
                            mvpView.updateEboardDone(false);
                            mvpView.getDataFail(msg);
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
