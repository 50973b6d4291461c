/*
 * Wraps a list of JJCloudCourseListBean records under COURSE_LIST, which stays null until it is
 * set.
 */
package com.ee.jjcloud.bean;

import java.util.List;

/**
 * @description:方便课程的bean类
 */
public class JJCloudLearnCourseBean {

    private List<JJCloudCourseListBean> COURSE_LIST;

    public List<JJCloudCourseListBean> getCOURSE_LIST() {
        return COURSE_LIST;
    }

    public void setCOURSE_LIST(List<JJCloudCourseListBean> COURSE_LIST) {
        this.COURSE_LIST = COURSE_LIST;
    }
}
