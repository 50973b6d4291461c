/*
 * Fetches a video activity's quiz and turns the response into an ordered list of questions, each
 * paired with its options, for StudyVideoTopicView. The true/false, single-choice and
 * multiple-choice lists are flattened into one pool. Questions are picked from that pool in
 * qaInfoList order by matching QASTORE_ID, and their options are looked up in the response's
 * OPTION map under the same id. Only a non-empty result is delivered. The loading indicator is
 * shown in onBegin and hidden in onEnd.
 */
package com.ixlavia.study.mvp.studyvideo;

import com.ixlavia.androidbase.rxjava.ApiCallback;
import com.ixlavia.study.StudyConstant;
import com.ixlavia.study.bean.StudyVideoMapTopicBean;
import com.ixlavia.study.bean.StudyVideoParentBean;
import com.ixlavia.study.bean.StudyVideoQAInfoBean;
import com.ixlavia.study.bean.StudyVideoTopicBean;
import com.ixlavia.study.bean.StudyVideoTopicOptionBean;
import com.ixlavia.study.mvp.StudyBasePresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * 类描述：视频答题
 */

public class StudyVideoTopicPresenter extends StudyBasePresenter<StudyVideoTopicView> {

    public StudyVideoTopicPresenter(StudyVideoTopicView mvpView) {
        super();
        attachView(mvpView);
    }

    /**
     * Request ids come from StudyConstant as is, with no restore from preferences, so empty ids
     * are sent unchanged.
     */
    public void getVideoTopic(String actId, String taskId, String actType) {
        addSubscription(apiStores.getVideoTopic(
                StudyConstant.termCourseId,
                StudyConstant.classId,
                StudyConstant.userId,
                StudyConstant.courseId,
                actId,
                taskId, actType, StudyConstant.reqType),
                new ApiCallback<StudyVideoParentBean>() {
                    @Override
                    public void onBegin() {
                        if (mvpView != null) {
                            mvpView.showLoading();
                        }
                    }

                    @Override
                    public void onSuccess(StudyVideoParentBean model) {
                        //得到模块
                        if (model != null) {
                            //处理数据
                            //获取试卷真实的id
                            List<StudyVideoQAInfoBean> qaInfoList = model.getQaInfoList();

                            // Pool of all question bodies, filled in the order true/false, then
                            // single-choice, then multiple-choice.
                            List<StudyVideoTopicBean> temp = new ArrayList<>();

                            //获取判断题
                            List<StudyVideoMapTopicBean> whetherList = model.getWhetherList();
                            // A null or empty list of any type is skipped, so the pool can hold
                            // only the other types, or nothing.
                            if (whetherList != null && whetherList.size() != 0) {
                                for (StudyVideoMapTopicBean bean : whetherList) {
                                    temp.add(bean.getMap());
                                }
                            }
                            //单选题
                            List<StudyVideoMapTopicBean> radioList = model.getRadioList();
                            if (radioList != null && radioList.size() != 0) {
                                for (StudyVideoMapTopicBean bean : radioList) {
                                    temp.add(bean.getMap());
                                }
                            }

                            //多选题
                            List<StudyVideoMapTopicBean> checkBoxList = model.getCheckBoxList();
                            if (checkBoxList != null && checkBoxList.size() != 0) {
                                for (StudyVideoMapTopicBean bean : checkBoxList) {
                                    temp.add(bean.getMap());
                                }
                            }

                            //获取题目
                            List<StudyVideoTopicBean> topics = new ArrayList<>();
                            // For each info entry, every pool entry with an equal QASTORE_ID is
                            // added. Ids with no match are dropped, and an id that appears twice
                            // in the pool adds that question twice. Example: info ids [B, A] with
                            // pool [A, B] give topics [B, A].
                            if (qaInfoList != null && qaInfoList.size() != 0) {
                                for (StudyVideoQAInfoBean bean : qaInfoList) {
                                    for (StudyVideoTopicBean tBean : temp) {
                                        if (bean.getQASTORE_ID().equals(tBean.getQASTORE_ID())) {
                                            topics.add(tBean);
                                        }
                                    }
                                }
                            }


                            List<StudyVideoTopicOptionBean> topicOpts = new ArrayList<>();
                            if (topics.size() != 0) {
                                //获取题目的选项
                                for (StudyVideoTopicBean topicBean : topics) {
                                    // Every matched question gets a wrapper; if no OPTION key
                                    // matches its id, the options stay unset.
                                    StudyVideoTopicOptionBean topicOpt = new StudyVideoTopicOptionBean();
                                    topicOpt.setTopicBean(topicBean);
                                    // Map keys are unique, so at most one key matches, and the
                                    // list stored under it becomes this question's options.
                                    for (String key : model.getOPTION().keySet()) {
                                        if (topicBean.getQASTORE_ID().equals(key)) {
                                            topicOpt.setOptions(model.getOPTION().get(key));
                                        }
                                    }
                                    topicOpts.add(topicOpt);
                                }
                            }


                            // When no question matched, the view receives no callback at all,
                            // neither success nor getDataFail.
                            if (topicOpts.size() != 0) {
                                if (mvpView != null) {
                                    mvpView.getVideoTopicDone(topicOpts);
                                }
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
                        if (mvpView != null) {
                            mvpView.hideLoading();
                        }
                    }
                });

    }

}
