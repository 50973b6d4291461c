/*
 * Lists the current user's questions in the current class and deletes single questions, reporting
 * both to a QueryAnswerView. Both methods compute an epoch-minute string and an MD5 signature over
 * app key, secret and that minute, then subscribe with an ApiCallback. Both share one loading
 * indicator and one getDataFail error path. Each has its own success method, chosen only for
 * status 0.
 */
package com.ixlavia.study.activitys.teacher_answer.mvp;

import com.ixlavia.androidbase.rxjava.ApiCallback;
import com.ixlavia.androidbase.utils.Md5Tool;
import com.ixlavia.study.StudyConstant;
import com.ixlavia.study.bean.DeleteQuestionBean;
import com.ixlavia.study.bean.GetQuestionsBean;
import com.ixlavia.study.mvp.StudyBasePresenter;

import java.util.Date;

public class QueryAnswerPresenter extends StudyBasePresenter<QueryAnswerView> {

    public QueryAnswerPresenter(QueryAnswerView baseView) {
        attachView(baseView);
    }

    /**
     * Argument order here is userId, then classId, which differs from the other presenters in this
     * package.
     */
    public void getQuestions() {
        // Integer division gives whole minutes: 90,000 ms is 90 s, then "1". Any call within the
        // same minute sends the same timestamp and signature.
        final String requestTime1 = String.valueOf((new Date().getTime()) / 1000 / 60);
        String securitykey = Md5Tool.hex_md5("YOUR_APP_KEY" +
                "YOUR_APP_SECRET" + requestTime1);
        addSubscription(apiStores.getQuestions(StudyConstant.userId, StudyConstant.classId,requestTime1,"YOUR_APP_KEY",
                "YOUR_APP_SECRET", StudyConstant.appId,
                securitykey), new ApiCallback<GetQuestionsBean>() {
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
            public void onSuccess(GetQuestionsBean model) {
                if (mvpView != null) {
                    if (model != null) {
                        // Only status 0 goes to getQuestionsDone. Any other status forwards the
                        // server message to getDataFail, and a null model is ignored.
                        if (model.getStatus() == 0) {
                            mvpView.getQuestionsDone(model);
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
     * questionId is passed through unchecked. This method does not reload the list, so a view that
     * wants fresh data calls getQuestions after its deleteQuestion callback.
     */
    public void  deleteQuestion(String questionId){
        final String requestTime1 = String.valueOf((new Date().getTime()) / 1000 / 60);
        String securitykey = Md5Tool.hex_md5("YOUR_APP_KEY" +
                "YOUR_APP_SECRET" + requestTime1);
        // Same signing as getQuestions. The signature depends only on the minute and the app
        // credentials, not on questionId or userId.
        addSubscription(apiStores.deleteQuestion(questionId,StudyConstant.userId,requestTime1,"YOUR_APP_KEY",
                "YOUR_APP_SECRET", StudyConstant.appId,
                securitykey), new ApiCallback<DeleteQuestionBean>() {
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
            public void onSuccess(DeleteQuestionBean model) {
                if (mvpView != null) {
                    if (model != null) {
                        if (model.getStatus() == 0) {
                            // The view's deleteQuestion receives the response model. It runs only
                            // when the status is 0.
                            mvpView.deleteQuestion(model);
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
