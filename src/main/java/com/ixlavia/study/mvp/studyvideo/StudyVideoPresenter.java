/*
 * Loads a video activity's data and reports playback progress through apiStores requests passed to
 * addSubscription. Each request shows the view's loading indicator in onBegin and hides it in
 * onEnd. getVideoInfo first refills the shared static StudyConstant ids from PreferencesUtils when
 * any of them is empty. upadteStudyVideoTime does no such restore and reads the same fields
 * directly, so it relies on them already being set, for example by an earlier getVideoInfo.
 * Results reach StudyVideoView through getVideoInfoDone, updateVideoDone or getDataFail. Every
 * callback null-checks mvpView.
 */
package com.ixlavia.study.mvp.studyvideo;

import android.text.TextUtils;

import com.ixlavia.androidbase.BaseApplication;
import com.ixlavia.androidbase.rxjava.ApiCallback;
import com.ixlavia.androidbase.utils.PreferencesUtils;
import com.ixlavia.study.StudyConstant;
import com.ixlavia.study.bean.StudyVideoParentInfoBean;
import com.ixlavia.study.mvp.StudyBasePresenter;

/**
 * 类描述：视频
 */

public class StudyVideoPresenter extends StudyBasePresenter<StudyVideoView> {

    public StudyVideoPresenter(StudyVideoView mvpView) {
        super();
        attachView(mvpView);
    }

    /**
     * 获取视频信息
     */
    public void getVideoInfo(String actId, String taskId, String actType) {
        //参数为空时从本地缓存恢复，确保传参不能为空
        if (TextUtils.isEmpty(StudyConstant.termCourseId) ||
                TextUtils.isEmpty(StudyConstant.classId) ||
                TextUtils.isEmpty(StudyConstant.userId) ||
                TextUtils.isEmpty(StudyConstant.courseId) ||
                TextUtils.isEmpty(StudyConstant.reqType)) {
            // If any one of the five fields is empty, all four ids are overwritten from
            // preferences, including ones that were already set. The restored values are not
            // checked again, so the request is sent even if they are empty too.
            StudyConstant.classId = PreferencesUtils.getString(BaseApplication.getContext(), "CLASS_ID");
            StudyConstant.termCourseId = PreferencesUtils.getString(BaseApplication.getContext(), "TERMCOURSE_ID");
            StudyConstant.courseId = PreferencesUtils.getString(BaseApplication.getContext(), "COURSE_ID");
            StudyConstant.userId = PreferencesUtils.getString(BaseApplication.getContext(), "USER_ID");
            // reqType is not read from preferences but reset to the fixed "IOSPHONE" that the
            // other study requests use.
            StudyConstant.reqType = "IOSPHONE";
        }

        addSubscription(apiStores.getVideoInfo(
                StudyConstant.termCourseId,
                StudyConstant.classId,
                StudyConstant.userId,
                StudyConstant.courseId,
                actId,
                taskId, actType, StudyConstant.reqType),
                new ApiCallback<StudyVideoParentInfoBean>() {
                    @Override
                    public void onBegin() {
                        if (mvpView != null) {
                            mvpView.showLoading();
                        }
                    }

                    @Override
                    public void onSuccess(StudyVideoParentInfoBean model) {
                        if (model != null) {
                            if (mvpView != null) {
                                mvpView.getVideoInfoDone(model);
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
                        // hideLoading here pairs with the showLoading call in onBegin.
                        if (mvpView != null) {
                            mvpView.hideLoading();
                        }
                    }
                });

    }


    /**
     * 更新视频播放信息
     */
    public void upadteStudyVideoTime(String actId, String taskId, String needPoint, String nowTime, String lastTime, String finishTime, String videoUserId, String videoAllTime) {
        // Reads the StudyConstant fields directly, including reqType, and passes all time values
        // through as strings without validation.
        addSubscription(apiStores.upadteStudyVideoTime(
                StudyConstant.termCourseId,
                StudyConstant.classId,
                StudyConstant.userId,
                StudyConstant.courseId,
                actId,
                taskId, needPoint, nowTime, lastTime, finishTime, videoUserId, videoAllTime, StudyConstant.reqType),
                new ApiCallback<String>() {
                    @Override
                    public void onBegin() {
                        if (mvpView != null) {
                            mvpView.showLoading();
                        }
                    }

                    @Override
                    public void onSuccess(String model) {
                        if (mvpView != null) {
                            // Any non-null body counts as a successful update, without looking at
                            // its content.
                            if (model != null) {
                                mvpView.updateVideoDone(true);
                            } else {
                                mvpView.updateVideoDone(false);
                            }
                        }
                    }

                    @Override
                    public void onWrong(String msg) {
                        if (mvpView != null) {
                            mvpView.getDataFail(msg);
                            // On failure the view receives both the message and
                            // updateVideoDone(false), in that order.
                            mvpView.updateVideoDone(false);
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
