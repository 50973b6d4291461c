/*
 * Loads the current user's own comment for one discussion activity and hands it to the attached
 * view as a StudyDiscussionMyCommentBean. Course, class, user and request-type values come from
 * the static StudyConstant fields; only the activity-specific ids come from the caller. The
 * response text is a JSON array, and only its first element is mapped with Gson. Network or server
 * failures go to getDataFail, while empty or unparsable bodies produce no view callback at all.
 */
package com.ixlavia.study.mvp.studydiscussionmycomment;

import android.text.TextUtils;

import com.ixlavia.androidbase.rxjava.ApiCallback;
import com.ixlavia.study.StudyConstant;
import com.ixlavia.study.bean.StudyDiscussionMyCommentBean;
import com.ixlavia.study.mvp.StudyBasePresenter;
import com.google.gson.Gson;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 讨论区我的评论Presenter
 */

public class StudyDiscussionMyCommentPresenter extends StudyBasePresenter<StudyDiscussionMyCommentView> {
    /**
     * The view must be attached here, because every callback below reads mvpView when the response
     * arrives.
     */
    public StudyDiscussionMyCommentPresenter(StudyDiscussionMyCommentView mvpDiscussionMyCommentView) {
        this.attachView(mvpDiscussionMyCommentView);
    }

    /**
     * 请求服务器数据
     */

    public void getDiscussionMyComment(String act_id, String task_id, String act_type) {
        // task_id is sent before act_id, the reverse of this method's parameter order.
        addSubscription(apiStores.getDiscussionMyComment(
                StudyConstant.termCourseId,
                StudyConstant.classId,
                StudyConstant.userId,
                StudyConstant.courseId,
                task_id,
                act_id,
                act_type,
                StudyConstant.reqType),
                new ApiCallback<String>() {
                    @Override
                    public void onSuccess(String model) {
                        // A null or empty body is dropped silently, so the view gets neither a
                        // success nor a failure callback.
                        if (!TextUtils.isEmpty(model)) {
                            try {
                                JSONArray jsonArray = new JSONArray(model);
                                // Only index 0 is used: for "[{...},{...}]" the second object is
                                // ignored, and for "[]" get(0) throws the JSONException caught
                                // below.
                                JSONObject jsonObject = (JSONObject) jsonArray.get(0);
                                Gson gson = new Gson();
                                // Re-serialising the JSONObject gives Gson plain JSON text to map
                                // onto the bean's fields.
                                StudyDiscussionMyCommentBean studyDiscussionMyCommentBean = gson.fromJson(jsonObject.toString(), StudyDiscussionMyCommentBean.class);
                                if (mvpView != null) {
                                    mvpView.discussionMyCommentDone(studyDiscussionMyCommentBean);
                                }
                            } catch (JSONException e) {
                                // A parse failure is only logged, and the view is not told.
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

                    // No loading indicator is shown for this request.
                    @Override
                    public void onBegin() {

                    }

                    @Override
                    public void onEnd() {

                    }
                }
        );
    }
}
