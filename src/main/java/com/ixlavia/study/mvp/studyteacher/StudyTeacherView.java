/*
 * Callback that receives the teacher list StudyTeacherPresenter extracted from the parsed reply.
 */
package com.ixlavia.study.mvp.studyteacher;

import com.ixlavia.androidbase.mvp.BaseMvpView;
import com.ixlavia.study.bean.StudyTeacherBean;

import java.util.List;

public interface StudyTeacherView extends BaseMvpView {
    void getTeacherDone(List<StudyTeacherBean> teachers);
}
