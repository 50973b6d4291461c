/*
 * Holds a record of String fields plus CHAPTERLIST, a list of StudySectionItemBean. Each of those
 * carries its own ACTLIST of StudySectionActBean, so the three classes form a three-level tree
 * with this bean at the root. Every accessor simply stores or returns a value, and nothing here
 * builds or checks the nested lists.
 */
package com.ixlavia.study.bean;

import java.util.List;

public class StudySectionBean {

    private String TASK_IMAGE;
    private String STUDY_TARGET;
    private String R;
    private String NEED_STATISTICS;
    private String TASK_NAME;
    private String TASK_STYLE;
    private String HAS_BASEINFOPOINT;
    private String ORDER_NO;
    private String TASK_ID;
    private String TOTALCELLPOINT;
    /**
     * getCHAPTERLIST returns this same list object, not a copy, so changes made through it show up
     * in the bean; it is null until set, so check for null before iterating.
     */
    private List<StudySectionItemBean> CHAPTERLIST;

    public String getTASK_IMAGE() {
        return TASK_IMAGE;
    }

    public void setTASK_IMAGE(String TASK_IMAGE) {
        this.TASK_IMAGE = TASK_IMAGE;
    }

    public String getSTUDY_TARGET() {
        return STUDY_TARGET;
    }

    public void setSTUDY_TARGET(String STUDY_TARGET) {
        this.STUDY_TARGET = STUDY_TARGET;
    }

    public String getR() {
        return R;
    }

    /**
     * The parameter is named r to avoid needing this; the field R hides any class named R inside
     * this class.
     */
    public void setR(String r) {
        R = r;
    }

    public String getNEED_STATISTICS() {
        return NEED_STATISTICS;
    }

    public void setNEED_STATISTICS(String NEED_STATISTICS) {
        this.NEED_STATISTICS = NEED_STATISTICS;
    }

    public String getTASK_NAME() {
        return TASK_NAME;
    }

    public void setTASK_NAME(String TASK_NAME) {
        this.TASK_NAME = TASK_NAME;
    }

    public String getTASK_STYLE() {
        return TASK_STYLE;
    }

    public void setTASK_STYLE(String TASK_STYLE) {
        this.TASK_STYLE = TASK_STYLE;
    }

    public String getHAS_BASEINFOPOINT() {
        return HAS_BASEINFOPOINT;
    }

    public void setHAS_BASEINFOPOINT(String HAS_BASEINFOPOINT) {
        this.HAS_BASEINFOPOINT = HAS_BASEINFOPOINT;
    }

    public String getORDER_NO() {
        return ORDER_NO;
    }

    public void setORDER_NO(String ORDER_NO) {
        this.ORDER_NO = ORDER_NO;
    }

    public String getTASK_ID() {
        return TASK_ID;
    }

    public void setTASK_ID(String TASK_ID) {
        this.TASK_ID = TASK_ID;
    }

    public String getTOTALCELLPOINT() {
        return TOTALCELLPOINT;
    }

    public void setTOTALCELLPOINT(String TOTALCELLPOINT) {
        this.TOTALCELLPOINT = TOTALCELLPOINT;
    }

    public List<StudySectionItemBean> getCHAPTERLIST() {
        return CHAPTERLIST;
    }

    public void setCHAPTERLIST(List<StudySectionItemBean> CHAPTERLIST) {
        this.CHAPTERLIST = CHAPTERLIST;
    }
}
