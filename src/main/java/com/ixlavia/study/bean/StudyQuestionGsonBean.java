/*
 * Holds one response as a set of String values plus a list of question entries, each reached
 * through a StudyQuestionListBean and its map. The class has no logic: each field has a plain
 * getter and setter, and nothing is checked or derived. Counts and page values therefore stay
 * Strings, which callers must parse and may find null.
 */
package com.ixlavia.study.bean;

import java.util.List;

public class StudyQuestionGsonBean {
    /**
     * Field names are kept exactly as written, mixing upper and lower case, because code that
     * binds by field name matches them literally; renaming one changes which key fills it.
     */
    private String ANSWER_COUNT;
    private String MSG;
    private String MY_COUNT;
    private String NO_ANSWER_COUNT;
    private String RESULT;
    private String allcount;
    private String current;
    private String pages;
    /**
     * Null until set. The getter returns this same list reference, so changes made to it show
     * through this object.
     */
    private List<StudyQuestionListBean> RESULT_LIST;

    public String getANSWER_COUNT() {
        return ANSWER_COUNT;
    }

    public void setANSWER_COUNT(String ANSWER_COUNT) {
        this.ANSWER_COUNT = ANSWER_COUNT;
    }

    public String getMSG() {
        return MSG;
    }

    public void setMSG(String MSG) {
        this.MSG = MSG;
    }

    public String getMY_COUNT() {
        return MY_COUNT;
    }

    public void setMY_COUNT(String MY_COUNT) {
        this.MY_COUNT = MY_COUNT;
    }

    public String getNO_ANSWER_COUNT() {
        return NO_ANSWER_COUNT;
    }

    public void setNO_ANSWER_COUNT(String NO_ANSWER_COUNT) {
        this.NO_ANSWER_COUNT = NO_ANSWER_COUNT;
    }

    public String getRESULT() {
        return RESULT;
    }

    public void setRESULT(String RESULT) {
        this.RESULT = RESULT;
    }

    public String getAllcount() {
        return allcount;
    }

    public void setAllcount(String allcount) {
        this.allcount = allcount;
    }

    public String getCurrent() {
        return current;
    }

    public void setCurrent(String current) {
        this.current = current;
    }

    public String getPages() {
        return pages;
    }

    public void setPages(String pages) {
        this.pages = pages;
    }

    public List<StudyQuestionListBean> getRESULT_LIST() {
        return RESULT_LIST;
    }

    public void setRESULT_LIST(List<StudyQuestionListBean> RESULT_LIST) {
        this.RESULT_LIST = RESULT_LIST;
    }
}
