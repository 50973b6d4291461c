/*
 * Receives the non-null case analysis that StudyCaseAnalysisPresenter loads.
 */
package com.ixlavia.study.mvp.studycaseanalysis;

import com.ixlavia.androidbase.mvp.BaseMvpView;
import com.ixlavia.study.bean.StudyCaseAnalyseBean;

public interface StudyCaseAnalysisView extends BaseMvpView {
    void caseAnalysisDone(StudyCaseAnalyseBean studyCaseAnalyseBean);
}
