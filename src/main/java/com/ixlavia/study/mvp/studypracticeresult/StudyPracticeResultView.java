/*
 * Receives the parsed practice bean, which may be null, and the integrated topics built from it.
 */
package com.ixlavia.study.mvp.studypracticeresult;

import com.ixlavia.androidbase.mvp.BaseMvpView;
import com.ixlavia.study.bean.StudyIntegratedBean;
import com.ixlavia.study.bean.StudyPracticeBean;

import java.util.ArrayList;

public interface StudyPracticeResultView extends  BaseMvpView {
    void getPracticeDone(StudyPracticeBean practiceBean,ArrayList<StudyIntegratedBean> myIntegratedList);
}
