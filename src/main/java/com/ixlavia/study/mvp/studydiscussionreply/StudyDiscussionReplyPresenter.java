/*
 * Backs the discussion reply screen with three server calls: it loads the reply list, posts a
 * titled comment, and posts an untitled reply. Before posting, user text goes through encode,
 * which URL-encodes it as UTF-8, so the server receives percent-encoded title and content. Shared
 * ids such as term course, class, user and course come from the static StudyConstant fields. A
 * loaded list reaches the view through discussionReplyDone. Post outcomes reach it through
 * onReleaseSuccess or onReleaseFailure, and transport errors through getDataFail.
 */
package com.ixlavia.study.mvp.studydiscussionreply;

import android.text.TextUtils;

import com.ixlavia.androidbase.rxjava.ApiCallback;
import com.ixlavia.study.StudyConstant;
import com.ixlavia.study.bean.StudyAddDiscussionReplyBean;
import com.ixlavia.study.bean.StudyDiscussionReplyBean;
import com.ixlavia.study.mvp.StudyBasePresenter;
import com.google.gson.Gson;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * Description:讨论区回复列表Presenter
 */

public class StudyDiscussionReplyPresenter extends StudyBasePresenter<StudyDiscussionReplyView> {
    /**
     * Attaching here sets mvpView, which all three request callbacks use.
     */
    public StudyDiscussionReplyPresenter(StudyDiscussionReplyView mvpDiscussionReplyView) {
        this.attachView(mvpDiscussionReplyView);
    }

    /**
     * 发布带标题的评论，标题和内容会先做URL编码
     *
     * @param act_id  activity的id
     * @param title   文章标题
     * @param content 文章内容
     */
    public void releaseComment(String act_id, String task_id, String act_type, String title, String content, String mainCount, String layerCount, String myCount, String myReplayCount, String needTypeCode, String needPoint) {
        // act_id is passed twice, once after task_id and again after act_type. The count and need
        // arguments are forwarded as the strings given.
        addSubscription(
                apiStores.releaseComment(StudyConstant.termCourseId, StudyConstant.classId, StudyConstant.userId, StudyConstant.courseId, task_id,
                        act_id, act_type, act_id, encode(title), encode(content), mainCount,
                        layerCount, myCount, myReplayCount, needTypeCode, needPoint, StudyConstant.reqType),
                new ApiCallback<StudyAddDiscussionReplyBean>() {
                    @Override
                    public void onSuccess(StudyAddDiscussionReplyBean model) {
                        // A null model produces no view callback.
                        if (model != null) {
                            // Only a result of exactly 1 counts as posted; any other value, for
                            // example 0, is reported as onReleaseFailure.
                            if (model.getResult() == 1)
                                mvpView.onReleaseSuccess();
                            else
                                mvpView.onReleaseFailure();
                        }
                    }

                    @Override
                    public void onWrong(String msg) {
                        // The server or network error text is passed on unchanged.
                        mvpView.getDataFail(msg);
                    }

                    @Override
                    public void onBegin() {
                    }

                    @Override
                    public void onEnd() {
                    }
                }
        );
    }
    /**
     * 发布无标题的回复，内容会先做URL编码
     *
     * @param act_id  父活动的id---文章id
     * @param content 回复内容
     */
    public void releaseNoTitleComment(String act_id, String task_id, String content, String reply_id, String parent_id, String main_count, String layer_count, String my_count, String need_type,String need_point,String name,String
                                      reply_count) {
        // Argument order differs from the parameters: reply_count is sent before need_type, and
        // name goes last. act_id appears twice, and no reqType is sent.
        addSubscription(
                apiStores.releaseNoTitleComment(StudyConstant.termCourseId, StudyConstant.classId, StudyConstant.userId, StudyConstant.courseId, task_id,
                        act_id, act_id, encode(content), parent_id, main_count,
                        layer_count, my_count,reply_count,need_type,need_point,name),
                new ApiCallback<String>() {
                    @Override
                    public void onSuccess(String response) {
                        // Success is judged only by a non-empty body, and its content is not
                        // inspected, so a body such as "0" still counts as posted.
                        if (!TextUtils.isEmpty(response)) {
                            mvpView.onReleaseSuccess();
                        } else {
                            mvpView.onReleaseFailure();
                        }
                    }

                    @Override
                    public void onWrong(String msg) {
                        mvpView.getDataFail(msg);
                    }

                    @Override
                    public void onBegin() {
                    }

                    @Override
                    public void onEnd() {
                    }
                }
        );
    }

    /**
     * 请求服务器数据
     */
    public void getDiscussionReply(String task_id, String act_id, String act_type_id, String user_id) {
        // The caller's user_id is sent instead of StudyConstant.userId, so the list is fetched for
        // whichever user id is passed in.
        addSubscription(apiStores.getDiscussionReply(
                StudyConstant.termCourseId,
                StudyConstant.classId,
                user_id,
                StudyConstant.courseId,
                task_id,
                act_id,
                act_type_id,
                StudyConstant.reqType),
                new ApiCallback<String>() {
                    @Override
                    public void onSuccess(String model) {
                        if (!TextUtils.isEmpty(model)) {
                            try {
                                JSONArray jsonArray = new JSONArray(model);
                                Gson gson = new Gson();
                                // getString(0) returns the first array element as JSON text for
                                // Gson. An empty array throws JSONException, which leads to the
                                // catch below.
                                StudyDiscussionReplyBean StudyDiscussionReplyBean = gson.fromJson(jsonArray.getString(0), StudyDiscussionReplyBean.class);
                                if (mvpView != null) {
                                    mvpView.discussionReplyDone(StudyDiscussionReplyBean);
                                }
                            } catch (JSONException e) {
                                // A parse failure is only logged, and the view receives no
                                // callback.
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

                    // This request shows no loading indicator.
                    @Override
                    public void onBegin() {

                    }

                    @Override
                    public void onEnd() {

                    }
                }
        );
    }

    /**
     * For example, "a b&c" becomes "a+b%26c". If the charset lookup failed, the input would be
     * returned unencoded, but UTF-8 is a charset every Java platform must support.
     */
    private String encode(String str) {
        try {
            str = URLEncoder.encode(str, "utf-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return str;
    }
}
