package com.ixlavia.study.mvp.studydiscussionmycomment;

import com.ixlavia.androidbase.mvp.BaseMvpView;
import com.ixlavia.study.bean.StudyDiscussionMyCommentBean;

/**
 * 讨论区我的评论View
 */

public interface StudyDiscussionMyCommentView extends BaseMvpView {
    /**
     * 服务器数据返回成功
     *
     * @param studyDiscussionMyCommentBean
     */
    void discussionMyCommentDone(StudyDiscussionMyCommentBean studyDiscussionMyCommentBean);
}
