/*
 * Wraps the reply list of a discussion; dataList is null, not empty, when unset.
 */
package com.ixlavia.study.bean;

import java.util.List;

/**
 * 讨论的回复列表
 */
public class StudyDiscussionReplyBean {

    private List<StudyCommentBean> dataList;

    public List<StudyCommentBean> getDataList() {
        return dataList;
    }

    public void setDataList(List<StudyCommentBean> dataList) {
        this.dataList = dataList;
    }
}
