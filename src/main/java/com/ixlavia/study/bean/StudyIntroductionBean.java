/*
 * Holds an introduction record as nine String fields, each with a getter and a setter. Nothing is
 * parsed or checked, and the class is not Parcelable, so it cannot be placed in a Parcel as it
 * stands.
 */
package com.ixlavia.study.bean;

public class StudyIntroductionBean {

    /**
     * Every field starts null, so each getter returns null for any field whose setter has not run.
     * Values such as NEED_POINT or STUDY_TIME stay as the text they were given.
     */
    private String ACT_NAME;
    private String NEED_POINT;
    private String ACT_ID;
    private String R;
    private String INTRODUCTION;
    private String ACT_TYPE_NAME;
    private String STUDY_TIME;
    private String STUDY_REQUIRE;
    private String TEACHER_DES;

    public String getACT_NAME() {
        return ACT_NAME;
    }

    public void setACT_NAME(String ACT_NAME) {
        this.ACT_NAME = ACT_NAME;
    }

    public String getNEED_POINT() {
        return NEED_POINT;
    }

    public void setNEED_POINT(String NEED_POINT) {
        this.NEED_POINT = NEED_POINT;
    }

    public String getACT_ID() {
        return ACT_ID;
    }

    public void setACT_ID(String ACT_ID) {
        this.ACT_ID = ACT_ID;
    }

    public String getR() {
        return R;
    }

    /**
     * The parameter is the lowercase r, so this assignment sets the field R directly without
     * needing this.
     */
    public void setR(String r) {
        R = r;
    }

    public String getINTRODUCTION() {
        return INTRODUCTION;
    }

    public void setINTRODUCTION(String INTRODUCTION) {
        this.INTRODUCTION = INTRODUCTION;
    }

    public String getACT_TYPE_NAME() {
        return ACT_TYPE_NAME;
    }

    public void setACT_TYPE_NAME(String ACT_TYPE_NAME) {
        this.ACT_TYPE_NAME = ACT_TYPE_NAME;
    }

    public String getSTUDY_TIME() {
        return STUDY_TIME;
    }

    public void setSTUDY_TIME(String STUDY_TIME) {
        this.STUDY_TIME = STUDY_TIME;
    }

    public String getSTUDY_REQUIRE() {
        return STUDY_REQUIRE;
    }

    public void setSTUDY_REQUIRE(String STUDY_REQUIRE) {
        this.STUDY_REQUIRE = STUDY_REQUIRE;
    }

    public String getTEACHER_DES() {
        return TEACHER_DES;
    }

    public void setTEACHER_DES(String TEACHER_DES) {
        this.TEACHER_DES = TEACHER_DES;
    }
}
