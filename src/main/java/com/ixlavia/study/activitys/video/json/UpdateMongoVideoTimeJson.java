/*
 * Carries one watch-time upload: video, group, user, activity and research ids plus two integer
 * times, all set in the constructor. StudyVideoPresenter serializes it with Gson as a request
 * body.
 */
package com.ixlavia.study.activitys.video.json;

public class UpdateMongoVideoTimeJson {
    public UpdateMongoVideoTimeJson(String videoId, String groupId, String userId, int videoUserTime, int videoTime, String activityId, String researchId) {
        this.videoId = videoId;
        this.groupId = groupId;
        this.userId = userId;
        this.videoUserTime = videoUserTime;
        this.videoTime = videoTime;
        this.activityId = activityId;
        this.researchId = researchId;
    }

    /**
     * Gson writes these fields by name, so their names are the JSON keys the request sends;
     * renaming one changes the payload.
     */
    String videoId;
    String groupId;
    String userId;
    /**
     * Both times are sent exactly as callers pass them; nothing here converts units.
     */
    int videoUserTime;
    int videoTime;
    String activityId;
    String researchId;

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

    public int getVideoUserTime() {
        return videoUserTime;
    }

    public void setVideoUserTime(int videoUserTime) {
        this.videoUserTime = videoUserTime;
    }

    public int getVideoTime() {
        return videoTime;
    }

    public void setVideoTime(int videoTime) {
        this.videoTime = videoTime;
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
}
