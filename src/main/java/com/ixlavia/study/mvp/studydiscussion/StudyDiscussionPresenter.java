/*
 * Loads a discussion for a task activity and hands the reply to the view, with failures sent to
 * getDataFail.
 */
package com.ixlavia.study.mvp.studydiscussion;

import com.ixlavia.androidbase.rxjava.ApiCallback;
import com.ixlavia.study.StudyConstant;
import com.ixlavia.study.bean.StudyDiscussionBean;
import com.ixlavia.study.mvp.StudyBasePresenter;

public class StudyDiscussionPresenter extends StudyBasePresenter<StudyDiscussionView> {
    public StudyDiscussionPresenter(StudyDiscussionView mvpView) {
        attachView(mvpView);
    }

    /**
     * Besides the task, activity and activity-type ids given here, the request sends the term
     * course, class, user and course ids plus reqType, all read from StudyConstant at call time.
     */
    public void getDiscussion(String taskId, String actId, String actTypeId){
        addSubscription(apiStores.getDiscussion(StudyConstant.termCourseId, StudyConstant.classId, StudyConstant.userId, StudyConstant.courseId, taskId, actId, actTypeId, StudyConstant.reqType), new ApiCallback<StudyDiscussionBean>() {
            // No loading indicator is shown because onBegin and onEnd are empty, and a null reply
            // gives no callback.
            @Override
            public void onBegin() {

            }

            @Override
            public void onEnd() {

            }

            @Override
            public void onSuccess(StudyDiscussionBean model) {
                if (null != model) {
                    if (null != mvpView) {
                        mvpView.discussionDone(model);
                    }
                }
            }

            @Override
            public void onWrong(String msg) {
                if (null != mvpView) {
                    mvpView.getDataFail(msg);
                }
            }
        });
    }
}
