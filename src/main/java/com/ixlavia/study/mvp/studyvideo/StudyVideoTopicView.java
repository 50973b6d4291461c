/*
 * Callback through which StudyVideoTopicPresenter delivers quiz questions with their options, in
 * qaInfoList order. It is only called with a non-empty list.
 */
package com.ixlavia.study.mvp.studyvideo;

import com.ixlavia.androidbase.mvp.BaseMvpView;
import com.ixlavia.study.bean.StudyVideoTopicOptionBean;

import java.util.List;

/**
 * 类描述：视频题目列表 答题页面进入
 */

public interface StudyVideoTopicView extends BaseMvpView {
    void getVideoTopicDone(List<StudyVideoTopicOptionBean> topicOptionBeanList);//获取题目成功
}
