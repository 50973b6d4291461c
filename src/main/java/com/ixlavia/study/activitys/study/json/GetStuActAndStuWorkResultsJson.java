/*
 * Holds userId and groupId through plain getters and setters. Neither has a default, so an unset
 * field stays null.
 */
package com.ixlavia.study.activitys.study.json;

/**
 * getStuActAndStuWorkResults 的请求体
 */
public class GetStuActAndStuWorkResultsJson {

    private String userId;
    private String groupId;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }
}
