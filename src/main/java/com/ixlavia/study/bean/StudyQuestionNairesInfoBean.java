/*
 * Wraps a StudyQuestionNairesInfoRealBean in one map field, with no Parcelable support and no
 * checks.
 */
package com.ixlavia.study.bean;

public class StudyQuestionNairesInfoBean {
    private StudyQuestionNairesInfoRealBean map;

    public StudyQuestionNairesInfoRealBean getMap() {
        return map;
    }

    public void setMap(StudyQuestionNairesInfoRealBean map) {
        this.map = map;
    }
}
