/*
 * Outer wrapper whose single map field holds the reply-list bean; getMap returns null if nothing
 * set it.
 */
package com.ixlavia.study.bean;

/**
 * Describe: 学习-我的案例分析 bean
 */

public class StudyMyCaseAnalysisGsonBean {
    private StudyMyCaseAnalysisListBean map;

    public StudyMyCaseAnalysisListBean getMap() {
        return map;
    }

    public void setMap(StudyMyCaseAnalysisListBean map) {
        this.map = map;
    }
}
