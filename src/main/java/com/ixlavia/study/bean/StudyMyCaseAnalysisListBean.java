/*
 * Holds the reply list found under the outer wrapper's map field. getMyReplylist returns null
 * until the list is set, and afterwards returns the stored list itself.
 */
package com.ixlavia.study.bean;

import java.util.List;

/**
 * Describe: 学习-我的案例分析 bean
 */

public class StudyMyCaseAnalysisListBean {
    private List<StudyMyCaseAnalysisBean> myReplylist;

    public List<StudyMyCaseAnalysisBean> getMyReplylist() {
        return myReplylist;
    }

    public void setMyReplylist(List<StudyMyCaseAnalysisBean> myReplylist) {
        this.myReplylist = myReplylist;
    }
}
