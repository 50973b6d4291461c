/*
 * Submits a JSON payload and fetches class activity information, reporting both to a
 * TeacherAnswerSubView. Each call signs the request with the MD5 of app key, secret and the
 * current epoch-minute string. Each subscribes an ApiCallback that shows loading on begin and
 * hides it on end. A status-0 response is routed to putBeanDone or classActivityInfoDone, and
 * transport errors or nonzero statuses go to getDataFail.
 */
package com.ixlavia.study.activitys.teacher_answer.mvp;

import com.ixlavia.androidbase.rxjava.ApiCallback;
import com.ixlavia.androidbase.utils.Md5Tool;
import com.ixlavia.study.StudyConstant;
import com.ixlavia.study.bean.ClassActivityInfoBean;
import com.ixlavia.study.bean.PutBean;
import com.ixlavia.study.mvp.StudyBasePresenter;

import java.util.Date;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class TeacherAnswerSubPresenter extends StudyBasePresenter<TeacherAnswerSubView> {

    public TeacherAnswerSubPresenter(TeacherAnswerSubView baseView) {
        attachView(baseView);
    }


    /**
     * putJson becomes the whole request body. Unlike the query methods, no userId or classId is
     * added here, so the caller must put any needed ids into the JSON.
     */
    public void put(String putJson) {
        final String requestTime1 = String.valueOf((new Date().getTime()) / 1000 / 60);
        String securitykey = Md5Tool.hex_md5("YOUR_APP_KEY" +
                "YOUR_APP_SECRET" + requestTime1);
        // The body is sent as application/json without parsing or checking it. Whether malformed
        // text is accepted is decided by the response status.
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), putJson);
        addSubscription(apiStores.put(body, requestTime1, "YOUR_APP_KEY",
                "YOUR_APP_SECRET", StudyConstant.appId,
                securitykey), new ApiCallback<PutBean>() {
            @Override
            public void onEnd() {
                if (mvpView != null) {
                    mvpView.hideLoading();
                }
            }

            @Override
            public void onWrong(String message) {
                if (mvpView != null) {
                    mvpView.getDataFail(message);
                }
            }

            @Override
            public void onSuccess(PutBean model) {
                if (mvpView != null) {
                    if (model != null) {
                        if (model.getStatus() == 0) {
                            // putBeanDone fires only on status 0. A nonzero status shows the
                            // message, and a null model is dropped.
                            mvpView.putBeanDone(model);
                        } else {
                            mvpView.getDataFail(model.getMessage());
                        }
                    }
                }
            }

            @Override
            public void onBegin() {
                if (mvpView != null) {
                    mvpView.showLoading();
                }
            }
        });

    }

    /**
     * The timestamp and signature follow the same per-minute rule as put: 240,000 ms gives "4".
     */
    public void classActivityInfo() {
        final String requestTime1 = String.valueOf((new Date().getTime()) / 1000 / 60);
        String securitykey = Md5Tool.hex_md5("YOUR_APP_KEY" +
                "YOUR_APP_SECRET" + requestTime1);
        // Sends classId and userId from StudyConstant, so both must be set before this call.
        addSubscription(apiStores.classActivityInfo(StudyConstant.classId, StudyConstant.userId, requestTime1, "YOUR_APP_KEY",
                "YOUR_APP_SECRET", StudyConstant.appId,
                securitykey), new ApiCallback<ClassActivityInfoBean>() {
            @Override
            public void onEnd() {
                if (mvpView != null) {
                    mvpView.hideLoading();
                }
            }

            @Override
            public void onWrong(String message) {
                if (mvpView != null) {
                    mvpView.getDataFail(message);
                }
            }

            @Override
            public void onSuccess(ClassActivityInfoBean model) {
                if (mvpView != null) {
                    if (model != null) {
                        if (model.getStatus() == 0) {
                            // classActivityInfoDone receives only status-0 responses.
                            mvpView.classActivityInfoDone(model);
                        } else {
                            mvpView.getDataFail(model.getMessage());
                        }
                    }
                }
            }

            @Override
            public void onBegin() {
                if (mvpView != null) {
                    mvpView.showLoading();
                }
            }
        });

    }
}
