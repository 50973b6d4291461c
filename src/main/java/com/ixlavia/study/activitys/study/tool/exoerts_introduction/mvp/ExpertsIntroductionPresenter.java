/*
 * Loads the expert list for StudyConstant.termCourseId. queryExpertList signs a minute timestamp,
 * shows loading when the call begins and hides it when the call ends. Status 0 hands the bean to
 * queryExpertListDone, while other statuses and failures reach getDataFail.
 */
package com.ixlavia.study.activitys.study.tool.exoerts_introduction.mvp;

import com.ixlavia.androidbase.rxjava.ApiCallback;
import com.ixlavia.androidbase.utils.Md5Tool;
import com.ixlavia.study.StudyConstant;
import com.ixlavia.study.bean.QueryExpertListBean;
import com.ixlavia.study.mvp.StudyBasePresenter;

import java.util.Date;

/**
 * Loads the experts of the current course (its term course id is the research id).
 */
public class ExpertsIntroductionPresenter extends StudyBasePresenter<ExpertsIntroductionView> {
    public ExpertsIntroductionPresenter(ExpertsIntroductionView mvpView) {
        attachView(mvpView);
    }

    public void queryExpertList() {
        // Minute timestamp, sent and folded into the sign.
        String time = String.valueOf((new Date().getTime() / 1000) / 60);
        // Unlike the examination and reading presenters, the sign is built from the system id and
        // the app key rather than the key and the secret. The request sends that same pair in the
        // same order.
        String sign = Md5Tool.hex_md5("YOUR_SYSTEM_ID" + "YOUR_APP_KEY" + time);
        // termCourseId is read when the call is made, so it must be filled before this runs, as
        // StudyMainActivity does on start.
        addSubscription(apiStores.queryExpertList(StudyConstant.termCourseId, time, "YOUR_SYSTEM_ID", "YOUR_APP_KEY", StudyConstant.appId, sign), new ApiCallback<QueryExpertListBean>() {
            @Override
            public void onBegin() {
                if (mvpView != null) {
                    mvpView.showLoading();
                }
            }

            @Override
            public void onSuccess(QueryExpertListBean model) {
                // Status 0 is success; any other status passes the server message on.
                if (mvpView != null && model != null) {
                    if (model.getStatus() == 0) {
                        mvpView.queryExpertListDone(model);
                    } else {
                        mvpView.getDataFail(model.getMessage());
                    }
                }
            }

            @Override
            public void onWrong(String msg) {
                if (mvpView != null) {
                    // Network failures reach the view through the same getDataFail path as a
                    // non-zero status.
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
