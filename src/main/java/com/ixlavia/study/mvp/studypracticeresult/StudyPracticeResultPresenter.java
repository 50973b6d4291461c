/*
 * Loads a practice activity and rebuilds it as a list of integrated topics, each paired with its
 * sub-topics, for a StudyPracticeResultView. getPracticeInfo requests the data using the shared
 * ids in StudyConstant and reads the first object of the returned JSON array into a
 * StudyPracticeBean. For each topic in that bean's integrated list, it reads the array stored in
 * the same object under the topic's QASTORE_ID as that topic's sub-topics. The result replaces
 * myIntegratedList, which callers can also read or replace through the getter and setter.
 */
package com.ixlavia.study.mvp.studypracticeresult;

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

public class StudyPracticeResultPresenter extends StudyBasePresenter<StudyPracticeResultView> {
    /**
     * Holds the integrated topics of the latest load; each parsed response starts a fresh list.
     */
    private ArrayList<StudyIntegratedBean> myIntegratedList = new ArrayList<>();
    public StudyPracticeResultPresenter(StudyPracticeResultView studyPracticeResultView){
        attachView(studyPracticeResultView);
    }

    public ArrayList<StudyIntegratedBean> getMyIntegratedList() {
        return myIntegratedList;
    }

    public void setMyIntegratedList(ArrayList<StudyIntegratedBean> myIntegratedList) {
        this.myIntegratedList = myIntegratedList;
    }

    /**
     * doAgain is passed to the API as given; the view's loading indicator is shown at begin and
     * hidden at end.
     */
    public void getPracticeInfo(String actId,String taskId,String doAgain){
        addSubscription(apiStores.getPracticeInfo(StudyConstant.termCourseId, StudyConstant.classId, StudyConstant.userId, StudyConstant.courseId, actId, taskId, doAgain, StudyConstant.reqType), new ApiCallback<String>() {
            @Override
            public void onBegin() {
                if(mvpView!= null){
                    mvpView.showLoading();
                }
            }

            @Override
            public void onSuccess(String jsonStr) {
                // An empty or null response leaves myIntegratedList as it was and makes no view
                // call.
                if(TextUtils.isEmpty(jsonStr)==false){
                    try {
                        //第一处理
                        JSONArray jsonArray = new JSONArray(jsonStr);
                        JSONObject jsonObject = jsonArray.getJSONObject(0);

                        StudyPracticeBean practiceBean = new Gson().fromJson(jsonObject.toString(), StudyPracticeBean.class);
                        myIntegratedList = new ArrayList<>();
                        if(practiceBean != null){
                            List<StudyTopicInfoMapBean> itemTopicInfoMapBeen = practiceBean.getIntegratedList();
                            if(itemTopicInfoMapBeen != null && itemTopicInfoMapBeen.size() != 0){
                                for (StudyTopicInfoMapBean topicInfo:itemTopicInfoMapBeen) {
                                    StudyIntegratedBean studyIntegratedBean = new StudyIntegratedBean();
                                    studyIntegratedBean.setTopicBean(topicInfo);
                                    // The sub-topics sit beside the bean's own fields, keyed by
                                    // QASTORE_ID; for example, a topic whose QASTORE_ID is "q7"
                                    // takes its sub-topics from the "q7" array of the first
                                    // response object. If that key is missing, getJSONArray throws
                                    // and the whole load stops in the catch below.
                                    JSONArray itemJsonArray = jsonObject.getJSONArray(topicInfo.getMap().getQASTORE_ID());
                                    Type subTopicType = new TypeToken<ArrayList<StudyTopicInfoMapBean>>(){}.getType();
                                    ArrayList<StudyTopicInfoMapBean> subTopicList= new Gson().fromJson(itemJsonArray.toString(), subTopicType);
                                    studyIntegratedBean.setSubTopicList(subTopicList);
                                    myIntegratedList.add(studyIntegratedBean);
                                }
                            }

                        }

                        if(mvpView != null){
                            // Called even when practiceBean is null, with an empty list.
                            mvpView.getPracticeDone(practiceBean,myIntegratedList);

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

}
