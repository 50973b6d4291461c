/*
 * Wraps the RLIST list of StudyQuestionReplyBean entries; the getter returns the stored list
 * itself, which is null until set.
 */
package com.ixlavia.study.bean;

import java.util.List;

public class StudyQuestionReplyDataBean {

    private List<StudyQuestionReplyBean> RLIST;

    public List<StudyQuestionReplyBean> getRLIST() {
        return RLIST;
    }

    public void setRLIST(List<StudyQuestionReplyBean> RLIST) {
        this.RLIST = RLIST;
    }
}
