/*
 * Fetches vote information for one activity for the results screen, using the same minute-based
 * MD5 sign as the questionnaire presenter. The sign and time are computed when the method is
 * called and are sent with the user and app ids. Status 0 delivers the bean to getVoteInfoDone,
 * while another status or a transport error goes to getDataFail.
 */
package com.ixlavia.study.mvp.studyquestionnairesresult;

import com.ixlavia.androidbase.rxjava.ApiCallback;
import com.ixlavia.androidbase.utils.Md5Tool;
import com.ixlavia.study.StudyConstant;
import com.ixlavia.study.bean.GetVoteInfoBean;
import com.ixlavia.study.mvp.StudyBasePresenter;

import java.util.Date;

public class StudyQuestionNairesResultPresenter extends StudyBasePresenter<StudyQuestionNairesResultView> {

    public StudyQuestionNairesResultPresenter(StudyQuestionNairesResultView mvpView) {
        attachView(mvpView);
    }

    public void getVoteInfo(final String actID) {

        String time = String.valueOf((new Date().getTime() / 1000) / 60);
        String sign = Md5Tool.hex_md5("YOUR_APP_KEY" + "YOUR_APP_SECRET" + time);

        addSubscription(apiStores.getVoteInfo(StudyConstant.userId, actID, time, "YOUR_APP_KEY", "YOUR_APP_SECRET", StudyConstant.appId, sign), new ApiCallback<GetVoteInfoBean>() {
            @Override
            public void onBegin() {
            }

            @Override
            public void onEnd() {
            }

            @Override
            public void onSuccess(GetVoteInfoBean response) {
                // A null response or a detached view ends the callback silently.
                if (mvpView != null && response != null) {
                    if (response.getStatus() == 0)
                        mvpView.getVoteInfoDone(response);
                    else mvpView.getDataFail(response.getMessage());
                }
            }

            @Override
            public void onWrong(String errorMsg) {
                if (mvpView != null) mvpView.getDataFail(errorMsg);
            }
        });
    }
}
