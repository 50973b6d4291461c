/*
 * Wraps one StudyVideoTopicBean under the field name map, with only a getter and setter.
 */
package com.ixlavia.study.bean;

public class StudyVideoMapTopicBean {
    private StudyVideoTopicBean map;

    public StudyVideoTopicBean getMap() {
        return map;
    }

    public void setMap(StudyVideoTopicBean map) {
        this.map = map;
    }
}
