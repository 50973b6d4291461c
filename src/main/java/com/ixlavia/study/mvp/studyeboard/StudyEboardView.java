/*
 * Callbacks from StudyEboardPresenter; the two boolean methods receive true only when an update
 * returns a non-null body.
 */
package com.ixlavia.study.mvp.studyeboard;

import com.ixlavia.androidbase.mvp.BaseMvpView;
import com.ixlavia.study.bean.StudyEboardBean;

/**
 * 电子板书View
 */
public interface StudyEboardView extends BaseMvpView {
    /**
     * 服务器数据返回成功
     *
     * @param model
     */
    void getEboardInfoDone(StudyEboardBean model);

    void updateEboardTimeDone(boolean isSucce);

    void updateEboardDone(boolean isSucce);
}
