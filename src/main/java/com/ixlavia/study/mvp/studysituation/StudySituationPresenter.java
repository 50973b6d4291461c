/*
 * Loads the current user's study situation for the term course and class held in StudyConstant.
 * The reply is read as a JSON array. Gson converts its first element into a StudySituationBean,
 * which is handed to getSituationDone. Malformed JSON sends a generic busy message to getDataFail.
 */
package com.ixlavia.study.mvp.studysituation;

import com.ixlavia.androidbase.rxjava.ApiCallback;
import com.ixlavia.study.StudyConstant;
import com.ixlavia.study.bean.StudySituationBean;
import com.ixlavia.study.mvp.StudyBasePresenter;
import com.google.gson.Gson;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class StudySituationPresenter extends StudyBasePresenter<StudySituationView> {

    public StudySituationPresenter(StudySituationView mvpView) {
        attachView(mvpView);
    }

    public void getSituation() {
        addSubscription(apiStores.getSituation(StudyConstant.termCourseId, StudyConstant.classId, StudyConstant.userId), new ApiCallback<String>() {
            @Override
            public void onBegin() {
            }

            @Override
            public void onEnd() {
            }

            @Override
            public void onSuccess(String response) {
                if (mvpView != null && response != null) {
                    try {
                        JSONArray array = new JSONArray(response);
                        // An empty array makes get(0) throw JSONException, so that case lands in
                        // the catch and reports the busy message.
                        JSONObject object = (JSONObject) array.get(0);
                        // An empty object as the first element means no data: nothing reaches the
                        // view, not even a failure.
                        if (!object.toString().equals("{}")) {
                            StudySituationBean situationBean = new Gson().fromJson(object.toString(), StudySituationBean.class);
                            if (situationBean != null) {
                                mvpView.getSituationDone(situationBean);
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        mvpView.getDataFail("系统繁忙，请稍后再试");
                    }

                }
            }

            @Override
            public void onWrong(String errorMsg) {
                if (mvpView != null) mvpView.getDataFail(errorMsg);
            }
        });
    }
}
