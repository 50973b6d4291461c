/*
 * Holds one note row as six strings plus an int NUM, with a plain getter and setter per field and
 * no checks. The string fields stay null when unset, but NUM defaults to 0, so a missing count and
 * a real zero look the same to callers.
 */
package com.ixlavia.study.bean;

/**
 * Describe: 学习-笔记-列表 bean
 */

public class StudyNoteBean {
    private String NOTE_ID;//笔记ID
    private String NOTE_TITLE;//标题
    private String NOTE_CONTENT;//内容
    /**
     * A string flag whose values this class never checks or interprets.
     */
    private String IS_COMMUNION;
    private String REALNAME;//真实姓名
    private String CREATED_DT;//创建时间
    private int NUM;

    public String getNOTE_ID() {
        return NOTE_ID;
    }

    public void setNOTE_ID(String NOTE_ID) {
        this.NOTE_ID = NOTE_ID;
    }

    public String getNOTE_TITLE() {
        return NOTE_TITLE;
    }

    public void setNOTE_TITLE(String NOTE_TITLE) {
        this.NOTE_TITLE = NOTE_TITLE;
    }

    public String getNOTE_CONTENT() {
        return NOTE_CONTENT;
    }

    public void setNOTE_CONTENT(String NOTE_CONTENT) {
        this.NOTE_CONTENT = NOTE_CONTENT;
    }

    public String getIS_COMMUNION() {
        return IS_COMMUNION;
    }

    public void setIS_COMMUNION(String IS_COMMUNION) {
        this.IS_COMMUNION = IS_COMMUNION;
    }

    public String getREALNAME() {
        return REALNAME;
    }

    public void setREALNAME(String REALNAME) {
        this.REALNAME = REALNAME;
    }

    public String getCREATED_DT() {
        return CREATED_DT;
    }

    public void setCREATED_DT(String CREATED_DT) {
        this.CREATED_DT = CREATED_DT;
    }

    public int getNUM() {
        return NUM;
    }

    public void setNUM(int NUM) {
        this.NUM = NUM;
    }
}
