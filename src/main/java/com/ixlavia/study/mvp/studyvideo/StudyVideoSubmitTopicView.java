package com.ixlavia.study.mvp.studyvideo;

import com.ixlavia.androidbase.mvp.BaseMvpView;
import com.ixlavia.study.bean.VedioAnswerSubmitBean;

/**
 * Receives the parsed response when a video answer submission comes back with status 0.
 */
public interface StudyVideoSubmitTopicView extends BaseMvpView {

    void vedioAnswerSubmitDone(VedioAnswerSubmitBean vedioAnswerSubmitBean);
}
