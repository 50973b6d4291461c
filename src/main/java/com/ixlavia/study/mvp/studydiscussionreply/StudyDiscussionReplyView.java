package com.ixlavia.study.mvp.studydiscussionreply;

import com.ixlavia.androidbase.mvp.BaseMvpView;
import com.ixlavia.study.bean.StudyDiscussionReplyBean;

/**
 * 讨论区回复View
 */

public interface StudyDiscussionReplyView extends BaseMvpView {
    /**
     * 服务器数据返回成功
     *
     * @param StudyDiscussionReplyBean
     */
    void discussionReplyDone(StudyDiscussionReplyBean StudyDiscussionReplyBean);

    /**
     * 发布评论成功
     */
    void onReleaseSuccess();

    /**
     * 发布评论失败
     */
    void onReleaseFailure();
}
