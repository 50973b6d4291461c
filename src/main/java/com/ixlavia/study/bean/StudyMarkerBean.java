/*
 * Carries ten string fields, each with a plain getter and setter and no checks or conversion.
 * Every field starts null and stays null until its setter runs, so callers must handle null for
 * any value the source did not supply. CREATED_DT and PRO_OVER are kept as text and are never
 * parsed or compared here.
 */
package com.ixlavia.study.bean;

/**
 * Describe: 学习-我的在线考试-预览：班级发布的任务列表
 */

public class StudyMarkerBean {
    /**
     * MARKS_ID and MARKS_TITLE sit apart from the task and ACT fields below. Nothing in this class
     * links the two groups, so a caller fills and reads them independently.
     */
    private String MARKS_ID;
    private String MARKS_TITLE;

    private String TASK_ID;
    private String ACT_ID;
    private String ACT_NAME;
    private String STUD_URL_APP;
    private String ACT_TYPE_ID;
    private String ACT_TYPE_NAME;
    /**
     * Stored exactly as the text it was given, so any sorting or comparison by this value must
     * parse it outside this class.
     */
    private String CREATED_DT;
    private String PRO_OVER;

    public String getMARKS_ID() {
        return MARKS_ID;
    }

    public void setMARKS_ID(String MARKS_ID) {
        this.MARKS_ID = MARKS_ID;
    }

    public String getMARKS_TITLE() {
        return MARKS_TITLE;
    }

    public void setMARKS_TITLE(String MARKS_TITLE) {
        this.MARKS_TITLE = MARKS_TITLE;
    }

    public String getTASK_ID() {
        return TASK_ID;
    }

    public void setTASK_ID(String TASK_ID) {
        this.TASK_ID = TASK_ID;
    }

    public String getACT_ID() {
        return ACT_ID;
    }

    public void setACT_ID(String ACT_ID) {
        this.ACT_ID = ACT_ID;
    }

    public String getACT_NAME() {
        return ACT_NAME;
    }

    public void setACT_NAME(String ACT_NAME) {
        this.ACT_NAME = ACT_NAME;
    }

    public String getSTUD_URL_APP() {
        return STUD_URL_APP;
    }

    public void setSTUD_URL_APP(String STUD_URL_APP) {
        this.STUD_URL_APP = STUD_URL_APP;
    }

    public String getACT_TYPE_ID() {
        return ACT_TYPE_ID;
    }

    public void setACT_TYPE_ID(String ACT_TYPE_ID) {
        this.ACT_TYPE_ID = ACT_TYPE_ID;
    }

    public String getACT_TYPE_NAME() {
        return ACT_TYPE_NAME;
    }

    public void setACT_TYPE_NAME(String ACT_TYPE_NAME) {
        this.ACT_TYPE_NAME = ACT_TYPE_NAME;
    }

    public String getCREATED_DT() {
        return CREATED_DT;
    }

    public void setCREATED_DT(String CREATED_DT) {
        this.CREATED_DT = CREATED_DT;
    }

    public String getPRO_OVER() {
        return PRO_OVER;
    }

    public void setPRO_OVER(String PRO_OVER) {
        this.PRO_OVER = PRO_OVER;
    }
}
