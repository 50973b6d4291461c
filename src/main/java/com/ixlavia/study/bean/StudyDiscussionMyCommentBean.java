/*
 * Wraps a list of comment beans in dataList. The setter stores the list reference as given, and
 * the field is null until it is set.
 */
package com.ixlavia.study.bean;

import java.util.List;

public class StudyDiscussionMyCommentBean {

    private List<StudyCommentBean> dataList;

    public List<StudyCommentBean> getDataList() {
        return dataList;
    }

    public void setDataList(List<StudyCommentBean> dataList) {
        this.dataList = dataList;
    }
}
