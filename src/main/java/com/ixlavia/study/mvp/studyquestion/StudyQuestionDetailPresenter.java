/*
 * Loads the replies to one question, with each reply's comments, and posts new replies, reporting
 * both to a StudyQuestionDetailView. getReplay strips the outer characters of the response to get
 * a single JSON object and reads its RLIST into reply beans. initComment then looks up each
 * reply's comment array in that same object under the reply's id. replyQuestion sends a reply and
 * turns the result into a true or false flag. Both requests show loading on begin and hide it on
 * end.
 */
package com.ixlavia.study.mvp.studyquestion;

import com.ixlavia.androidbase.rxjava.ApiCallback;
import com.ixlavia.study.bean.StudyQuestionCommentBean;
import com.ixlavia.study.bean.StudyQuestionReplyBean;
import com.ixlavia.study.bean.StudyQuestionReplyCommentBean;
import com.ixlavia.study.bean.StudyQuestionReplyDataBean;
import com.ixlavia.study.mvp.StudyBasePresenter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class StudyQuestionDetailPresenter extends StudyBasePresenter<StudyQuestionDetailView> {

    public StudyQuestionDetailPresenter(StudyQuestionDetailView studyQuestionDetailView) {
        attachView(studyQuestionDetailView);
    }


    public void getReplay(String questionId){
        addSubscription(apiStores.getReplay(questionId), new ApiCallback<String>() {
            @Override
            public void onBegin() {
                if(mvpView!= null){
                    mvpView.showLoading();
                }
            }

            @Override
            public void onSuccess(String jsonStr) {

                if(jsonStr != null ){

                    try {
                        // Drops the first and last character, so a response "[{...}]" becomes
                        // "{...}"; a response shorter than two characters makes substring throw,
                        // and the catch below absorbs it.
                        String strJson =  jsonStr.substring(1,jsonStr.length()-1);
                        StudyQuestionReplyDataBean replyDataBean = new Gson().fromJson(strJson,StudyQuestionReplyDataBean.class);
                        // When RLIST is null or empty, the view gets no getReplyDone call.
                        if(replyDataBean != null && replyDataBean.getRLIST() != null && replyDataBean.getRLIST().size() != 0){
                            for (StudyQuestionReplyBean replyBean:replyDataBean.getRLIST()) {
                                // initComment parses strJson again for each reply, so n replies
                                // mean n parses of the full text.
                                initComment(replyBean,strJson);
                            }
                           if(mvpView != null){
                               mvpView.getReplyDone(replyDataBean.getRLIST());
                           }
                        }
                    } catch (Exception e) {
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
                if(mvpView!= null){
                    mvpView.hideLoading();
                }
            }
        });
    }

    /**
     * Attaches the comments found under the reply's id, so a reply with id "r3" takes the "r3"
     * array. If the key is absent, getJSONArray throws a JSONException, which is caught, and the
     * reply keeps whatever comments it had. An empty array also leaves the reply's comments unset.
     */
    private void initComment(StudyQuestionReplyBean replyBean,String strJson){
        try {
            JSONObject  commentJson = new JSONObject(strJson);
            JSONArray  jsonArray = commentJson.getJSONArray(replyBean.getId());
            if(jsonArray != null){
                    Type commentType = new TypeToken<ArrayList<StudyQuestionReplyCommentBean>>(){}.getType();
                    List<StudyQuestionReplyCommentBean> commentBeanList = new Gson().fromJson(jsonArray.toString(), commentType);
                    if(commentBeanList != null&&commentBeanList.size()!=0){
                        replyBean.setComments(commentBeanList);
                    }

            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }


    /**
     * content is sent as given, without URL encoding.
     */
    public void replyQuestion(String subjectId,String content,String parentId,String userId){
        addSubscription(apiStores.replyQuestion(subjectId, content, parentId, userId), new ApiCallback<List<StudyQuestionCommentBean>>() {
            @Override
            public void onBegin() {
                if(mvpView!= null){
                    mvpView.showLoading();
                }
            }

            @Override
            public void onSuccess(List<StudyQuestionCommentBean> commentBeen) {
                if(mvpView!=null){
                    // Any non-null list, even an empty one, counts as a posted reply.
                    if(commentBeen != null){
                        mvpView.replyQuestionDone(true);
                    }else{
                        mvpView.replyQuestionDone(false);
                    }

                }
            }

            @Override
            public void onWrong(String msg) {
                if(mvpView != null){
                    mvpView.getDataFail(msg);
                    // On error the view gets the message first, then the false flag.
                    mvpView.replyQuestionDone(false);
                }
            }

            @Override
            public void onEnd() {
                if(mvpView!= null){
                    mvpView.hideLoading();
                }
            }
        });
    }

}
