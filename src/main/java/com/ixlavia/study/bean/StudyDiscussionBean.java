/*
 * Wraps the forum info of a discussion; forumInfo is null until set.
 */
package com.ixlavia.study.bean;

/**
 * 讨论活动信息
 */
public class StudyDiscussionBean {

    private StudyDiscussionContentBean forumInfo;

    public StudyDiscussionContentBean getForumInfo() {
        return forumInfo;
    }

    public void setForumInfo(StudyDiscussionContentBean forumInfo) {
        this.forumInfo = forumInfo;
    }
}
