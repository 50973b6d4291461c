/*
 * Request body holding four string ids for looking up one activity; every field starts as null and
 * stays null until its setter is called.
 */
package com.ixlavia.study.bean;

/**
 * getStudyActById 的请求体
 */
public class GetStudyActByIdjson {

    private String actId;
    /**
     * actId and activityId are separate fields; nothing here links them or checks one against the
     * other.
     */
    private String activityId;
    private String groupId;
    private String userId;

    public String getActId() {
        return actId;
    }

    public void setActId(String actId) {
        this.actId = actId;
    }

    public String getActivityId() {
        return activityId;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
