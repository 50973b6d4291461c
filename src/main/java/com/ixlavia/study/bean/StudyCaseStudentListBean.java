/*
 * Wraps one list of student analyses; the list is null, not empty, until it is set.
 */
package com.ixlavia.study.bean;

import java.util.List;

/**
 * 案例分析：学员的分析列表
 */
public class StudyCaseStudentListBean {

    private List<StudyCaseStudentBean> dataList;

    public List<StudyCaseStudentBean> getDataList() {
        return dataList;
    }

    public void setDataList(List<StudyCaseStudentBean> dataList) {
        this.dataList = dataList;
    }
}
