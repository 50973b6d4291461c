/*
 * Loads a page of comments on a course task and posts new comments through the shared API, then
 * reports results to the view. Both requests send the term course, class and user ids read from
 * StudyConstant at call time, plus a fixed client literal. Both route failures to the view's
 * shared getDataFail callback. Neither request drives a loading indicator, since every onBegin and
 * onEnd here is empty.
 */
package com.ixlavia.study.mvp.studycoursecomment;

import com.ixlavia.androidbase.rxjava.ApiCallback;
import com.ixlavia.study.StudyConstant;
import com.ixlavia.study.bean.StudyCourseCommentBean;
import com.ixlavia.study.bean.StudyCourseCommentItemBean;
import com.ixlavia.study.bean.StudyCourseCommentSubBean;
import com.ixlavia.study.mvp.StudyBasePresenter;

import java.util.ArrayList;
import java.util.List;

public class StudyCourseCommentPresenter extends StudyBasePresenter<StudyCourseCommentView> {
    public StudyCourseCommentPresenter(StudyCourseCommentView mvpView) {
        attachView(mvpView);
    }

    /**
     * Fetches one page of comments for a task; pageNo is passed through as a string unchanged.
     */
    public void getCourseComment(String taskId, String pageNo) {
        addSubscription(apiStores.getCourseComment(StudyConstant.termCourseId, StudyConstant.classId, StudyConstant.userId, taskId, "IOSPHONE", pageNo), new ApiCallback<StudyCourseCommentBean>() {
            @Override
            public void onBegin() {

            }

            @Override
            public void onEnd() {

            }

            @Override
            public void onSuccess(StudyCourseCommentBean model) {
                // A null response produces no view callback at all, so the view hears neither
                // success nor failure.
                if (null != model) {
                    // Each item is reduced to its map bean. A null or empty list still yields an
                    // empty list, so the view gets the page count, for example pages "3" with zero
                    // comments.
                    List<StudyCourseCommentSubBean> datas = new ArrayList<>();
                    List<StudyCourseCommentItemBean> data = model.getAllDynaList();
                    if (data != null && data.size() != 0) {
                        for (StudyCourseCommentItemBean bean : data) {
                            datas.add(bean.getMap());
                        }
                    }
                    if (null != mvpView) {
                        mvpView.getCommentDone(model.getPages(), datas);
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

    /**
     * Posts a comment. On success the view is only told the send finished, and the returned bean
     * is not passed on.
     */
    public void sendCourseComment(String taskId, String content) {
        addSubscription(apiStores.sendCourseComment(StudyConstant.termCourseId, StudyConstant.classId, StudyConstant.userId, taskId, "IOSPHONE", content), new ApiCallback<StudyCourseCommentSubBean>() {
            @Override
            public void onBegin() {

            }

            @Override
            public void onEnd() {

            }

            @Override
            public void onSuccess(StudyCourseCommentSubBean model) {
                // As with fetching, a null reply ends silently with no callback.
                if (null != model) {
                    if (null != mvpView) {
                        mvpView.sendCommentDone();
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
