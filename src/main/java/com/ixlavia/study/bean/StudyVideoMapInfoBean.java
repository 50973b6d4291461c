/*
 * Wraps one StudyVideoInfoBean under the field name map, with a plain getter and setter and no
 * parceling.
 */
package com.ixlavia.study.bean;

public class StudyVideoMapInfoBean {
    private StudyVideoInfoBean map;

    public StudyVideoInfoBean getMap() {
        return map;
    }

    public void setMap(StudyVideoInfoBean map) {
        this.map = map;
    }
}
