/*
 * Requests the course data list for the course id read from StudyConstant and passes it to the
 * view, wrapping the request in the view's loading indicator.
 */
package com.ixlavia.study.mvp.studycoursedata;

import com.ixlavia.androidbase.rxjava.ApiCallback;
import com.ixlavia.study.StudyConstant;
import com.ixlavia.study.bean.StudyCourseDataBean;
import com.ixlavia.study.mvp.StudyBasePresenter;

import java.util.List;

public class StudyCourseDataPresenter extends StudyBasePresenter<StudyCourseDataView> {
    public StudyCourseDataPresenter(StudyCourseDataView mvpView) {
        attachView(mvpView);
    }

    /**
     * onBegin shows loading and onEnd hides it, so the pair brackets the request whatever its
     * outcome.
     */
    public void getCourseData(){
        addSubscription(apiStores.getCourseData(StudyConstant.courseId), new ApiCallback<List<StudyCourseDataBean>>() {
            @Override
            public void onBegin() {
                if (null != mvpView) {
                    mvpView.showLoading();
                }
            }

            @Override
            public void onEnd() {
                if (null != mvpView) {
                    mvpView.hideLoading();
                }
            }

            @Override
            public void onSuccess(List<StudyCourseDataBean> model) {
                // A null list gives no courseDataDone call and no failure call either.
                if (null != model) {
                    if (null != mvpView) {
                        mvpView.courseDataDone(model);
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
