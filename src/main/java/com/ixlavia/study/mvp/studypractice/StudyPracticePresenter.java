/*
 * Loads a practice for an activity and task and turns it into the exam bean plus one integrated
 * item per topic in the exam's integrated list. The raw response is a JSON array whose first
 * object holds both the exam fields and, keyed by each topic's QASTORE_ID, an array of that
 * topic's sub-topics. Each integrated item pairs a topic with its parsed sub-topics and is
 * appended to myIntegratedList. That list is then passed to the view along with the exam. Loading
 * is shown in onBegin and hidden in onEnd.
 */
package com.ixlavia.study.mvp.studypractice;

import android.text.TextUtils;

import com.ixlavia.androidbase.rxjava.ApiCallback;
import com.ixlavia.study.StudyConstant;
import com.ixlavia.study.bean.StudyIntegratedBean;
import com.ixlavia.study.bean.StudyPracticeBean;
import com.ixlavia.study.bean.StudyTopicInfoMapBean;
import com.ixlavia.study.mvp.StudyBasePresenter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class StudyPracticePresenter extends StudyBasePresenter<StudyPracticeView> {
    /**
     * Accumulates across calls: getPracticeInfo appends to it and never clears it, so a second
     * call adds new topics after the old ones unless the caller replaces the list through the
     * setter.
     */
    private ArrayList<StudyIntegratedBean> myIntegratedList = new ArrayList<>();

    /**
     * Returns the field itself, so changes the caller makes show up in later getPracticeDone
     * calls.
     */
    public ArrayList<StudyIntegratedBean> getMyIntegratedList() {
        return myIntegratedList;
    }

    public void setMyIntegratedList(ArrayList<StudyIntegratedBean> myIntegratedList) {
        this.myIntegratedList = myIntegratedList;
    }

    public StudyPracticePresenter(StudyPracticeView mvpView) {
        attachView(mvpView);
    }


    public void getPracticeInfo(String actId,String taskId,String doAgain){

        addSubscription(apiStores.getPracticeInfo(StudyConstant.termCourseId,StudyConstant.classId,StudyConstant.userId,StudyConstant.courseId,actId,taskId,doAgain,StudyConstant.reqType), new ApiCallback<String>() {
            @Override
            public void onBegin() {
                if (mvpView != null) {
                    mvpView.showLoading();
                }
            }

            @Override
            public void onSuccess(String model) {
                // With no attached view the response is not parsed at all, and myIntegratedList
                // stays unchanged.
                if (mvpView != null){
                    if (!TextUtils.isEmpty(model)){
                        JSONArray jsonArray = null;
                        try {
                            jsonArray = new JSONArray(model);
                            // Only element 0 is used; the whole object is serialised back to text
                            // so Gson can map its exam fields.
                            JSONObject jsonObject = jsonArray.getJSONObject(0);
                            StudyPracticeBean exam = new Gson().fromJson(jsonObject.toString(),StudyPracticeBean.class);
                            if (exam != null){
                                List<StudyTopicInfoMapBean> topicList = exam.getIntegratedList();
                                // A null or empty integrated list adds no items, but the exam is
                                // still passed to the view.
                                if (topicList != null && topicList.size() != 0){
                                    for (StudyTopicInfoMapBean topicBean : topicList){
                                        StudyIntegratedBean integratedBean = new StudyIntegratedBean();
                                        integratedBean.setTopicBean(topicBean);
                                        try {
                                            // If the QASTORE_ID key is absent or any part of the
                                            // lookup or parse throws, the topic still gets added,
                                            // with an empty sub-topic list.
                                            JSONArray subArray = jsonObject.getJSONArray(topicBean.getMap().getQASTORE_ID());
                                            // TypeToken keeps the generic element type, so Gson
                                            // builds StudyTopicInfoMapBean items rather than plain
                                            // maps.
                                            Type type = new TypeToken<ArrayList<StudyTopicInfoMapBean>>(){}.getType();
                                            integratedBean.setSubTopicList((ArrayList<StudyTopicInfoMapBean>)new Gson().fromJson(subArray.toString(),type));
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                            integratedBean.setSubTopicList(new ArrayList<StudyTopicInfoMapBean>());
                                        }
                                        myIntegratedList.add(integratedBean);
                                    }
                                }
                            }
                            mvpView.getPracticeDone(exam, myIntegratedList);
                        }catch (Exception e){
                            // Any failure while reading the outer array or the exam, such as an
                            // empty array, sends a fixed error text to the view. Items already
                            // appended stay in myIntegratedList.
                            e.printStackTrace();
                            mvpView.getDataFail("未知错误");
                        }
                    }else {
                        // An empty body sends the same fixed error text.
                        mvpView.getDataFail("未知错误");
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
                if (mvpView != null){
                    mvpView.hideLoading();
                }
            }
        });
    }
}
