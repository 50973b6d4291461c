/*
 * Holds a list of course announcements together with MSG and RESULT strings and three int paging
 * fields, each with a getter and setter and no logic. The ints read 0 whenever nothing set them,
 * which a caller cannot tell apart from a real zero. None of them is checked against the list's
 * size.
 */
package com.ixlavia.study.bean;

import java.util.List;

/**
 * Describe: 学习-课程公告 bean
 */

public class StudyNoticeGsonBean {
    private String MSG;//消息
    private String RESULT;//结果
    /**
     * Null when absent; getCourseInfos returns the stored list itself rather than a copy.
     */
    private List<StudyNoticeBean>courseInfos;
    private int courseInfoCount;//总数_预留
    private int courseInfoCurrent;//当前页
    private int courseInfoPages;//总页数

    public String getMSG() {
        return MSG;
    }

    public void setMSG(String MSG) {
        this.MSG = MSG;
    }

    public String getRESULT() {
        return RESULT;
    }

    public void setRESULT(String RESULT) {
        this.RESULT = RESULT;
    }

    public int getCourseInfoCount() {
        return courseInfoCount;
    }

    public void setCourseInfoCount(int courseInfoCount) {
        this.courseInfoCount = courseInfoCount;
    }

    public int getCourseInfoCurrent() {
        return courseInfoCurrent;
    }

    public void setCourseInfoCurrent(int courseInfoCurrent) {
        this.courseInfoCurrent = courseInfoCurrent;
    }

    public int getCourseInfoPages() {
        return courseInfoPages;
    }

    public void setCourseInfoPages(int courseInfoPages) {
        this.courseInfoPages = courseInfoPages;
    }

    public List<StudyNoticeBean> getCourseInfos() {
        return courseInfos;
    }

    public void setCourseInfos(List<StudyNoticeBean> courseInfos) {
        this.courseInfos = courseInfos;
    }
}
