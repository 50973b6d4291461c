/*
 * Holds a single record of twenty-five String fields, each with a plain getter and setter and no
 * other logic. Unlike the Parcelable beans in this package, it has no Parcel support, so it cannot
 * be passed through a Parcel as it stands. Every field starts null and keeps whatever text is set.
 */
package com.ixlavia.study.bean;

public class StudyReadBean {
    /**
     * Every value is stored as text with no validation, including ones a caller may treat as
     * numbers, such as NEED_POINT. Parsing is left to the caller, and Integer.parseInt on a null
     * or non-numeric value throws NumberFormatException.
     */
    private String READ_TITLE;
    private String ADD_TYPE;
    private String ACT_ID;
    private String NEED_POINT;
    private String SWITCH_COMMENT;
    private String ACT_DESC;
    private String TASK_ID;
    private String NEED_TYPE_CODE;
    private String IMG_PATH;
    private String PRO_OVER;
    private String ACT_IMAGE;
    private String CHAPTER_ID;
    private String ACT_REQUIRE_MESSAGE;
    private String ACT_NAME;
    private String CONTENT;
    /**
     * Inside this class the simple name R means this field, which hides any class named R; code
     * added here that needs such a class must write its package.
     */
    private String R;
    private String TASK_NAME;
    private String ACT_TYPE_NAME;
    private String STUNAME;
    private String FILE_PATH;
    private String FINISHED_DT;
    private String ACT_REQUIRE;
    private String STARTED_DT;
    private String CREATED_DT;
    private String ERROR_MSG;

    /**
     * The getters and setters are independent: setting one field never changes another, and
     * nothing ties related fields such as STARTED_DT and FINISHED_DT together.
     */
    public String getREAD_TITLE() {
        return READ_TITLE;
    }

    public void setREAD_TITLE(String READ_TITLE) {
        this.READ_TITLE = READ_TITLE;
    }

    public String getADD_TYPE() {
        return ADD_TYPE;
    }

    public void setADD_TYPE(String ADD_TYPE) {
        this.ADD_TYPE = ADD_TYPE;
    }

    public String getACT_ID() {
        return ACT_ID;
    }

    public void setACT_ID(String ACT_ID) {
        this.ACT_ID = ACT_ID;
    }

    public String getNEED_POINT() {
        return NEED_POINT;
    }

    public void setNEED_POINT(String NEED_POINT) {
        this.NEED_POINT = NEED_POINT;
    }

    public String getSWITCH_COMMENT() {
        return SWITCH_COMMENT;
    }

    public void setSWITCH_COMMENT(String SWITCH_COMMENT) {
        this.SWITCH_COMMENT = SWITCH_COMMENT;
    }

    public String getACT_DESC() {
        return ACT_DESC;
    }

    public void setACT_DESC(String ACT_DESC) {
        this.ACT_DESC = ACT_DESC;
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

    public String getIMG_PATH() {
        return IMG_PATH;
    }

    public void setIMG_PATH(String IMG_PATH) {
        this.IMG_PATH = IMG_PATH;
    }

    public String getPRO_OVER() {
        return PRO_OVER;
    }

    public void setPRO_OVER(String PRO_OVER) {
        this.PRO_OVER = PRO_OVER;
    }

    public String getACT_IMAGE() {
        return ACT_IMAGE;
    }

    public void setACT_IMAGE(String ACT_IMAGE) {
        this.ACT_IMAGE = ACT_IMAGE;
    }

    public String getCHAPTER_ID() {
        return CHAPTER_ID;
    }

    public void setCHAPTER_ID(String CHAPTER_ID) {
        this.CHAPTER_ID = CHAPTER_ID;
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

    public String getCONTENT() {
        return CONTENT;
    }

    public void setCONTENT(String CONTENT) {
        this.CONTENT = CONTENT;
    }

    public String getR() {
        return R;
    }

    /**
     * The parameter is lower-case r, so the assignment reaches the field without this.
     */
    public void setR(String r) {
        R = r;
    }

    public String getTASK_NAME() {
        return TASK_NAME;
    }

    public void setTASK_NAME(String TASK_NAME) {
        this.TASK_NAME = TASK_NAME;
    }

    public String getACT_TYPE_NAME() {
        return ACT_TYPE_NAME;
    }

    public void setACT_TYPE_NAME(String ACT_TYPE_NAME) {
        this.ACT_TYPE_NAME = ACT_TYPE_NAME;
    }

    public String getSTUNAME() {
        return STUNAME;
    }

    public void setSTUNAME(String STUNAME) {
        this.STUNAME = STUNAME;
    }

    public String getFILE_PATH() {
        return FILE_PATH;
    }

    public void setFILE_PATH(String FILE_PATH) {
        this.FILE_PATH = FILE_PATH;
    }

    public String getFINISHED_DT() {
        return FINISHED_DT;
    }

    public void setFINISHED_DT(String FINISHED_DT) {
        this.FINISHED_DT = FINISHED_DT;
    }

    public String getACT_REQUIRE() {
        return ACT_REQUIRE;
    }

    public void setACT_REQUIRE(String ACT_REQUIRE) {
        this.ACT_REQUIRE = ACT_REQUIRE;
    }

    public String getSTARTED_DT() {
        return STARTED_DT;
    }

    public void setSTARTED_DT(String STARTED_DT) {
        this.STARTED_DT = STARTED_DT;
    }

    public String getCREATED_DT() {
        return CREATED_DT;
    }

    public void setCREATED_DT(String CREATED_DT) {
        this.CREATED_DT = CREATED_DT;
    }

    /**
     * Like every other accessor here, it returns whatever was last set, with no default; null
     * means the value was never supplied.
     */
    public String getERROR_MSG() {
        return ERROR_MSG;
    }

    public void setERROR_MSG(String ERROR_MSG) {
        this.ERROR_MSG = ERROR_MSG;
    }
}
