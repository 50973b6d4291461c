/*
 * Pairs an overall isSuccess string with a list of per-item results; both stay null until set, and
 * the class never derives the overall flag from the items.
 */
package com.ixlavia.study.bean;

import java.util.List;

public class StudyEboardResultBean {

    private String isSuccess;
    private List<StudyEboardResultItemBean> items;

    public String getIsSuccess() {
        return isSuccess;
    }

    public void setIsSuccess(String isSuccess) {
        this.isSuccess = isSuccess;
    }

    public List<StudyEboardResultItemBean> getItems() {
        return items;
    }

    public void setItems(List<StudyEboardResultItemBean> items) {
        this.items = items;
    }

}
