/*
 * Callbacks through which StudyReadPresenter delivers a reading task and the result of marking it
 * done.
 */
package com.ixlavia.study.mvp.studyread;

import com.ixlavia.androidbase.mvp.BaseMvpView;
import com.ixlavia.study.bean.StudyReadBean;

public interface StudyReadView extends BaseMvpView {
    void getReadInfoDone(StudyReadBean readBean);//获取阅读任务信息成功

    void updateReadDone(boolean isDone);//完成了阅读任务

}
