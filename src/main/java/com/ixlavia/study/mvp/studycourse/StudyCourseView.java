/*
 * Callback contract for the course screen, adding nothing beyond the base view.
 */
package com.ixlavia.study.mvp.studycourse;

import com.ixlavia.androidbase.mvp.BaseMvpView;

public interface StudyCourseView extends BaseMvpView {
}
