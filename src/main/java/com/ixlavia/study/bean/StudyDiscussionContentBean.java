/*
 * Groups three discussion counts for the user with one nested topic record. The counts are strings
 * and must be parsed before use. FORUMINFO stays null until its setter runs, so check it before
 * reading its fields.
 */
package com.ixlavia.study.bean;

public class StudyDiscussionContentBean {
    private String MY_COUNT;//我发起的讨论数量
    private String FORUM_COUNT;//我参与的话题数量
    private String MY_REPLAY_COUNT;//我参与的讨论数量
    /**
     * Holds a reference to the nested record rather than a copy; null when absent.
     */
    private StudyDiscussionSubBean FORUMINFO;

    public String getMY_COUNT() {
        return MY_COUNT;
    }

    public void setMY_COUNT(String MY_COUNT) {
        this.MY_COUNT = MY_COUNT;
    }

    public String getFORUM_COUNT() {
        return FORUM_COUNT;
    }

    public void setFORUM_COUNT(String FORUM_COUNT) {
        this.FORUM_COUNT = FORUM_COUNT;
    }

    public String getMY_REPLAY_COUNT() {
        return MY_REPLAY_COUNT;
    }

    public void setMY_REPLAY_COUNT(String MY_REPLAY_COUNT) {
        this.MY_REPLAY_COUNT = MY_REPLAY_COUNT;
    }

    public StudyDiscussionSubBean getFORUMINFO() {
        return FORUMINFO;
    }

    public void setFORUMINFO(StudyDiscussionSubBean FORUMINFO) {
        this.FORUMINFO = FORUMINFO;
    }
}
