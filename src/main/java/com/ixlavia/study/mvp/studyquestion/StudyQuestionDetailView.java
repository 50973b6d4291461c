/*
 * getReplyDone receives replies with their comments attached, and replyQuestionDone reports
 * whether a posted reply went through.
 */
package com.ixlavia.study.mvp.studyquestion;

import com.ixlavia.androidbase.mvp.BaseMvpView;
import com.ixlavia.study.bean.StudyQuestionReplyBean;

import java.util.List;

public interface StudyQuestionDetailView extends  BaseMvpView {
    void getReplyDone(List<StudyQuestionReplyBean> replyBeanList);
    void replyQuestionDone(boolean isReply);
}
