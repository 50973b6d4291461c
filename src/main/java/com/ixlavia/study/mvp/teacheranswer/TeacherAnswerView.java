/*
 * View contract that adds no methods to those of BaseMvpView.
 */
package com.ixlavia.study.mvp.teacheranswer;

import com.ixlavia.androidbase.mvp.BaseMvpView;

public interface TeacherAnswerView extends BaseMvpView {
}
