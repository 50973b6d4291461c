/*
 * View contract for the result page, with only the base loading and failure callbacks.
 */
package com.ixlavia.study.activitys.homeworke.examination.mvp;

import com.ixlavia.androidbase.mvp.BaseMvpView;

public interface ExaminationResultView extends BaseMvpView {
}
