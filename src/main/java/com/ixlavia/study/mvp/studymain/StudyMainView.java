/*
 * Declares no methods of its own, so the study main screen view gets only the BaseMvpView
 * callbacks.
 */
package com.ixlavia.study.mvp.studymain;

import com.ixlavia.androidbase.mvp.BaseMvpView;

public interface StudyMainView extends BaseMvpView {

}
