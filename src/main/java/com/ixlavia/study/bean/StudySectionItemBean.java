/*
 * Forms the middle level of the tree rooted at StudySectionBean: a record of String fields plus
 * ACTLIST, the StudySectionActBean rows under it. It extends MultiItemEntity like
 * StudySectionActBean but, unlike it, declares no constructor and never sets itemType, so any
 * itemType it has comes from the base class.
 */
package com.ixlavia.study.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class StudySectionItemBean extends MultiItemEntity {

    private String ORD_NO;
    private String R;
    private String TASK_NAME;
    private String PK_TASK_ID;
    private String CHAPTER_NAME;
    private String CHAPTER_ID;
    /**
     * The getter returns this same list object, not a copy, and it is null until setACTLIST is
     * called.
     */
    private List<StudySectionActBean> ACTLIST;

    public String getORD_NO() {
        return ORD_NO;
    }

    public void setORD_NO(String ORD_NO) {
        this.ORD_NO = ORD_NO;
    }

    public String getR() {
        return R;
    }

    public void setR(String r) {
        R = r;
    }

    public String getTASK_NAME() {
        return TASK_NAME;
    }

    public void setTASK_NAME(String TASK_NAME) {
        this.TASK_NAME = TASK_NAME;
    }

    public String getPK_TASK_ID() {
        return PK_TASK_ID;
    }

    public void setPK_TASK_ID(String PK_TASK_ID) {
        this.PK_TASK_ID = PK_TASK_ID;
    }

    public String getCHAPTER_NAME() {
        return CHAPTER_NAME;
    }

    public void setCHAPTER_NAME(String CHAPTER_NAME) {
        this.CHAPTER_NAME = CHAPTER_NAME;
    }

    public String getCHAPTER_ID() {
        return CHAPTER_ID;
    }

    public void setCHAPTER_ID(String CHAPTER_ID) {
        this.CHAPTER_ID = CHAPTER_ID;
    }

    public List<StudySectionActBean> getACTLIST() {
        return ACTLIST;
    }

    public void setACTLIST(List<StudySectionActBean> ACTLIST) {
        this.ACTLIST = ACTLIST;
    }
}
