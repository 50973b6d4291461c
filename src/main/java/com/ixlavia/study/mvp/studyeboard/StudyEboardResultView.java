package com.ixlavia.study.mvp.studyeboard;

import com.ixlavia.androidbase.mvp.BaseMvpView;
import com.ixlavia.study.bean.StudyEboardResultBean;

/**
 * 电子板书结果View
 */
public interface StudyEboardResultView extends BaseMvpView {
    /**
     * 服务器数据返回成功
     *
     * @param studyEboardResultBean
     */
    void getEboardResultDone(StudyEboardResultBean studyEboardResultBean);
}
