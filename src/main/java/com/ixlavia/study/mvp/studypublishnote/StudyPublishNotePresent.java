/*
 * Creates and edits study notes and reports the saved note to a StudyPublishNoteView. addNote and
 * updateNote pass the title and content through encode, which URL-encodes them as UTF-8, and send
 * them with the shared term course, class and user ids from StudyConstant. Both parse the response
 * the same way and call noteDone. Neither shows or hides a loading indicator, because their
 * onBegin and onEnd are empty.
 */
package com.ixlavia.study.mvp.studypublishnote;

import android.text.TextUtils;

import com.ixlavia.androidbase.rxjava.ApiCallback;
import com.ixlavia.study.StudyConstant;
import com.ixlavia.study.bean.StudyNoteMapBean;
import com.ixlavia.study.mvp.StudyBasePresenter;
import com.google.gson.Gson;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import org.json.JSONArray;
import org.json.JSONException;

public class StudyPublishNotePresent extends StudyBasePresenter<StudyPublishNoteView> {
    public StudyPublishNotePresent(StudyPublishNoteView studyPublishNoteView) {
       attachView(studyPublishNoteView);
    }


    /**
     * isCommunion is sent as given; only the title and content are encoded.
     */
    public void addNote(String noteTile,String noteContent,String isCommunion){
        addSubscription(apiStores.addNote(StudyConstant.termCourseId, StudyConstant.classId, StudyConstant.userId,encode(noteTile),encode(noteContent), isCommunion), new ApiCallback<String>() {
            @Override
            public void onBegin() {

            }

            @Override
            public void onSuccess(String jsonStr) {
                if(TextUtils.isEmpty(jsonStr) == false){
                   try {
                       JSONArray  jsonArray = new JSONArray(jsonStr);
                       // The first array element is taken as text and parsed by Gson, so a
                       // one-element array holding the note object yields that note.
                       StudyNoteMapBean noteMapBean = new Gson().fromJson(jsonArray.getString(0), StudyNoteMapBean.class);
                       if(mvpView != null){
                           mvpView.noteDone(noteMapBean);
                       }

                   } catch (JSONException e) {
                       e.printStackTrace();
                   }
                }
            }

            @Override
            public void onWrong(String msg) {
                if(mvpView != null){
                    mvpView.getDataFail(msg);
                }

            }

            @Override
            public void onEnd() {

            }
        });
    }


    /**
     * Follows the same flow as addNote, with noteId passed unencoded to identify the note being
     * changed.
     */
    public void updateNote(String noteId,String noteTile,String noteContent,String isCommunion){
        addSubscription(apiStores.updateNote(StudyConstant.termCourseId, StudyConstant.classId, StudyConstant.userId,noteId, encode(noteTile), encode(noteContent), isCommunion), new ApiCallback<String>() {
            @Override
            public void onBegin() {

            }

            @Override
            public void onSuccess(String jsonStr) {
                if(TextUtils.isEmpty(jsonStr) == false){
                    try {
                        JSONArray  jsonArray = new JSONArray(jsonStr);
                        StudyNoteMapBean noteMapBean = new Gson().fromJson(jsonArray.getString(0), StudyNoteMapBean.class);
                        if(mvpView != null){
                            mvpView.noteDone(noteMapBean);
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onWrong(String msg) {
                if(mvpView != null){
                    mvpView.getDataFail(msg);
                }

            }

            @Override
            public void onEnd() {

            }
        });
    }

    /**
     * Returns the URL-encoded form of the input, so "a b" becomes "a+b"; if encoding throws, the
     * input comes back unchanged.
     */
    private String encode(String json){
        String newStr = json;
        try {
            newStr = URLEncoder.encode( newStr,"utf-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return newStr;
    }

}
