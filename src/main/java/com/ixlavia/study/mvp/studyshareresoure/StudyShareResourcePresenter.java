/*
 * Requests the shared resource list for a given resource name and passes the response's data list
 * to StudyShareResourceView. The request sends the term course, class and user ids from
 * StudyConstant and, unlike the other study requests, no request type. The view is attached in the
 * constructor, and the callbacks that use it null-check it first.
 */
package com.ixlavia.study.mvp.studyshareresoure;

import com.ixlavia.androidbase.rxjava.ApiCallback;
import com.ixlavia.study.StudyConstant;
import com.ixlavia.study.bean.StudyShareResoureGsonBean;
import com.ixlavia.study.mvp.StudyBasePresenter;

/**
 * 类描述：共享资源列表
 */

public class StudyShareResourcePresenter extends StudyBasePresenter<StudyShareResourceView> {

    public StudyShareResourcePresenter(StudyShareResourceView studyShareResourceView) {
        super();
        attachView(studyShareResourceView);
    }

    /**
     * 获取共享资源列表
     */
    public void getResoure(String resName) {
        addSubscription(apiStores.getResoure(
                StudyConstant.termCourseId,
                StudyConstant.classId,
                StudyConstant.userId,
                resName
        ),
                new ApiCallback<StudyShareResoureGsonBean>() {
                    @Override
                    public void onSuccess(StudyShareResoureGsonBean model) {
                        // Only the wrapper is null-checked. The data list is passed on without a
                        // null or size check, unlike the presenters that skip empty lists.
                        if (model != null) {
                            if (mvpView != null) {
                                mvpView.getResoureDone(model.getDataList());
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

                    }

                    @Override
                    public void onBegin() {

                    }
                });
    }
}
