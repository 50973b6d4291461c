/*
 * Results of releasing an analysis: success on a non-empty reply, failure otherwise.
 */
package com.ixlavia.study.mvp.studyreleasemyanalyse;

import com.ixlavia.androidbase.mvp.BaseMvpView;

public interface StudyReleaseMyAnalyseView extends BaseMvpView {
    void releaseSuccess();

    void releaseFail();
}
