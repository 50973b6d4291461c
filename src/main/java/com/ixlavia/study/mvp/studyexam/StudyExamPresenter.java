/*
 * Loads an exam paper from the server and turns its JSON reply into a StudyExamBean plus a list of
 * integrated (compound) questions for StudyExamView. getExamInfo sends the request with the
 * session values held in StudyConstant. On success the reply's first object is parsed twice: once
 * by Gson into the bean, and once by hand, where each classification ID and each integrated
 * question's QASTORE_ID is looked up as a key holding a further array of topics. Regular topics
 * are stored on the bean, while integrated ones are wrapped with their sub-topics and appended to
 * myIntegratedList, which is shared with callers through its getter and setter.
 */
package com.ixlavia.study.mvp.studyexam;

import android.text.TextUtils;

import com.ixlavia.androidbase.rxjava.ApiCallback;
import com.ixlavia.study.StudyConstant;
import com.ixlavia.study.bean.StudyExamBean;
import com.ixlavia.study.bean.StudyExamClassifiedMapBean;
import com.ixlavia.study.bean.StudyIntegratedBean;
import com.ixlavia.study.bean.StudyTopicInfoMapBean;
import com.ixlavia.study.mvp.StudyBasePresenter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class StudyExamPresenter extends StudyBasePresenter<StudyExamView> {

    /**
     * Results of every getExamInfo call are appended here and nothing in this class clears it, so
     * a second call adds to what the first left unless setMyIntegratedList replaced the list in
     * between.
     */
    private ArrayList<StudyIntegratedBean> myIntegratedList = new ArrayList<>();

    public StudyExamPresenter(StudyExamView view) {
        attachView(view);
    }

    public ArrayList<StudyIntegratedBean> getMyIntegratedList() {
        return myIntegratedList;
    }

    public void setMyIntegratedList(ArrayList<StudyIntegratedBean> myIntegratedList) {
        this.myIntegratedList = myIntegratedList;
    }

    //获取试卷信息
    public void getExamInfo(String testId, String testPaperId, String formType) {
        // The course, class, user and request-type values come from static StudyConstant fields,
        // so they must be set before this is called; only the test IDs and form type come from the
        // arguments.
        addSubscription(apiStores.getEaxmInfo(StudyConstant.termCourseId, StudyConstant.classId, StudyConstant.userId,
                StudyConstant.courseId, testId, testPaperId, formType, StudyConstant.reqType),
                new ApiCallback<String>() {
                    @Override
                    public void onSuccess(String model) {
                        if (!TextUtils.isEmpty(model)) {
                            try {
                                JSONArray jsonArray = new JSONArray(model);
                                // Only the first element of the reply array is read; an empty
                                // array throws here and ends in getDataFail.
                                JSONObject jsonObject = jsonArray.getJSONObject(0);
                                StudyExamBean examBean = new Gson().fromJson(jsonObject.toString(), StudyExamBean.class);
                                if (examBean != null) {
                                    List<StudyExamClassifiedMapBean> classifiedList = examBean.getCLASSIFIED();
                                    List<StudyTopicInfoMapBean> integratedList = new ArrayList<>();//综合题
                                    if (classifiedList != null && classifiedList.size() != 0) {
                                        ArrayList<StudyTopicInfoMapBean> topicInfoMapBeanList = new ArrayList<>();
                                        StudyExamClassifiedMapBean classifiedMapBean;
                                        for (int i = 0; i < classifiedList.size(); i++) {
                                            classifiedMapBean = classifiedList.get(i);
                                            try {
                                                // Each classification's topics sit in the top-level
                                                // object under a key equal to its CLASSIFIED_ID; the
                                                // inner try means a missing or malformed key skips
                                                // only that classification.
                                                JSONArray array = jsonObject.getJSONArray(classifiedMapBean.getMap().getCLASSIFIED_ID());
                                                Type getType = new TypeToken<ArrayList<StudyTopicInfoMapBean>>() {
                                                }.getType();
                                                ArrayList<StudyTopicInfoMapBean> mapBeanArrayList = new Gson().fromJson(array.toString(), getType);
                                                if (mapBeanArrayList != null && mapBeanArrayList.size() > 0) {
                                                    for (int ii = 0; ii < mapBeanArrayList.size(); ii++) {
                                                        // Each topic is tagged with the classification it
                                                        // came from so later steps can group it.
                                                        mapBeanArrayList.get(ii).getMap().setWORK_CLASSIFIED_ID(classifiedMapBean.getMap().getCLASSIFIED_ID());
                                                        // Topics are split by QASTORE_TYPE: with a
                                                        // classification holding three topics, one of them
                                                        // "integrated", two go to topicInfoMapBeanList and
                                                        // one to integratedList.
                                                        if (mapBeanArrayList.get(ii).getMap().getQASTORE_TYPE().equals("integrated")) {
                                                            integratedList.add(mapBeanArrayList.get(ii));
                                                        } else {
                                                            topicInfoMapBeanList.add(mapBeanArrayList.get(ii));
                                                        }
                                                    }
                                                }
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }
                                        }
                                        // The bean's topic list is replaced only when at least one
                                        // regular topic was found; otherwise it keeps whatever
                                        // Gson parsed.
                                        if (topicInfoMapBeanList.size() > 0) {
                                            examBean.setTopicInfoMapBeanList(topicInfoMapBeanList);
                                        }
                                        if (integratedList.size() > 0) {//综合题的处理
                                            for (StudyTopicInfoMapBean oneBean : integratedList) {
                                                StudyIntegratedBean myIntegratedBean = new StudyIntegratedBean();
                                                myIntegratedBean.setTopicBean(oneBean);
                                                try {
                                                    // An integrated question's sub-topics are stored in
                                                    // the top-level object under a key equal to the
                                                    // question's QASTORE_ID.
                                                    JSONArray array = jsonObject.getJSONArray(oneBean.getMap().getQASTORE_ID());
                                                    Type getType = new TypeToken<ArrayList<StudyTopicInfoMapBean>>() {
                                                    }.getType();
                                                    ArrayList<StudyTopicInfoMapBean> mapBeanArrayList = new Gson().fromJson(array.toString(), getType);
                                                    if (mapBeanArrayList != null && mapBeanArrayList.size() > 0) {
                                                        for (int i = 0; i < mapBeanArrayList.size(); i++) {
                                                            // Sub-topics take the parent's CLASSIFIED_ID field
                                                            // as their WORK_CLASSIFIED_ID.
                                                            mapBeanArrayList.get(i).getMap().setWORK_CLASSIFIED_ID(oneBean.getMap().getCLASSIFIED_ID());
                                                        }
                                                    }
                                                    myIntegratedBean.setSubTopicList(mapBeanArrayList);
                                                } catch (Exception e) {
                                                    e.printStackTrace();
                                                    // If the sub-topic lookup or parse fails, the
                                                    // wrapper still gets an empty list and is still
                                                    // added below.
                                                    myIntegratedBean.setSubTopicList(new ArrayList<StudyTopicInfoMapBean>());
                                                }
                                                myIntegratedList.add(myIntegratedBean);
                                            }
                                        }
                                    }
                                }
                                // Reached after any successful parse, including when examBean is
                                // null or has no classifications, in which case the view gets the
                                // bean as parsed and the list as it stood.
                                mvpView.getExamDone(examBean, myIntegratedList);
                            } catch (Exception e) {
                                e.printStackTrace();
                                if (mvpView != null) {
                                    mvpView.getDataFail("未知错误");
                                }
                            }
                        } else {
                            // A null or empty body is reported with the same generic message as a
                            // parse failure.
                            if (mvpView != null) {
                                mvpView.getDataFail("未知错误");
                            }
                        }
                    }

                    @Override
                    public void onBegin() {
                        if (mvpView != null) {
                            mvpView.showLoading();
                        }
                    }

                    @Override
                    public void onEnd() {
                        if (mvpView != null) {
                            mvpView.hideLoading();
                        }
                    }

                    @Override
                    public void onWrong(String msg) {
                        if (mvpView != null) {
                            mvpView.getDataFail(msg);
                        }
                    }
                });
    }
}
