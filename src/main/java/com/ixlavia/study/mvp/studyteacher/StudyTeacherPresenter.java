/*
 * Loads the teachers assigned to the current user for the term course and class in StudyConstant.
 * It asks for the myteacher data of the teacher and headteacher roles in mobile form. Gson parses
 * the reply string, and the teacher list inside it is passed to getTeacherDone.
 */
package com.ixlavia.study.mvp.studyteacher;

import android.text.TextUtils;

import com.ixlavia.androidbase.rxjava.ApiCallback;
import com.ixlavia.study.StudyConstant;
import com.ixlavia.study.bean.StudyTeacherGsonBean;
import com.ixlavia.study.mvp.StudyBasePresenter;
import com.google.gson.Gson;

public class StudyTeacherPresenter extends StudyBasePresenter<StudyTeacherView> {

    public StudyTeacherPresenter(StudyTeacherView mvpView) {
        attachView(mvpView);
    }

    public void getTeacher() {
        addSubscription(apiStores.getTeacher(StudyConstant.termCourseId, StudyConstant.classId, StudyConstant.userId, "myteacher", "teacher,headteacher", "mobile"), new ApiCallback<String>() {
            @Override
            public void onBegin() {
            }

            @Override
            public void onEnd() {
            }

            @Override
            public void onSuccess(String response) {
                // Unlike the other callbacks here, the response is parsed before mvpView is
                // checked. An empty or null reply is dropped without calling getDataFail.
                if (!TextUtils.isEmpty(response)) {
                    StudyTeacherGsonBean studyTeacherGsonBean = new Gson().fromJson(response, StudyTeacherGsonBean.class);
                    if (studyTeacherGsonBean != null) {
                        if (mvpView != null)
                            mvpView.getTeacherDone(studyTeacherGsonBean.getMyTeacher());
                    }
                }
            }

            @Override
            public void onWrong(String errorMsg) {
                if (mvpView != null) mvpView.getDataFail(errorMsg);
            }
        });
    }
}
