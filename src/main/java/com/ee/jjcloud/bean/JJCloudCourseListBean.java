/*
 * Holds one course record as a flat set of values, with a getter and setter for each field and no
 * other logic. Every field except R is a String, including the start and end dates, the hours and
 * the IS_ flags, so callers must parse them into dates, numbers or booleans themselves.
 * JJCloudLearnCourseBean carries lists of these records. The field names are upper case with
 * underscores, so a mapper that binds by field name fills a field only when the key is spelled the
 * same way.
 */
package com.ee.jjcloud.bean;

/**
 * No constructor is declared, so the implicit no-argument one is used and every String field
 * starts as null until it is set.
 */
public class JJCloudCourseListBean {

    /**
     * The fields are declared in a different order from their accessors; that order has no effect
     * on behaviour here.
     */
    private String LCMS_SYSTEM_ID;
    /**
     * CRS_END_DT and CRS_START_DT are kept as raw text; nothing here checks that either is a valid
     * date or that the start comes before the end.
     */
    private String CRS_END_DT;
    private String CRS_RES_TYPE;
    private String CRS_START_DT;
    /**
     * HOURS is a String here, while JJCloudMyCourseBean.SLCTCRSLISTBean stores its HOURS as an
     * int, so copying a value between the two needs an explicit conversion.
     */
    private String HOURS;
    private String IMG_LOGO;
    /**
     * IS_COMMIT_RESEARCH, IS_MOBILE and IS_TIME_STUDY hold their flag values as text; an unset
     * flag is null rather than false, so comparisons should tolerate null.
     */
    private String IS_COMMIT_RESEARCH;
    private String IS_MOBILE;
    private String IS_TIME_STUDY;
    private String LCMS_CLASS_ID;
    private String LCMS_COURSE_NAME;
    private String LCMS_CRS_ID;
    private String LCMS_REALNAME;
    private String LCMS_STUD_EE;
    private String LCMS_STUD_ID;
    private String LCMS_STUD_PHOTO;
    /**
     * LCMS_TERM_CRS_ID and TERM_CRS_ID are separate fields; setting one never updates the other.
     */
    private String LCMS_TERM_CRS_ID;
    private String PROJECT_TYPE;
    private String TEACHER_ID;
    /**
     * R is the only primitive field, so it reads as 0 when never set, while the String fields read
     * as null.
     */
    private int R;
    private String SLCT_CRS_ID;
    private String STUDY_MEDIA;
    private String TERM_CRS_NAME;
    private String TERM_CRS_ID;
    private String TPT_ID;
    private String TYPE_CRS;
    private String TYPE_STUDY;
    private String RESEARCH_ID;
    private String TERM_CRS_CODE;
    private String CAN_VIEW;
    public String getLCMS_SYSTEM_ID() {
        return LCMS_SYSTEM_ID;
    }

    public void setLCMS_SYSTEM_ID(String LCMS_SYSTEM_ID) {
        this.LCMS_SYSTEM_ID = LCMS_SYSTEM_ID;
    }

    public String getCRS_END_DT() {
        return CRS_END_DT;
    }

    public void setCRS_END_DT(String CRS_END_DT) {
        this.CRS_END_DT = CRS_END_DT;
    }

    public String getCRS_RES_TYPE() {
        return CRS_RES_TYPE;
    }

    public void setCRS_RES_TYPE(String CRS_RES_TYPE) {
        this.CRS_RES_TYPE = CRS_RES_TYPE;
    }

    public String getCRS_START_DT() {
        return CRS_START_DT;
    }

    public void setCRS_START_DT(String CRS_START_DT) {
        this.CRS_START_DT = CRS_START_DT;
    }

    public String getHOURS() {
        return HOURS;
    }

    public void setHOURS(String HOURS) {
        this.HOURS = HOURS;
    }

    public String getIMG_LOGO() {
        return IMG_LOGO;
    }

    public void setIMG_LOGO(String IMG_LOGO) {
        this.IMG_LOGO = IMG_LOGO;
    }

    public String getIS_MOBILE() {
        return IS_MOBILE;
    }

    public void setIS_MOBILE(String IS_MOBILE) {
        this.IS_MOBILE = IS_MOBILE;
    }

    public String getIS_TIME_STUDY() {
        return IS_TIME_STUDY;
    }

    public void setIS_TIME_STUDY(String IS_TIME_STUDY) {
        this.IS_TIME_STUDY = IS_TIME_STUDY;
    }

    public String getLCMS_CLASS_ID() {
        return LCMS_CLASS_ID;
    }

    public void setLCMS_CLASS_ID(String LCMS_CLASS_ID) {
        this.LCMS_CLASS_ID = LCMS_CLASS_ID;
    }

    public String getLCMS_COURSE_NAME() {
        return LCMS_COURSE_NAME;
    }

    public void setLCMS_COURSE_NAME(String LCMS_COURSE_NAME) {
        this.LCMS_COURSE_NAME = LCMS_COURSE_NAME;
    }

    public String getLCMS_CRS_ID() {
        return LCMS_CRS_ID;
    }

    public void setLCMS_CRS_ID(String LCMS_CRS_ID) {
        this.LCMS_CRS_ID = LCMS_CRS_ID;
    }

    public String getLCMS_REALNAME() {
        return LCMS_REALNAME;
    }

    public void setLCMS_REALNAME(String LCMS_REALNAME) {
        this.LCMS_REALNAME = LCMS_REALNAME;
    }

    public String getLCMS_STUD_EE() {
        return LCMS_STUD_EE;
    }

    public void setLCMS_STUD_EE(String LCMS_STUD_EE) {
        this.LCMS_STUD_EE = LCMS_STUD_EE;
    }

    public String getLCMS_STUD_ID() {
        return LCMS_STUD_ID;
    }

    public void setLCMS_STUD_ID(String LCMS_STUD_ID) {
        this.LCMS_STUD_ID = LCMS_STUD_ID;
    }

    public String getLCMS_STUD_PHOTO() {
        return LCMS_STUD_PHOTO;
    }

    public void setLCMS_STUD_PHOTO(String LCMS_STUD_PHOTO) {
        this.LCMS_STUD_PHOTO = LCMS_STUD_PHOTO;
    }

    public String getLCMS_TERM_CRS_ID() {
        return LCMS_TERM_CRS_ID;
    }

    public void setLCMS_TERM_CRS_ID(String LCMS_TERM_CRS_ID) {
        this.LCMS_TERM_CRS_ID = LCMS_TERM_CRS_ID;
    }

    public String getPROJECT_TYPE() {
        return PROJECT_TYPE;
    }

    public void setPROJECT_TYPE(String PROJECT_TYPE) {
        this.PROJECT_TYPE = PROJECT_TYPE;
    }

    public String getTEACHER_ID() {
        return TEACHER_ID;
    }

    public void setTEACHER_ID(String TEACHER_ID) {
        this.TEACHER_ID = TEACHER_ID;
    }

    public int getR() {
        return R;
    }

    /**
     * The parameter is a lower-case r, so the plain assignment reaches the field without needing
     * this.
     */
    public void setR(int r) {
        R = r;
    }

    public String getSLCT_CRS_ID() {
        return SLCT_CRS_ID;
    }

    public void setSLCT_CRS_ID(String SLCT_CRS_ID) {
        this.SLCT_CRS_ID = SLCT_CRS_ID;
    }

    public String getSTUDY_MEDIA() {
        return STUDY_MEDIA;
    }

    public void setSTUDY_MEDIA(String STUDY_MEDIA) {
        this.STUDY_MEDIA = STUDY_MEDIA;
    }

    public String getTERM_CRS_NAME() {
        return TERM_CRS_NAME;
    }

    public void setTERM_CRS_NAME(String TERM_CRS_NAME) {
        this.TERM_CRS_NAME = TERM_CRS_NAME;
    }

    public String getTPT_ID() {
        return TPT_ID;
    }

    public void setTPT_ID(String TPT_ID) {
        this.TPT_ID = TPT_ID;
    }

    public String getTYPE_CRS() {
        return TYPE_CRS;
    }

    public void setTYPE_CRS(String TYPE_CRS) {
        this.TYPE_CRS = TYPE_CRS;
    }

    public String getTYPE_STUDY() {
        return TYPE_STUDY;
    }

    public void setTYPE_STUDY(String TYPE_STUDY) {
        this.TYPE_STUDY = TYPE_STUDY;
    }

    public String getRESEARCH_ID() {
        return RESEARCH_ID;
    }

    public void setRESEARCH_ID(String RESEARCH_ID) {
        this.RESEARCH_ID = RESEARCH_ID;
    }

    public String getTERM_CRS_CODE() {
        return TERM_CRS_CODE;
    }

    public void setTERM_CRS_CODE(String TERM_CRS_CODE) {
        this.TERM_CRS_CODE = TERM_CRS_CODE;
    }

    public String getIS_COMMIT_RESEARCH() {
        return IS_COMMIT_RESEARCH;
    }

    public void setIS_COMMIT_RESEARCH(String IS_COMMIT_RESEARCH) {
        this.IS_COMMIT_RESEARCH = IS_COMMIT_RESEARCH;
    }

    public String getCAN_VIEW() {
        return CAN_VIEW;
    }

    public void setCAN_VIEW(String CAN_VIEW) {
        this.CAN_VIEW = CAN_VIEW;
    }

    public String getTERM_CRS_ID() {
        return TERM_CRS_ID;
    }

    public void setTERM_CRS_ID(String TERM_CRS_ID) {
        this.TERM_CRS_ID = TERM_CRS_ID;
    }
}
