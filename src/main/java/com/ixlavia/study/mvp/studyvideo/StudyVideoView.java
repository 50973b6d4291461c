/*
 * Callbacks for StudyVideoPresenter: the loaded video data, and whether a playback-progress update
 * received a non-null server response.
 */
package com.ixlavia.study.mvp.studyvideo;

import com.ixlavia.androidbase.mvp.BaseMvpView;
import com.ixlavia.study.bean.StudyVideoParentInfoBean;

/**
 * 类描述：视频
 */

public interface StudyVideoView extends BaseMvpView {
    void getVideoInfoDone(StudyVideoParentInfoBean parentInfoBean);//成功获取视频数据

    void updateVideoDone(boolean isUpdate);//更新视频播放信息
}
