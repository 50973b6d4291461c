/*
 * Loads a questionnaire's vote information and submits the user's answers, passing outcomes to the
 * attached view. Each request stamps the current epoch minute and an MD5 sign of key, secret and
 * that minute, then registers the call through addSubscription. The callback treats status 0 as
 * success and sends any other status, or a transport error, to getDataFail.
 */
package com.ixlavia.study.mvp.studyquestionnaires;

import com.ixlavia.androidbase.rxjava.ApiCallback;
import com.ixlavia.androidbase.utils.Md5Tool;
import com.ixlavia.study.StudyConstant;
import com.ixlavia.study.bean.GetVoteInfoBean;
import com.ixlavia.study.bean.VoteAnswerSubmitBean;
import com.ixlavia.study.mvp.StudyBasePresenter;

import java.util.Date;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class StudyQuestionNairesPresenter extends StudyBasePresenter<StudyQuestionNairesView> {

    /**
     * The view is attached at construction, so mvpView is set before any request callback can
     * reach it.
     */
    public StudyQuestionNairesPresenter(StudyQuestionNairesView mvpView) {
        attachView(mvpView);
    }

    public void getVoteInfo(final String actID) {

        // Whole minutes since the epoch, as decimal text: a clock of 125,000 ms gives 125 s and
        // then 2 minutes, so time is "2". Requests made in the same minute share one sign.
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
                // A null response or a detached view ends the callback without telling the view.
                // Status 0 means success; any other status passes the server message to
                // getDataFail.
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

    public void voteAnswerSubmit(String voteAnswerSubmitjson) {

        String time = String.valueOf((new Date().getTime() / 1000) / 60);
        String sign = Md5Tool.hex_md5("YOUR_APP_KEY" + "YOUR_APP_SECRET" + time);

        // The caller's JSON text is sent unchanged as a UTF-8 JSON body. The sign covers only key,
        // secret and minute, not the body.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), voteAnswerSubmitjson);
        addSubscription(apiStores.voteAnswerSubmit(body, time, "YOUR_APP_KEY", "YOUR_APP_SECRET", StudyConstant.appId, sign), new ApiCallback<VoteAnswerSubmitBean>() {
            @Override
            public void onBegin() {
            }

            @Override
            public void onEnd() {
            }

            @Override
            public void onSuccess(VoteAnswerSubmitBean response) {
                if (mvpView != null && response != null) {
                    if (response.getStatus() == 0)
                        mvpView.voteAnswerSubmitDone(response);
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
