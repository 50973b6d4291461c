/*
 * Callback contract through which exam data loaded by StudyExamPresenter reaches the screen.
 */
package com.ixlavia.study.mvp.studyexam;

import com.ixlavia.androidbase.mvp.BaseMvpView;
import com.ixlavia.study.bean.StudyExamBean;
import com.ixlavia.study.bean.StudyIntegratedBean;

import java.util.ArrayList;

public interface StudyExamView extends BaseMvpView {
    void getExamDone(StudyExamBean bean, ArrayList<StudyIntegratedBean> myIntegratedList);
}
