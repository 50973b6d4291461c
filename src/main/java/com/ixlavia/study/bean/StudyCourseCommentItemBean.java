/*
 * Wraps one StudyCourseCommentSubBean under the field map and has no other state or behaviour.
 */
package com.ixlavia.study.bean;

public class StudyCourseCommentItemBean {

    private StudyCourseCommentSubBean map;

    public StudyCourseCommentSubBean getMap() {
        return map;
    }

    public void setMap(StudyCourseCommentSubBean map) {
        this.map = map;
    }
}
