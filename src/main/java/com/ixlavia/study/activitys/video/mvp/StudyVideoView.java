/*
 * Callbacks for the video screen: StudyVideoPresenter delivers video info and player parameters
 * here after a zero status, and a completion callback for the watch-time upload is also declared.
 */
package com.ixlavia.study.activitys.video.mvp;

import com.ixlavia.androidbase.mvp.BaseMvpView;
import com.ixlavia.study.bean.GetPlayerParamByMediaIdBean;
import com.ixlavia.study.bean.GetVideoInfoBean;
import com.ixlavia.study.bean.UpdateMongoVideoTimeBean;

/**
 * MVP接口
 */
public interface StudyVideoView extends BaseMvpView {

    void getVideoInfoDone(GetVideoInfoBean getVideoInfoBean);
    void getPlayerParamByMediaId(GetPlayerParamByMediaIdBean getVideoInfoBean);

    void updateMongoVideoTimeDone(UpdateMongoVideoTimeBean bean);

}
