/*
 * Bundles a video user ID with two lists, one of topic info beans and one of map-wrapped video
 * info beans. The setters store the given list references as they are and the getters return them,
 * so changes made through a returned list are seen by this bean.
 */
package com.ixlavia.study.bean;

import java.util.List;

public class StudyVideoParentInfoBean {
    private List<StudyVideoTopicInfoBean> videoQaHtml;
    private String VIDEO_USER_ID;
    private List<StudyVideoMapInfoBean> videoList;

    public List<StudyVideoTopicInfoBean> getVideoQaHtml() {
        return videoQaHtml;
    }

    public void setVideoQaHtml(List<StudyVideoTopicInfoBean> videoQaHtml) {
        this.videoQaHtml = videoQaHtml;
    }

    public String getVIDEO_USER_ID() {
        return VIDEO_USER_ID;
    }

    public void setVIDEO_USER_ID(String VIDEO_USER_ID) {
        this.VIDEO_USER_ID = VIDEO_USER_ID;
    }

    public List<StudyVideoMapInfoBean> getVideoList() {
        return videoList;
    }

    public void setVideoList(List<StudyVideoMapInfoBean> videoList) {
        this.videoList = videoList;
    }
}
