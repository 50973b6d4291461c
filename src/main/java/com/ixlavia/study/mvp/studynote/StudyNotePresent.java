/*
 * Loads notes for the current user, class and term course, filtered by the two given flags, and
 * passes the note list to the attached view. The response arrives as a raw string that holds a
 * JSON array. Only its first element is parsed with Gson into a note bean, and that bean's list
 * goes to the view. Request failures are forwarded to the view as a message.
 */
package com.ixlavia.study.mvp.studynote;

import android.text.TextUtils;

import com.ixlavia.androidbase.rxjava.ApiCallback;
import com.ixlavia.study.StudyConstant;
import com.ixlavia.study.bean.StudyNoteGsonBean;
import com.ixlavia.study.mvp.StudyBasePresenter;
import com.google.gson.Gson;

import org.json.JSONArray;
import org.json.JSONException;

public class StudyNotePresent extends StudyBasePresenter<StudyNoteView> {

    public StudyNotePresent(StudyNoteView view) {
        attachView(view);
    }

    public void getNote(String isMyFlag, String clsMtShare) {

        addSubscription(apiStores.getNote(StudyConstant.termCourseId, StudyConstant.classId, StudyConstant.userId, isMyFlag, clsMtShare), new ApiCallback<String>() {
            @Override
            public void onBegin() {

            }

            @Override
            public void onSuccess(String model) {

                // An empty or null body is dropped with no view callback.
                if (!TextUtils.isEmpty(model)) {
                    try {
                        JSONArray array = new JSONArray(model);

                        // Element 0 is read as a string and parsed. An empty array makes getString
                        // throw JSONException, which is caught below and only logged.
                        StudyNoteGsonBean noteGsonBean = new Gson().fromJson(array.getString(0), StudyNoteGsonBean.class);
                        if (mvpView != null) {
                            mvpView.noteDataDone(noteGsonBean.getNOTELIST());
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

            @Override
            public void onEnd() {

            }
        });
    }

}
