/*
 * Stores twelve String fields for one teacher entry, each behind a plain getter and setter with no
 * validation or formatting. StudyTeacherGsonBean holds a list of these beans, and that is the only
 * link to the other code shown here.
 */
package com.ixlavia.study.bean;

public class StudyTeacherBean {
    /**
     * All fields are Strings that start as null, and values are stored exactly as passed,
     * including null and empty text.
     */
    private String EE_NO;
    private String EMAIL;
    /**
     * EMAIL_STATUS and MOBILE_STATUS are kept apart from EMAIL and MOBILE_NO. Setting a contact
     * value never updates its status field, and setting a status never updates the contact value.
     */
    private String EMAIL_STATUS;
    private String HEAD;
    private String MANAGER_ID;
    private String MANAGER_ROLE;
    private String MOBILE_NO;
    private String MOBILE_STATUS;
    private String PINYIN;
    private String REALNAME;
    /**
     * SERVE_TITME is spelled the same in its accessors getSERVE_TITME and setSERVE_TITME. Any code
     * that maps fields or accessors by name relies on this exact spelling.
     */
    private String SERVE_TITME;
    private String TEACHER_MSG;

    /**
     * The accessors are not in declaration order; each reads or writes only the field it names.
     */
    public String getEE_NO() {
        return EE_NO;
    }
    
    public void setEE_NO(String EE_NO) {
        this.EE_NO = EE_NO;
    }
    
    public String getEMAIL_STATUS() {
        return EMAIL_STATUS;
    }
    
    public void setEMAIL_STATUS(String EMAIL_STATUS) {
        this.EMAIL_STATUS = EMAIL_STATUS;
    }
    
    public String getPINYIN() {
        return PINYIN;
    }
    
    public void setPINYIN(String PINYIN) {
        this.PINYIN = PINYIN;
    }
    
    public String getREALNAME() {
        return REALNAME;
    }
    
    public void setREALNAME(String REALNAME) {
        this.REALNAME = REALNAME;
    }
    
    public String getHEAD() {
        return HEAD;
    }
    
    public void setHEAD(String HEAD) {
        this.HEAD = HEAD;
    }
    
    public String getMANAGER_ID() {
        return MANAGER_ID;
    }
    
    public void setMANAGER_ID(String MANAGER_ID) {
        this.MANAGER_ID = MANAGER_ID;
    }
    
    public String getMOBILE_STATUS() {
        return MOBILE_STATUS;
    }
    
    public void setMOBILE_STATUS(String MOBILE_STATUS) {
        this.MOBILE_STATUS = MOBILE_STATUS;
    }
    
    public String getMOBILE_NO() {
        return MOBILE_NO;
    }
    
    public void setMOBILE_NO(String MOBILE_NO) {
        this.MOBILE_NO = MOBILE_NO;
    }
    
    public String getEMAIL() {
        return EMAIL;
    }
    
    public void setEMAIL(String EMAIL) {
        this.EMAIL = EMAIL;
    }
    
    public String getMANAGER_ROLE() {
        return MANAGER_ROLE;
    }
    
    public void setMANAGER_ROLE(String MANAGER_ROLE) {
        this.MANAGER_ROLE = MANAGER_ROLE;
    }
    
    public String getTEACHER_MSG() {
        return TEACHER_MSG;
    }
    
    public void setTEACHER_MSG(String TEACHER_MSG) {
        this.TEACHER_MSG = TEACHER_MSG;
    }
    
    public String getSERVE_TITME() {
        return SERVE_TITME;
    }
    
    public void setSERVE_TITME(String SERVE_TITME) {
        this.SERVE_TITME = SERVE_TITME;
    }
}
