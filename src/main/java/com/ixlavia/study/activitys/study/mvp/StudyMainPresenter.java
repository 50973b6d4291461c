/*
 * Presenter for the study home with a single fire-and-forget request, monitorLogout, which the
 * activity triggers when it receives a logout event.
 */
package com.ixlavia.study.activitys.study.mvp;

import com.ixlavia.androidbase.rxjava.ApiCallback;
import com.ixlavia.study.StudyConstant;
import com.ixlavia.study.mvp.StudyBasePresenter;

/**
 * Presenter of the study home: ends the user's monitor session when the module is left.
 */
public class StudyMainPresenter extends StudyBasePresenter<StudyMainView> {
    public StudyMainPresenter(StudyMainView mvpView) {
        attachView(mvpView);
    }

    /**
     * 退出监考: takes the user off the monitor host's online list, under the app's APPLY_ID
     * "APP038" as the monitoring records use. The reply is not shown.
     */
    public void monitorLogout() {
        // All four callbacks are empty, so neither the reply nor a failure reaches the view, and
        // no loading is shown.
        addSubscription(apiStores.monitorLogout("APP038", StudyConstant.userId), new ApiCallback<String>() {
            @Override
            public void onBegin() {

            }

            @Override
            public void onSuccess(String model) {

            }

            @Override
            public void onWrong(String msg) {

            }

            @Override
            public void onEnd() {

            }
        });
    }
}
