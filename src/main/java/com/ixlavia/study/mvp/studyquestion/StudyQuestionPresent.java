/*
 * Fetches one page of course questions and passes the page count and the question maps to a
 * StudyQuestionView. getQuestion turns a tab index into two optional filters and requests a page
 * of ten. It reads the first element of the response array into a StudyQuestionGsonBean and
 * unwraps the map of each entry in its RESULT_LIST.
 */
package com.ixlavia.study.mvp.studyquestion;

import android.text.TextUtils;

import com.ixlavia.androidbase.rxjava.ApiCallback;
import com.ixlavia.study.StudyConstant;
import com.ixlavia.study.bean.StudyQuestionGsonBean;
import com.ixlavia.study.bean.StudyQuestionListBean;
import com.ixlavia.study.bean.StudyQuestionMapBean;
import com.ixlavia.study.mvp.StudyBasePresenter;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

public class StudyQuestionPresent extends StudyBasePresenter<StudyQuestionView> {

    public StudyQuestionPresent(StudyQuestionView studyQuestionView) {
        attachView(studyQuestionView);
    }

    /**
     * Index 2 sets not_ans to "READLY", index 3 sets itsmine_flag to "yes", and any other index
     * leaves both null. pageCurrent and the page size "10" are sent as strings.
     */
    public void getQuestion(int questionTypeIndex,String pageCurrent){
        String not_ans = null;
        String itsmine_flag = null ;
        if(questionTypeIndex == 2){
            not_ans = "READLY";
        }else if(questionTypeIndex ==3){
            itsmine_flag = "yes";
        }
        addSubscription(apiStores.getQuestion(StudyConstant.termCourseId, StudyConstant.classId, StudyConstant.userId, not_ans, itsmine_flag, pageCurrent,"10"), new ApiCallback<String>() {
            @Override
            public void onBegin() {

            }

            @Override
            public void onSuccess(String jsonStr) {
                if(TextUtils.isEmpty(jsonStr) == false){
                    try {
                        JSONArray  jsonArray = new JSONArray(jsonStr);
                        StudyQuestionGsonBean questionGsonBean = new Gson().fromJson(jsonArray.getString(0), StudyQuestionGsonBean.class);
                        List<StudyQuestionMapBean> list = new ArrayList<>();
                        List<StudyQuestionListBean> jsonBeanList = questionGsonBean.getRESULT_LIST();
                        // An empty or missing RESULT_LIST still reaches the view, as an empty list
                        // together with the page count.
                        if(jsonBeanList != null && jsonBeanList.size() != 0){
                            for (StudyQuestionListBean questionListBean:jsonBeanList) {
                                list.add(questionListBean.getMap());
                            }
                        }
                        if(mvpView!=null){
                            mvpView.questionDataDone(questionGsonBean.getPages(),list);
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

}
