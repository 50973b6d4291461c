/*
 * Sends a learner's answers for a practice task and routes the outcome to a StudyPracticeDoView.
 * submitAns URL-encodes the answer text and combines it with the course, class and user ids held
 * in StudyConstant. It registers the request through addSubscription. The callback shows loading
 * on begin and hides it on end, and on success it checks the IS_SUCCEED flag before handing the
 * result over. Each callback checks mvpView for null first, so a result that arrives with no view
 * attached is dropped.
 */
package com.ixlavia.study.mvp.studypracticedo;

import com.ixlavia.androidbase.rxjava.ApiCallback;
import com.ixlavia.study.StudyConstant;
import com.ixlavia.study.bean.StudyExamSubmitAnsResultBean;
import com.ixlavia.study.mvp.StudyBasePresenter;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class StudyPracticeDoPresenter extends StudyBasePresenter<StudyPracticeDoView> {

    public StudyPracticeDoPresenter(StudyPracticeDoView studyPracticeDoView) {
        attachView(studyPracticeDoView);
    }


    /**
     * Only stuAnswerObj is URL-encoded; qaIdsStr, taskId, test_user_id and actId go to the API
     * unchanged.
     */
    public void submitAns(String actId,String taskId,String test_user_id,String qaIdsStr,String stuAnswerObj){
        String newStuAnswerObj = stuAnswerObj;
        try {
            // UTF-8 is a charset every Java platform supports, so the catch below is not expected
            // to run; if it did, newStuAnswerObj would still hold the raw text when the request is
            // built.
            newStuAnswerObj = URLEncoder.encode( stuAnswerObj,"utf-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            if(mvpView != null){
                mvpView.getDataFail("系统繁忙,请稍后再试");
            }
        }
        addSubscription(apiStores.submitTestAns(StudyConstant.termCourseId, StudyConstant.classId, StudyConstant.userId, StudyConstant.courseId, taskId, test_user_id, StudyConstant.reqType,
                qaIdsStr, newStuAnswerObj, actId), new ApiCallback<StudyExamSubmitAnsResultBean>() {
            @Override
            public void onBegin() {
                if(mvpView != null){
                    mvpView.showLoading();
                }
            }

            @Override
            public void onSuccess(StudyExamSubmitAnsResultBean model) {
                 if(mvpView != null && model != null){
                     // Only the exact value "Y" counts as success; any other flag value gets the
                     // generic busy message instead of the result.
                     if(model.getIS_SUCCEED().equals("Y")){
                         mvpView.submitClack(model);
                     }else{
                         mvpView.getDataFail("系统繁忙,请稍后再试");
                     }
                 }
            }

            @Override
            public void onWrong(String msg) {
                if(mvpView != null){
                    // On a request error the view first gets submitFaild, then the message from
                    // the callback.
                    mvpView.submitFaild();
                    mvpView.getDataFail(msg);
                }
            }

            @Override
            public void onEnd() {
                if(mvpView != null){
                    mvpView.hideLoading();
                }
            }
        });
    }

}
