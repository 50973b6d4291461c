/*
 * Plain mutable holder for one course comment entry: twelve String fields, each with a getter and
 * a setter, with no validation, defaults or parsing. Unlike the StudyComment beans it is not
 * Parcelable, so it cannot be put into a Bundle or Intent as it stands. It is reached through
 * StudyCourseCommentItemBean.getMap.
 */
package com.ixlavia.study.bean;

public class StudyCourseCommentSubBean {

    private String EE_NO;
    private String USER_ID;
    private String ACT_ID;
    private String IMG_PATH;
    private String REALNAME;
    private String COMMENTCONTENT;
    private String ACT_NAME;
    /**
     * Kept as a String; callers that need a number must parse it themselves and handle null or
     * non-numeric text.
     */
    private String RECOUNT;
    private String ACT_TYPE_NAME;
    /**
     * PARENT_ID and INTERFLOW_ID are plain strings; nothing in this class links one entry to
     * another.
     */
    private String PARENT_ID;
    private String INTERFLOW_ID;
    private String CREATED_DT;

    public String getEE_NO() {
        return EE_NO;
    }

    public void setEE_NO(String EE_NO) {
        this.EE_NO = EE_NO;
    }

    public String getUSER_ID() {
        return USER_ID;
    }

    public void setUSER_ID(String USER_ID) {
        this.USER_ID = USER_ID;
    }

    public String getACT_ID() {
        return ACT_ID;
    }

    public void setACT_ID(String ACT_ID) {
        this.ACT_ID = ACT_ID;
    }

    public String getIMG_PATH() {
        return IMG_PATH;
    }

    public void setIMG_PATH(String IMG_PATH) {
        this.IMG_PATH = IMG_PATH;
    }

    public String getREALNAME() {
        return REALNAME;
    }

    public void setREALNAME(String REALNAME) {
        this.REALNAME = REALNAME;
    }

    public String getCOMMENTCONTENT() {
        return COMMENTCONTENT;
    }

    public void setCOMMENTCONTENT(String COMMENTCONTENT) {
        this.COMMENTCONTENT = COMMENTCONTENT;
    }

    public String getACT_NAME() {
        return ACT_NAME;
    }

    public void setACT_NAME(String ACT_NAME) {
        this.ACT_NAME = ACT_NAME;
    }

    public String getRECOUNT() {
        return RECOUNT;
    }

    public void setRECOUNT(String RECOUNT) {
        this.RECOUNT = RECOUNT;
    }

    public String getACT_TYPE_NAME() {
        return ACT_TYPE_NAME;
    }

    public void setACT_TYPE_NAME(String ACT_TYPE_NAME) {
        this.ACT_TYPE_NAME = ACT_TYPE_NAME;
    }

    public String getPARENT_ID() {
        return PARENT_ID;
    }

    public void setPARENT_ID(String PARENT_ID) {
        this.PARENT_ID = PARENT_ID;
    }

    public String getINTERFLOW_ID() {
        return INTERFLOW_ID;
    }

    public void setINTERFLOW_ID(String INTERFLOW_ID) {
        this.INTERFLOW_ID = INTERFLOW_ID;
    }

    public String getCREATED_DT() {
        return CREATED_DT;
    }

    public void setCREATED_DT(String CREATED_DT) {
        this.CREATED_DT = CREATED_DT;
    }
}
