/*
 * Sends answers and self-assessment scores for an exam to the server and reports the outcome to
 * StudyExamDoView. Both methods combine session values from StudyConstant with their arguments,
 * subscribe through addSubscription, and drive the view's loading indicator from the callback's
 * begin and end hooks. submitAns URL-encodes the answer text first; submitAuto builds one form
 * field per rated topic and stops early when there is nothing to rate.
 */
package com.ixlavia.study.mvp.studyexamdo;

import android.text.TextUtils;

import com.ixlavia.androidbase.rxjava.ApiCallback;
import com.ixlavia.androidbase.utils.ToastTool;
import com.ixlavia.study.StudyConstant;
import com.ixlavia.study.bean.StudyAutoResultBean;
import com.ixlavia.study.bean.StudyExamSubmitAnsResultBean;
import com.ixlavia.study.bean.StudyRatingBean;
import com.ixlavia.study.mvp.StudyBasePresenter;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class StudyExamDoPresenter extends StudyBasePresenter<StudyExamDoView> {
    public StudyExamDoPresenter(StudyExamDoView view) {
        attachView(view);
    }

    //提交答案
    public void submitAns(String testId, String testPaperId, String formType, String workUserId, String qaIdsStr, String qualified, String testSub, String ansType, String workId, String workPoint, String totalPoint, String result) {
        // ans starts as the raw text so there is still a value to send if encoding fails; UTF-8 is
        // always supported in Java, so that catch is not expected to run, but if it did the
        // request would still go out after getDataFail.
        String ans = result;
        try {
            ans = URLEncoder.encode(result, "utf-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            if (mvpView != null) {
                mvpView.getDataFail("系统繁忙,请稍后再试");
            }
        }
        // Note the argument order: testId is passed last, after the encoded answer.
        addSubscription(apiStores.submitAns(StudyConstant.termCourseId, StudyConstant.classId, StudyConstant.userId, StudyConstant.courseId, testPaperId, formType, StudyConstant.reqType,
                workUserId, qaIdsStr, qualified, testSub, ansType, workId, workPoint, totalPoint, ans, testId),
                new ApiCallback<List<StudyExamSubmitAnsResultBean>>() {
                    @Override
                    public void onSuccess(List<StudyExamSubmitAnsResultBean> model) {
                        // A detached view or a null or empty result list produces no callback at
                        // all.
                        if (mvpView != null && model != null && model.size() > 0) {
                            // Only the first result is checked; "Y" means success and any other
                            // value gives the generic busy message.
                            if (model.get(0).getIS_SUCCEED().equals("Y")) {
                                mvpView.submitClack(model.get(0));
                            } else {
                                mvpView.getDataFail("系统繁忙,请稍后再试");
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

    //提交自评
    public void submitAuto(String testId, String testPaperId, String formType, String qual, String workId, List<StudyRatingBean> list, String idsStr) {
        // With nothing rated the user is told to rate first and no request is made, so the loading
        // indicator is never shown.
        if (list == null || list.size() == 0) {
            ToastTool.showToast("请先对需要自评的题目评分", 2);
            return;
        }
        Map<String, String> param = new HashMap<>();
        for (int i = 0; i < list.size(); i++) {
            StudyRatingBean bean = list.get(i);
            // Entries without a topic ID are skipped; duplicate topic IDs overwrite each other in
            // the map, so the last one wins.
            if (TextUtils.isEmpty(bean.getTopicId())) continue;
            // A blank rating is sent as zero: topic "q7" with an empty rating becomes
            // formMap.RESULT_q7=0.
            if (!TextUtils.isEmpty(bean.getRating())) {
                param.put("formMap.RESULT_" + bean.getTopicId(), bean.getRating());
            } else {
                param.put("formMap.RESULT_" + bean.getTopicId(), "0");
            }
        }
        // "TO_ZIPING" is a fixed value in the request; the ratings map and idsStr carry the
        // per-topic data.
        addSubscription(apiStores.submitRating(StudyConstant.termCourseId, StudyConstant.classId, StudyConstant.userId, StudyConstant.courseId, testId, testPaperId, formType, qual, "TO_ZIPING", workId, param, StudyConstant.reqType, idsStr),
                new ApiCallback<List<StudyAutoResultBean>>() {
                    @Override
                    public void onSuccess(List<StudyAutoResultBean> model) {
                        if (mvpView != null) {
                            // Unlike submitAns, an attached view always gets an answer: false for
                            // a null or empty list or any IS_SUCCEED other than "Y".
                            if (model != null && model.size() != 0) {
                                if (model.get(0).getIS_SUCCEED().equals("Y")) {
                                    mvpView.submitAutoDone(true);
                                } else {
                                    mvpView.submitAutoDone(false);
                                }
                            } else {
                                mvpView.submitAutoDone(false);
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
