/*
 * Callback contract receiving the course data list once the presenter's request succeeds.
 */
package com.ixlavia.study.mvp.studycoursedata;

import com.ixlavia.androidbase.mvp.BaseMvpView;
import com.ixlavia.study.bean.StudyCourseDataBean;

import java.util.List;

public interface StudyCourseDataView extends BaseMvpView {

    void courseDataDone(List<StudyCourseDataBean> model);
}
