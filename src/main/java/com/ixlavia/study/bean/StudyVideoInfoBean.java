/*
 * Carries the details of one video entry as plain text fields: names, identifiers, several
 * alternative URL and path fields, timing, size and status flags. Every field is a String, so
 * values that look numeric or boolean, such as ALL_SIZE, VIDEO_TIME or IS_CLOUD, are stored
 * unparsed and must be converted by whoever reads them. The class is a mutable holder with only
 * getters and setters. Unlike the option beans, it does not implement Parcelable, so it cannot be
 * written to a Parcel directly.
 */
package com.ixlavia.study.bean;

public class StudyVideoInfoBean {
    private String VIDEO_NAME;
    /**
     * Status values such as IS_VIDEO_SUCCESS, IS_TEST_SUCCESS and PRO_OVER are strings, so any
     * check on them is a string comparison, and a null value is distinct from every stored text.
     */
    private String IS_VIDEO_SUCCESS;
    private String VIDEO_ID;
    private String NEED_POINT;
    private String FINISH_TIME;
    private String NEED_TYPE_CODE;
    private String IS_TEST_SUCCESS;
    private String SHOW_QA;
    /**
     * CLOUD_PATH, CLOUD_SD_PATH and CLOUD_HD_PATH are separate values, and this class enforces no
     * link between them.
     */
    private String CLOUD_PATH;
    /**
     * A field named R obscures any type named R inside this class, so a simple reference to R here
     * resolves to this String rather than to a resources class.
     */
    private String R;
    private String QA_RCOUNT;
    private String ACT_TYPE_NAME;
    private String CLOUD_HD_PATH;
    private String ALL_SIZE;
    /**
     * VIDEO_URL, VIDEO_SD_URL and VIDEO_HD_URL are independent; nothing in this class picks one of
     * them or falls back from one to another.
     */
    private String VIDEO_SD_URL;
    private String PLAY_TYPE;
    private String ALL_TIME;
    private String IS_CLOUD;
    private String IS_CAPTION;
    private String PRO_OVER;
    private String VIDEO_USER_ID;
    private String VIDEO_URL;
    private String CLOUD_SD_PATH;
    private String PLAY_SUBJECT;
    private String M_VIDEO_PATH;
    private String VIDEO_TIME;
    private String VIDEO_HD_URL;

    public String getVIDEO_NAME() {
        return VIDEO_NAME;
    }

    public void setVIDEO_NAME(String VIDEO_NAME) {
        this.VIDEO_NAME = VIDEO_NAME;
    }

    public String getIS_VIDEO_SUCCESS() {
        return IS_VIDEO_SUCCESS;
    }

    public void setIS_VIDEO_SUCCESS(String IS_VIDEO_SUCCESS) {
        this.IS_VIDEO_SUCCESS = IS_VIDEO_SUCCESS;
    }

    public String getVIDEO_ID() {
        return VIDEO_ID;
    }

    public void setVIDEO_ID(String VIDEO_ID) {
        this.VIDEO_ID = VIDEO_ID;
    }

    public String getNEED_POINT() {
        return NEED_POINT;
    }

    public void setNEED_POINT(String NEED_POINT) {
        this.NEED_POINT = NEED_POINT;
    }

    public String getFINISH_TIME() {
        return FINISH_TIME;
    }

    public void setFINISH_TIME(String FINISH_TIME) {
        this.FINISH_TIME = FINISH_TIME;
    }

    public String getNEED_TYPE_CODE() {
        return NEED_TYPE_CODE;
    }

    public void setNEED_TYPE_CODE(String NEED_TYPE_CODE) {
        this.NEED_TYPE_CODE = NEED_TYPE_CODE;
    }

    public String getIS_TEST_SUCCESS() {
        return IS_TEST_SUCCESS;
    }

    public void setIS_TEST_SUCCESS(String IS_TEST_SUCCESS) {
        this.IS_TEST_SUCCESS = IS_TEST_SUCCESS;
    }

    public String getSHOW_QA() {
        return SHOW_QA;
    }

    public void setSHOW_QA(String SHOW_QA) {
        this.SHOW_QA = SHOW_QA;
    }

    public String getCLOUD_PATH() {
        return CLOUD_PATH;
    }

    public void setCLOUD_PATH(String CLOUD_PATH) {
        this.CLOUD_PATH = CLOUD_PATH;
    }

    public String getR() {
        return R;
    }

    public void setR(String r) {
        // The parameter is lower-case r, so the bare R on the left is the field. Naming the
        // parameter R without adding this. would make this line a self-assignment that leaves the
        // field unchanged.
        R = r;
    }

    public String getQA_RCOUNT() {
        return QA_RCOUNT;
    }

    public void setQA_RCOUNT(String QA_RCOUNT) {
        this.QA_RCOUNT = QA_RCOUNT;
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

    public String getPLAY_TYPE() {
        return PLAY_TYPE;
    }

    public void setPLAY_TYPE(String PLAY_TYPE) {
        this.PLAY_TYPE = PLAY_TYPE;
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

    public String getIS_CAPTION() {
        return IS_CAPTION;
    }

    public void setIS_CAPTION(String IS_CAPTION) {
        this.IS_CAPTION = IS_CAPTION;
    }

    public String getPRO_OVER() {
        return PRO_OVER;
    }

    public void setPRO_OVER(String PRO_OVER) {
        this.PRO_OVER = PRO_OVER;
    }

    public String getVIDEO_USER_ID() {
        return VIDEO_USER_ID;
    }

    public void setVIDEO_USER_ID(String VIDEO_USER_ID) {
        this.VIDEO_USER_ID = VIDEO_USER_ID;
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

    public String getPLAY_SUBJECT() {
        return PLAY_SUBJECT;
    }

    public void setPLAY_SUBJECT(String PLAY_SUBJECT) {
        this.PLAY_SUBJECT = PLAY_SUBJECT;
    }

    public String getM_VIDEO_PATH() {
        return M_VIDEO_PATH;
    }

    public void setM_VIDEO_PATH(String m_VIDEO_PATH) {
        // This follows the same pattern as setR. The parameter spelling m_VIDEO_PATH differs from
        // the field M_VIDEO_PATH, which is what lets the unqualified assignment reach the field.
        M_VIDEO_PATH = m_VIDEO_PATH;
    }

    public String getVIDEO_TIME() {
        return VIDEO_TIME;
    }

    public void setVIDEO_TIME(String VIDEO_TIME) {
        this.VIDEO_TIME = VIDEO_TIME;
    }

    public String getVIDEO_HD_URL() {
        return VIDEO_HD_URL;
    }

    public void setVIDEO_HD_URL(String VIDEO_HD_URL) {
        this.VIDEO_HD_URL = VIDEO_HD_URL;
    }
}
