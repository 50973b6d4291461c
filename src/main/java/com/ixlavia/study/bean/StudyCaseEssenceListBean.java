/*
 * Holds the eliteList of StudyCaseEssenceBean entries; the getter returns the stored list itself,
 * null included.
 */
package com.ixlavia.study.bean;

import java.util.List;

public class StudyCaseEssenceListBean {

    private List<StudyCaseEssenceBean> eliteList;

    public List<StudyCaseEssenceBean> getEliteList() {
        return eliteList;
    }

    public void setEliteList(List<StudyCaseEssenceBean> eliteList) {
        this.eliteList = eliteList;
    }

}
