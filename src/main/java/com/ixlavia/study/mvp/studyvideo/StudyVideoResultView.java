/*
 * Callback through which StudyVideoResultPresenter delivers a non-null video course result.
 */
package com.ixlavia.study.mvp.studyvideo;

import com.ixlavia.androidbase.mvp.BaseMvpView;
import com.ixlavia.study.bean.StudyVideoResultBean;

/**
 * 类描述：课程结果
 */
public interface StudyVideoResultView extends BaseMvpView {
    void getVideoResultDone(StudyVideoResultBean model);//加载成功
}
