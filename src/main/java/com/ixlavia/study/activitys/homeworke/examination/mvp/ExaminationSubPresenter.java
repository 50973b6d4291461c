/*
 * Adds submission to the inherited homework list load. submitWorkQuestion posts the caller's JSON
 * string unchanged as the body and signs it from time(), like the list request. Status 0 goes to
 * submitWorkQuestionBeanDone, other statuses and failures go to getDataFail, and hideLoading
 * always follows.
 */
package com.ixlavia.study.activitys.homeworke.examination.mvp;

import com.ixlavia.androidbase.rxjava.ApiCallback;
import com.ixlavia.androidbase.utils.Md5Tool;
import com.ixlavia.study.StudyConstant;
import com.ixlavia.study.bean.SubmitWorkQuestionBean;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Loads the examination and submits the answered paper as one JSON body.
 */
public class ExaminationSubPresenter extends ExaminationPresenter<ExaminationSubView> {

    public ExaminationSubPresenter(ExaminationSubView view) {
        super(view);
    }

    public void submitWorkQuestion(String json) {
        String time = time();
        String sign = Md5Tool.hex_md5(APP_KEY + APP_SECRET + time);
        // The string is sent as is with a UTF-8 JSON content type, and nothing here checks that it
        // is valid JSON.
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), json);
        addSubscription(apiStores.submitWorkQuestion(body, time, APP_KEY, APP_SECRET, StudyConstant.appId, sign),
                new ApiCallback<SubmitWorkQuestionBean>() {
                    @Override
                    public void onSuccess(SubmitWorkQuestionBean model) {
                        // A null body gets no result callback, but onEnd still hides the loading
                        // indicator.
                        if (mvpView != null && model != null) {
                            if (model.getStatus() == 0) {
                                mvpView.submitWorkQuestionBeanDone(model);
                            } else {
                                mvpView.getDataFail(model.getMessage());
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
                    public void onBegin() {
                    }

                    // Runs after success and failure alike, even though nothing in this presenter
                    // calls showLoading.
                    @Override
                    public void onEnd() {
                        if (mvpView != null) {
                            mvpView.hideLoading();
                        }
                    }
                });
    }
}
