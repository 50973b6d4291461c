/*
 * View callback that receives the parsed practice bean together with the presenter's list pairing
 * each topic with its sub-topics.
 */
package com.ixlavia.study.mvp.studypractice;

import com.ixlavia.androidbase.mvp.BaseMvpView;
import com.ixlavia.study.bean.StudyIntegratedBean;
import com.ixlavia.study.bean.StudyPracticeBean;

import java.util.ArrayList;

public interface StudyPracticeView extends BaseMvpView {
    void getPracticeDone(StudyPracticeBean practice,ArrayList<StudyIntegratedBean> integratedList);

}
