/*
 * Empty view contract that adds nothing beyond the base MVP view.
 */
package com.ixlavia.study.mvp.studyintroduction;

import com.ixlavia.androidbase.mvp.BaseMvpView;

public interface StudyIntroductionView extends BaseMvpView {

}
