/*
 * Receives the page count as text and the question maps for one fetched page.
 */
package com.ixlavia.study.mvp.studyquestion;

import com.ixlavia.androidbase.mvp.BaseMvpView;
import com.ixlavia.study.bean.StudyQuestionMapBean;

import java.util.List;

public interface StudyQuestionView extends BaseMvpView{
    void questionDataDone(String pages, List<StudyQuestionMapBean> mapBeen);
}
