/*
 * Carries the viewing progress of one user for one video: several id fields, the watched time and
 * the total time, a finished flag, an activity id, a research id, a study style and a timestamp.
 * It has only getters and setters and no Parcelable support. Every field except timeStamp is a
 * String, and all fields start null until they are set.
 */
package com.ixlavia.study.bean;

public class UpdateMongoVideoTimeBean {
    /**
     * The accessors keep the underscore, as get_id and set_id, instead of the usual camel-case
     * form.
     */
    private String _id;         //mongoid
    private String videoUserId;//视频观看人员记录id
    private String videoId;    //视频id
    private String groupId;     //班级id
    private String userId;      //学员id
    /**
     * The watched time, like videoTime below, is kept as text. A caller doing arithmetic must
     * parse it first, and Integer.parseInt throws NumberFormatException on null or non-numeric
     * text.
     */
    private String videoUserTime;//已看视频时长
    private String videoTime;//视频总时长
    /**
     * Stored as a String, so any check on it is a string comparison made by the caller.
     */
    private String isFinished;//是否看完
    private String activityId;//活动id
    private String researchId;//研究问题id
    /**
     * timeStamp is a boxed Integer, so it can be null. Assigning getTimeStamp() to an int while it
     * is unset throws NullPointerException, and any value must fit in the int range, which tops
     * out at 2147483647.
     */
    private Integer timeStamp;//时间戳
    private String style;//学习类型

    public String get_id() {
        return _id;
    }

    public void set_id(String _id) {
        this._id = _id;
    }

    public String getVideoUserId() {
        return videoUserId;
    }

    public void setVideoUserId(String videoUserId) {
        this.videoUserId = videoUserId;
    }

    public String getVideoId() {
        return videoId;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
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

    public String getVideoUserTime() {
        return videoUserTime;
    }

    public void setVideoUserTime(String videoUserTime) {
        this.videoUserTime = videoUserTime;
    }

    public String getVideoTime() {
        return videoTime;
    }

    public void setVideoTime(String videoTime) {
        this.videoTime = videoTime;
    }

    public String getIsFinished() {
        return isFinished;
    }

    public void setIsFinished(String isFinished) {
        this.isFinished = isFinished;
    }

    public String getActivityId() {
        return activityId;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public String getResearchId() {
        return researchId;
    }

    public void setResearchId(String researchId) {
        this.researchId = researchId;
    }

    public Integer getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(Integer timeStamp) {
        this.timeStamp = timeStamp;
    }

    public String getStyle() {
        return style;
    }

    public void setStyle(String style) {
        this.style = style;
    }
}
