/*
 * Backs a notice list with two requests. getNotice fetches one page of notices by keyword for the
 * current user, class and term course. updateNotice sends one notice id to the server and tells
 * the view which list position it updated. Both requests read their ids from static StudyConstant
 * fields and forward failures to the view as a message. getNotice maps the whole raw string with
 * Gson, while updateNotice reads a single NUM field from a JSON object.
 */
package com.ixlavia.study.mvp.studynoticeindex;

import android.text.TextUtils;

import com.ixlavia.androidbase.rxjava.ApiCallback;
import com.ixlavia.study.StudyConstant;
import com.ixlavia.study.bean.StudyNoticeBean;
import com.ixlavia.study.bean.StudyNoticeGsonBean;
import com.ixlavia.study.mvp.StudyBasePresenter;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class StudyNoticeIndexPresenter extends StudyBasePresenter<StudyNoticeIndexView> {

    public StudyNoticeIndexPresenter(StudyNoticeIndexView view) {
        attachView(view);

    }

    public void getNotice(String keyword, String pageCurrent) {
        addSubscription(apiStores.getNotice(StudyConstant.termCourseId, StudyConstant.classId, StudyConstant.userId, "IOSPHONE", pageCurrent, keyword), new ApiCallback<String>() {
            @Override
            public void onBegin() {

            }

            @Override
            public void onSuccess(String model) {
                // An empty body produces no view callback at all.
                if (!TextUtils.isEmpty(model)) {

                    StudyNoticeGsonBean noticeGsonBean = new Gson().fromJson(model, StudyNoticeGsonBean.class);

                    // Starting from an empty list means the view gets a non-null list even when
                    // courseInfos is null or empty.
                    List<StudyNoticeBean> noticeList = new ArrayList<StudyNoticeBean>();

                    if (noticeGsonBean.getCourseInfos() != null) {
                        if (noticeGsonBean.getCourseInfos().size() > 0) {
                            noticeList = noticeGsonBean.getCourseInfos();
                        }
                    }

                    if (null != mvpView) {
                        mvpView.noticeDataDone(noticeList);
                    }
                }
            }

            @Override
            public void onWrong(String msg) {
                if (null != mvpView) {
                    mvpView.getDataFail(msg);
                }
            }

            @Override
            public void onEnd() {

            }
        });

    }

    /**
     * position is never sent to the server; it is captured by the callback and echoed back on
     * success, so the caller must keep it matched to NoticeId.
     */
    public void updateNotice(final int position, String NoticeId) {
        addSubscription(apiStores.updateNotice(StudyConstant.termCourseId, StudyConstant.classId, StudyConstant.userId, NoticeId), new ApiCallback<String>() {
            @Override
            public void onBegin() {

            }

            @Override
            public void onSuccess(String model) {

                if (!TextUtils.isEmpty(model)) {

                    try {
                        JSONObject jsonObject = new JSONObject(model);
                        int result = jsonObject.getInt("NUM");
                        // Only NUM equal to 1 triggers noticeUpdateDone. Any other value produces
                        // no callback, and a missing NUM or invalid JSON is only logged.
                        if (result == 1) {
                            if (null != mvpView) {
                                mvpView.noticeUpdateDone(position);
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onWrong(String msg) {
                if (null != mvpView) {
                    mvpView.getDataFail(msg);
                }
            }

            @Override
            public void onEnd() {

            }
        });
    }
}
