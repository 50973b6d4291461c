package com.ixlavia.study.activitys.video.mvp;

import com.ixlavia.androidbase.mvp.BaseMvpView;

/**
 * MVP接口
 */
public interface StudyVideoTopicView extends BaseMvpView {
}
