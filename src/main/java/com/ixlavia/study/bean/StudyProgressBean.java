/*
 * Plain holder pairing a pass count, kept as a string, with a list of StudyActCompletionBean
 * results; it has no logic beyond getters and setters.
 */
package com.ixlavia.study.bean;

import java.util.List;

public class StudyProgressBean {
    private String passStudCount;

    public String getPassStudCount() {
        return passStudCount;
    }

    public void setPassStudCount(String passStudCount) {
        this.passStudCount = passStudCount;
    }

    private List<StudyActCompletionBean> resultList;

    public List<StudyActCompletionBean> getResultList() {
        return resultList;
    }

    public void setResultList(List<StudyActCompletionBean> resultList) {
        this.resultList = resultList;
    }
}
