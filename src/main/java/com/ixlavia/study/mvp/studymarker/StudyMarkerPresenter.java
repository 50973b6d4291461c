/*
 * Fetches one page of markers that match a keyword for the current user, class and term course. On
 * success it passes the page count and the marker list to the attached view; on failure it passes
 * the error message. The view is attached in the constructor, so getMarker can be called right
 * after construction.
 */
package com.ixlavia.study.mvp.studymarker;

import com.ixlavia.androidbase.rxjava.ApiCallback;
import com.ixlavia.study.StudyConstant;
import com.ixlavia.study.bean.StudyMarkerGsonBean;
import com.ixlavia.study.mvp.StudyBasePresenter;

public class StudyMarkerPresenter extends StudyBasePresenter<StudyMarkerView> {

    public StudyMarkerPresenter(StudyMarkerView view) {
        attachView(view);
    }

    public void getMarker(String keyword, String pageCurrent) {

        // The user, class and term course ids are read from static StudyConstant fields at call
        // time, not passed in, and the platform argument is fixed.
        addSubscription(apiStores.getMarker(StudyConstant.termCourseId, StudyConstant.classId, StudyConstant.userId, "IOSPHONE", pageCurrent, keyword), new ApiCallback<StudyMarkerGsonBean>() {
            @Override
            public void onBegin() {
            }

            @Override
            public void onSuccess(StudyMarkerGsonBean model) {
                // A null response reaches the view as neither a result nor an error.
                if (null != model) {
                    if (null != mvpView) {
                        mvpView.markerDataDone(model.getPages(), model.getData());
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

            }
        });
    }

}
