/*
 * Holds an overall result flag as a String together with a list of per-item results, each a
 * StudyVideoResultItemBean.
 */
package com.ixlavia.study.bean;

import java.util.List;

public class StudyVideoResultBean {

    private String isSuccess;//是否全部题目回答正确
    private List<StudyVideoResultItemBean> items;

    public String getIsSuccess() {
        return isSuccess;
    }

    public void setIsSuccess(String isSuccess) {
        this.isSuccess = isSuccess;
    }

    public List<StudyVideoResultItemBean> getItems() {
        return items;
    }

    public void setItems(List<StudyVideoResultItemBean> items) {
        this.items = items;
    }
}
