/*
 * Holds one user's profile as fourteen String fields, each with a plain getter and setter and no
 * checks, so any field reads null until it is set.
 */
package com.ixlavia.study.bean;

/**
 * 用户信息返回bean
 */

public class JJCloudUserBean {

    /**
     * The upper-case names carry over into the getters and setters, such as getUSER_ID, so callers
     * must use those exact spellings.
     */
    private String SUBJECT;
    private String USER_ID;
    private String GRADE;
    private String USER_CODE;
    /**
     * YEAR and GRADE are Strings even when they look numeric, so a caller parses them before doing
     * arithmetic.
     */
    private String YEAR;
    private String DEPT_CODE;
    private String TERM_CODE;
    /**
     * Stored as a single String; nothing here splits or checks it.
     */
    private String CORR_ADDRESS;
    private String REALNAME;
    /**
     * TEACHER_ID and USER_ID are separate fields, and nothing here links one to the other.
     */
    private String TEACHER_ID;
    private String LOGIN;
    /**
     * MOBILE_PHONE and EMAIL are plain Strings with no format check.
     */
    private String MOBILE_PHONE;
    private String EMAIL;
    /**
     * Stored as given; nothing resolves it or checks that it exists.
     */
    private String PHOTO_PATH;

    public String getSUBJECT() {
        return SUBJECT;
    }

    public void setSUBJECT(String SUBJECT) {
        this.SUBJECT = SUBJECT;
    }

    public String getUSER_ID() {
        return USER_ID;
    }

    public void setUSER_ID(String USER_ID) {
        this.USER_ID = USER_ID;
    }

    public String getGRADE() {
        return GRADE;
    }

    public void setGRADE(String GRADE) {
        this.GRADE = GRADE;
    }

    public String getUSER_CODE() {
        return USER_CODE;
    }

    public void setUSER_CODE(String USER_CODE) {
        this.USER_CODE = USER_CODE;
    }

    public String getYEAR() {
        return YEAR;
    }

    public void setYEAR(String YEAR) {
        this.YEAR = YEAR;
    }

    public String getDEPT_CODE() {
        return DEPT_CODE;
    }

    public void setDEPT_CODE(String DEPT_CODE) {
        this.DEPT_CODE = DEPT_CODE;
    }

    public String getTERM_CODE() {
        return TERM_CODE;
    }

    public void setTERM_CODE(String TERM_CODE) {
        this.TERM_CODE = TERM_CODE;
    }

    public String getCORR_ADDRESS() {
        return CORR_ADDRESS;
    }

    public void setCORR_ADDRESS(String CORR_ADDRESS) {
        this.CORR_ADDRESS = CORR_ADDRESS;
    }

    public String getREALNAME() {
        return REALNAME;
    }

    public void setREALNAME(String REALNAME) {
        this.REALNAME = REALNAME;
    }

    public String getTEACHER_ID() {
        return TEACHER_ID;
    }

    public void setTEACHER_ID(String TEACHER_ID) {
        this.TEACHER_ID = TEACHER_ID;
    }

    public String getLOGIN() {
        return LOGIN;
    }

    public void setLOGIN(String LOGIN) {
        this.LOGIN = LOGIN;
    }

    public String getMOBILE_PHONE() {
        return MOBILE_PHONE;
    }

    public void setMOBILE_PHONE(String MOBILE_PHONE) {
        this.MOBILE_PHONE = MOBILE_PHONE;
    }

    public String getEMAIL() {
        return EMAIL;
    }

    public void setEMAIL(String EMAIL) {
        this.EMAIL = EMAIL;
    }

    public String getPHOTO_PATH() {
        return PHOTO_PATH;
    }

    public void setPHOTO_PATH(String PHOTO_PATH) {
        this.PHOTO_PATH = PHOTO_PATH;
    }
}
