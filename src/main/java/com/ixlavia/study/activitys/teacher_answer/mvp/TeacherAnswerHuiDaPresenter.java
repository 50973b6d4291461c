/*
 * Loads teacher information for the current class and passes it to a TeacherAnswerHuiDaSubView.
 * The request is signed with the MD5 of app key, secret and the current epoch minute. Callback
 * results then go to the view: loading shown and hidden around the call, techInfo on status 0, and
 * getDataFail otherwise.
 */
package com.ixlavia.study.activitys.teacher_answer.mvp;

import com.ixlavia.androidbase.rxjava.ApiCallback;
import com.ixlavia.androidbase.utils.Md5Tool;
import com.ixlavia.study.StudyConstant;
import com.ixlavia.study.bean.TechInfoBean;
import com.ixlavia.study.mvp.StudyBasePresenter;

import java.util.Date;

public class TeacherAnswerHuiDaPresenter extends StudyBasePresenter<TeacherAnswerHuiDaSubView> {

    public TeacherAnswerHuiDaPresenter(TeacherAnswerHuiDaSubView baseView) {
        attachView(baseView);
    }

    public void techInfo() {
        // Epoch milliseconds divided by 1000 and then by 60: 180,000 ms gives "3". This exact
        // string is also passed as the request time.
        final String requestTime1 = String.valueOf((new Date().getTime()) / 1000 / 60);
        String securitykey = Md5Tool.hex_md5("YOUR_APP_KEY" +
                "YOUR_APP_SECRET" + requestTime1);
        // Only classId identifies the request here, and no userId is sent.
        addSubscription(apiStores.techInfo(StudyConstant.classId, requestTime1, "YOUR_APP_KEY",
                "YOUR_APP_SECRET", StudyConstant.appId,
                securitykey), new ApiCallback<TechInfoBean>() {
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
            public void onSuccess(TechInfoBean model) {
                if (mvpView != null) {
                    if (model != null) {
                        // Status 0 is success. Other statuses surface the server message, and a
                        // null model triggers no view call.
                        if (model.getStatus() == 0) {
                            mvpView.techInfo(model);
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
