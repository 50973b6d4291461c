/*
 * Callbacks through which StudySectionPresenter delivers the first section and the first progress
 * record of a task. Errors arrive through the inherited getDataFail.
 */
package com.ixlavia.study.mvp.studysection;

import com.ixlavia.androidbase.mvp.BaseMvpView;
import com.ixlavia.study.bean.StudyProgressBean;
import com.ixlavia.study.bean.StudySectionBean;

public interface StudySectionView extends BaseMvpView {

    void getSectionDone(StudySectionBean studySectionBean);//获取学习小节成功

    void getProgressDone(StudyProgressBean studyProgressBean);//学习进度刷新成功

}
