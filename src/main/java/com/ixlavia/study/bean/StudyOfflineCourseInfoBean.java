/*
 * Course group set once through the constructor; with no setters, its id and name cannot be
 * changed afterwards from outside the class except by reflection.
 */
package com.ixlavia.study.bean;

/**
 * 离线缓存管理中的一个课程分组
 */
public class StudyOfflineCourseInfoBean {

    private String COURSE_ID;
    private String COURSE_NAME;

    public StudyOfflineCourseInfoBean(String COURSE_ID, String COURSE_NAME) {
        this.COURSE_ID = COURSE_ID;
        this.COURSE_NAME = COURSE_NAME;
    }

    public String getCOURSE_ID() {
        return COURSE_ID;
    }

    public String getCOURSE_NAME() {
        return COURSE_NAME;
    }
}
