/*
 * Holds a list of StudyFileUploadBean entries, which stays null until setResultList is called.
 */
package com.ixlavia.study.bean;

import java.util.List;

public class StudyFileUploadGsonBean {
    private List<StudyFileUploadBean> resultList;

    public List<StudyFileUploadBean> getResultList() {
        return resultList;
    }

    public void setResultList(List<StudyFileUploadBean> resultList) {
        this.resultList = resultList;
    }
}
