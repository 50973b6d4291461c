/*
 * Wraps one StudyQuestionMapBean in a single map field and adds no logic or checks.
 */
package com.ixlavia.study.bean;

public class StudyQuestionListBean {
    private StudyQuestionMapBean map;

    public StudyQuestionMapBean getMap() {
        return map;
    }

    public void setMap(StudyQuestionMapBean map) {
        this.map = map;
    }
}
