/*
 * Callback for StudyShareResourcePresenter. It receives the response's data list exactly as
 * returned, with no null or empty check.
 */
package com.ixlavia.study.mvp.studyshareresoure;

import com.ixlavia.androidbase.mvp.BaseMvpView;
import com.ixlavia.study.bean.StudyShareResoureBean;

import java.util.List;

public interface StudyShareResourceView extends BaseMvpView {
    void getResoureDone(List<StudyShareResoureBean> dataList);
}
