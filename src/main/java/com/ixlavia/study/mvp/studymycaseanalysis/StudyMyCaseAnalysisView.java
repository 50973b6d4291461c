/*
 * View callback that receives the full case analysis response bean as it was parsed.
 */
package com.ixlavia.study.mvp.studymycaseanalysis;

import com.ixlavia.androidbase.mvp.BaseMvpView;
import com.ixlavia.study.bean.StudyMyCaseAnalysisGsonBean;

public interface StudyMyCaseAnalysisView extends BaseMvpView {
    void myCaseAnalysisDone(StudyMyCaseAnalysisGsonBean model);

}
