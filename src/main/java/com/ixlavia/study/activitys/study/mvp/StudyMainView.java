/*
 * Marker view type for the study main screen; it adds nothing to BaseMvpView.
 */
package com.ixlavia.study.activitys.study.mvp;

import com.ixlavia.androidbase.mvp.BaseMvpView;

public interface StudyMainView extends BaseMvpView {
}
