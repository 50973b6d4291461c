/*
 * Callback through which StudyVideoResultPresenter delivers video info after a zero status.
 */
package com.ixlavia.study.activitys.video.mvp;

import com.ixlavia.androidbase.mvp.BaseMvpView;
import com.ixlavia.study.bean.GetVideoInfoBean;

/**
 * MVP接口
 */
public interface StudyVideoResultView extends BaseMvpView {
    void getVideoInfoDone(GetVideoInfoBean getVideoInfoBean);
}
