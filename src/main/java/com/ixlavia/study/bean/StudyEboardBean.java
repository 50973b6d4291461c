/*
 * Holds the data for one board entry as plain mutable fields: descriptive texts, point and time
 * values, several video and cloud location strings, and a nested list of StudyEboardActBean items.
 * Every field starts as null and is set and read only through its paired setter and getter. No
 * setter or getter validates, converts or derives a value. Every scalar is a String, even those
 * named as sizes, times or flags, so a caller that compares or adds them must parse them first and
 * handle null. Unlike the exam beans in this package, it does not implement Parcelable.
 */
package com.ixlavia.study.bean;

import java.util.ArrayList;

public class StudyEboardBean {

    /**
     * NEED_POINT and POINT are kept as separate strings; the class never compares them or checks
     * that either holds a number.
     */
    private String NEED_POINT;
    private String POINT;
    private String TASK_ID;
    private String NEED_TYPE_CODE;
    /**
     * SD_ALL_SIZE, HD_ALL_SIZE and ALL_SIZE form one group per quality level, alongside the
     * matching video URLs and cloud paths; nothing here keeps the three in step or chooses between
     * them.
     */
    private String SD_ALL_SIZE;
    /**
     * STUDY_TIME, ALL_TIME and BOARD_TIME are stored exactly as given, with no format or range
     * check.
     */
    private String STUDY_TIME;
    private String ACT_IMAGE;
    private String BOARD_DES;
    private String ACT_REQUIRE_MESSAGE;
    private String ACT_NAME;
    /**
     * CLOUD_PATH, CLOUD_SD_PATH and CLOUD_HD_PATH run parallel to the video URLs; IS_CLOUD is
     * stored separately and does not gate access to them in this class.
     */
    private String CLOUD_PATH;
    private String BOARD_ID;
    private String R;
    private String HD_ALL_SIZE;
    /**
     * IS_ORDER_STUDY and IS_CLOUD are flags held as text, so any check on them is a string
     * comparison the caller makes, not a boolean test.
     */
    private String IS_ORDER_STUDY;
    private String ACT_TYPE_NAME;
    private String CLOUD_HD_PATH;
    private String ALL_SIZE;
    private String VIDEO_SD_URL;
    private String TEACHER_DES;
    private String VIDEO_XML_URL;
    private String ALL_TIME;
    private String IS_CLOUD;
    private String PRO_OVER;
    private String ORGANIZE_FORM;
    private String BOARD_TIME;
    /**
     * VIDEO_URL, VIDEO_SD_URL, VIDEO_HD_URL, VIDEO_XML_URL and M_VIDEO_PATH are independent
     * strings; setting one never fills in or clears another.
     */
    private String VIDEO_URL;
    private String CLOUD_SD_PATH;
    private String M_VIDEO_PATH;
    private String VIDEO_HD_URL;
    /**
     * The only non-String field; it stays null until setACT_LIST is called, so callers iterating
     * it must check for null first.
     */
    private ArrayList<StudyEboardActBean> ACT_LIST;

    public ArrayList<StudyEboardActBean> getACT_LIST() {
        // Returns the stored list itself, so adding or removing items through the result changes
        // this bean's list.
        return ACT_LIST;
    }

    public void setACT_LIST(ArrayList<StudyEboardActBean> ACT_LIST) {
        // Keeps the caller's list by reference without copying, so later changes the caller makes
        // to that list show through getACT_LIST; passing null clears it.
        this.ACT_LIST = ACT_LIST;
    }

    public String getNEED_POINT() {
        return NEED_POINT;
    }

    public void setNEED_POINT(String NEED_POINT) {
        this.NEED_POINT = NEED_POINT;
    }

    public String getPOINT() {
        return POINT;
    }

    public void setPOINT(String POINT) {
        this.POINT = POINT;
    }

    public String getTASK_ID() {
        return TASK_ID;
    }

    public void setTASK_ID(String TASK_ID) {
        this.TASK_ID = TASK_ID;
    }

    public String getNEED_TYPE_CODE() {
        return NEED_TYPE_CODE;
    }

    public void setNEED_TYPE_CODE(String NEED_TYPE_CODE) {
        this.NEED_TYPE_CODE = NEED_TYPE_CODE;
    }

    public String getSD_ALL_SIZE() {
        return SD_ALL_SIZE;
    }

    public void setSD_ALL_SIZE(String SD_ALL_SIZE) {
        this.SD_ALL_SIZE = SD_ALL_SIZE;
    }

    public String getSTUDY_TIME() {
        return STUDY_TIME;
    }

    public void setSTUDY_TIME(String STUDY_TIME) {
        this.STUDY_TIME = STUDY_TIME;
    }

    public String getACT_IMAGE() {
        return ACT_IMAGE;
    }

    public void setACT_IMAGE(String ACT_IMAGE) {
        this.ACT_IMAGE = ACT_IMAGE;
    }

    public String getBOARD_DES() {
        return BOARD_DES;
    }

    public void setBOARD_DES(String BOARD_DES) {
        this.BOARD_DES = BOARD_DES;
    }

    public String getACT_REQUIRE_MESSAGE() {
        return ACT_REQUIRE_MESSAGE;
    }

    public void setACT_REQUIRE_MESSAGE(String ACT_REQUIRE_MESSAGE) {
        this.ACT_REQUIRE_MESSAGE = ACT_REQUIRE_MESSAGE;
    }

    public String getACT_NAME() {
        return ACT_NAME;
    }

    public void setACT_NAME(String ACT_NAME) {
        this.ACT_NAME = ACT_NAME;
    }

    public String getCLOUD_PATH() {
        return CLOUD_PATH;
    }

    public void setCLOUD_PATH(String CLOUD_PATH) {
        this.CLOUD_PATH = CLOUD_PATH;
    }

    public String getBOARD_ID() {
        return BOARD_ID;
    }

    public void setBOARD_ID(String BOARD_ID) {
        this.BOARD_ID = BOARD_ID;
    }

    public String getR() {
        return R;
    }

    public void setR(String R) {
        this.R = R;
    }

    public String getHD_ALL_SIZE() {
        return HD_ALL_SIZE;
    }

    public void setHD_ALL_SIZE(String HD_ALL_SIZE) {
        this.HD_ALL_SIZE = HD_ALL_SIZE;
    }

    public String getIS_ORDER_STUDY() {
        return IS_ORDER_STUDY;
    }

    public void setIS_ORDER_STUDY(String IS_ORDER_STUDY) {
        this.IS_ORDER_STUDY = IS_ORDER_STUDY;
    }

    public String getACT_TYPE_NAME() {
        return ACT_TYPE_NAME;
    }

    public void setACT_TYPE_NAME(String ACT_TYPE_NAME) {
        this.ACT_TYPE_NAME = ACT_TYPE_NAME;
    }

    public String getCLOUD_HD_PATH() {
        return CLOUD_HD_PATH;
    }

    public void setCLOUD_HD_PATH(String CLOUD_HD_PATH) {
        this.CLOUD_HD_PATH = CLOUD_HD_PATH;
    }

    public String getALL_SIZE() {
        return ALL_SIZE;
    }

    public void setALL_SIZE(String ALL_SIZE) {
        this.ALL_SIZE = ALL_SIZE;
    }

    public String getVIDEO_SD_URL() {
        return VIDEO_SD_URL;
    }

    public void setVIDEO_SD_URL(String VIDEO_SD_URL) {
        this.VIDEO_SD_URL = VIDEO_SD_URL;
    }

    public String getTEACHER_DES() {
        return TEACHER_DES;
    }

    public void setTEACHER_DES(String TEACHER_DES) {
        this.TEACHER_DES = TEACHER_DES;
    }

    public String getVIDEO_XML_URL() {
        return VIDEO_XML_URL;
    }

    public void setVIDEO_XML_URL(String VIDEO_XML_URL) {
        this.VIDEO_XML_URL = VIDEO_XML_URL;
    }

    public String getALL_TIME() {
        return ALL_TIME;
    }

    public void setALL_TIME(String ALL_TIME) {
        this.ALL_TIME = ALL_TIME;
    }

    public String getIS_CLOUD() {
        return IS_CLOUD;
    }

    public void setIS_CLOUD(String IS_CLOUD) {
        this.IS_CLOUD = IS_CLOUD;
    }

    public String getPRO_OVER() {
        return PRO_OVER;
    }

    public void setPRO_OVER(String PRO_OVER) {
        this.PRO_OVER = PRO_OVER;
    }

    public String getORGANIZE_FORM() {
        return ORGANIZE_FORM;
    }

    public void setORGANIZE_FORM(String ORGANIZE_FORM) {
        this.ORGANIZE_FORM = ORGANIZE_FORM;
    }

    public String getBOARD_TIME() {
        return BOARD_TIME;
    }

    public void setBOARD_TIME(String BOARD_TIME) {
        this.BOARD_TIME = BOARD_TIME;
    }

    public String getVIDEO_URL() {
        return VIDEO_URL;
    }

    public void setVIDEO_URL(String VIDEO_URL) {
        this.VIDEO_URL = VIDEO_URL;
    }

    public String getCLOUD_SD_PATH() {
        return CLOUD_SD_PATH;
    }

    public void setCLOUD_SD_PATH(String CLOUD_SD_PATH) {
        this.CLOUD_SD_PATH = CLOUD_SD_PATH;
    }

    public String getM_VIDEO_PATH() {
        return M_VIDEO_PATH;
    }

    public void setM_VIDEO_PATH(String M_VIDEO_PATH) {
        this.M_VIDEO_PATH = M_VIDEO_PATH;
    }

    public String getVIDEO_HD_URL() {
        return VIDEO_HD_URL;
    }

    public void setVIDEO_HD_URL(String VIDEO_HD_URL) {
        this.VIDEO_HD_URL = VIDEO_HD_URL;
    }

}
