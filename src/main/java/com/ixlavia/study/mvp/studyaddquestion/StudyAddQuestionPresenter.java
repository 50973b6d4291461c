/*
 * Submits a new question's title and content for the current course, class and user held in
 * StudyConstant. It gives the first object of the JSON array reply to the view as a
 * StudyQuestionMapBean. The title and content are URL-encoded as UTF-8 before sending.
 */
package com.ixlavia.study.mvp.studyaddquestion;

import android.text.TextUtils;

import com.ixlavia.androidbase.rxjava.ApiCallback;
import com.ixlavia.study.StudyConstant;
import com.ixlavia.study.bean.StudyQuestionMapBean;
import com.ixlavia.study.mvp.StudyBasePresenter;
import com.google.gson.Gson;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import org.json.JSONArray;
import org.json.JSONException;

public class StudyAddQuestionPresenter extends StudyBasePresenter<StudyAddQuestionView> {

    public StudyAddQuestionPresenter(StudyAddQuestionView view) {
        attachView(view);
    }

    public void addQuestion( String custTitle,  String custContent) {
        addSubscription(apiStores.addQuestion(StudyConstant.termCourseId, StudyConstant.classId, StudyConstant.userId,
                encode(custTitle), encode(custContent)), new ApiCallback<String>() {
            @Override
            public void onSuccess(String model) {
                // An empty reply, or one that is not a JSON array, gives no callback to the view.
                if(!TextUtils.isEmpty(model)){
                    try {
                        JSONArray json = new JSONArray(model);
                        Gson gson = new Gson();
                        // Only element 0 of the array is read; any further elements are ignored.
                        StudyQuestionMapBean addQuestionBean = gson.fromJson(json.getString(0), StudyQuestionMapBean.class);
                        if(mvpView != null){
                            mvpView.addQuestionDone(addQuestionBean);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onWrong(String msg) {
                if (mvpView != null) {
                    mvpView.getDataFail(msg);
                }
            }

            // The begin and end hooks do nothing, so no loading state is shown.
            @Override
            public void onBegin() {

            }

            @Override
            public void onEnd() {

            }
        });
    }

    /**
     * Uses form encoding, for example "a b&c" becomes "a+b%26c"; if the charset were unsupported,
     * the text is returned unchanged.
     */
    private String encode(String str) {
        try {
            return URLEncoder.encode(str, "utf-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            return str;
        }
    }
}
