/*
 * Represents one row of a multi-type list, using the same class for header rows and data rows.
 * Header rows carry only pinnedHeaderName, and data rows carry the String fields filled through
 * the setters. The constructor stores the row type in the inherited itemType, which the
 * MultiItemEntity base exposes so a list adapter can tell the kinds apart. Header rows leave every
 * data field null, and rows built with the one-argument constructor leave pinnedHeaderName null,
 * so code rendering a row should check its type before reading either.
 */
package com.ixlavia.study.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * Extends MultiItemEntity rather than implementing it, so it inherits itemType and cannot extend
 * any other class.
 */
public class StudySectionActBean extends MultiItemEntity {

    /**
     * Only these two values are defined, but both constructors accept any int, so nothing stops a
     * caller from passing some other type value.
     */
    public static final int TYPE_HEADER = 1;
    public static final int TYPE_DATA = 2;

    /**
     * Public and mutable; in this class only the two-argument constructor sets it, and it has no
     * getter.
     */
    public String pinnedHeaderName;

    private String REMARK;
    private String NEED_POINT;
    private String BOARD_URL;
    private String ACT_DESC;
    private String PK_TASK_ID;
    private String NEED_TYPE_CODE;
    private String ACT_IMAGE;
    private String ACT_STATUS;
    private String ACT_NAME;
    private String TCHR_URL;
    private String ACT_TABLE;
    private String R;
    private String STUD_URL;
    private String ACT_TYPE_NAME;
    private String SPV_URL;
    private String ACT_TABLE_FIELD;
    private String ACT_ID;
    private String ORDER_NO;
    private String AUTHOR_URL;
    private String CHAPTER_ID;
    private String VIDEO_URL;
    private String STUD_URL_APP;
    private String SVC_URL;
    private String ACT_TYPE_ID;
    private String FINISHED_DT;
    private String STARTED_DT;
    /**
     * A count held as text; callers that need a number must parse it, and null or non-numeric text
     * makes Integer.parseInt throw.
     */
    private String FILE_COUNT;

    public String getFILE_COUNT() {
        return FILE_COUNT;
    }

    public void setFILE_COUNT(String FILE_COUNT) {
        this.FILE_COUNT = FILE_COUNT;
    }

    /**
     * No no-argument constructor exists, so every instance must be given a row type when it is
     * created.
     */
    public StudySectionActBean(int itemType) {
        this.itemType = itemType;
    }

    /**
     * Reuses the one-argument constructor to set itemType, then stores the name; for example, new
     * StudySectionActBean(TYPE_HEADER, name) yields itemType 1 with every data field null.
     */
    public StudySectionActBean(int type, String pinnedHeaderName) {
        this(type);
        this.pinnedHeaderName = pinnedHeaderName;
    }

    public String getNEED_POINT() {
        return NEED_POINT;
    }

    public void setNEED_POINT(String NEED_POINT) {
        this.NEED_POINT = NEED_POINT;
    }

    public String getREMARK() {
        return REMARK;
    }

    public void setREMARK(String REMARK) {
        this.REMARK = REMARK;
    }

    public String getBOARD_URL() {
        return BOARD_URL;
    }

    public void setBOARD_URL(String BOARD_URL) {
        this.BOARD_URL = BOARD_URL;
    }

    public String getACT_DESC() {
        return ACT_DESC;
    }

    public void setACT_DESC(String ACT_DESC) {
        this.ACT_DESC = ACT_DESC;
    }

    public String getPK_TASK_ID() {
        return PK_TASK_ID;
    }

    public void setPK_TASK_ID(String PK_TASK_ID) {
        this.PK_TASK_ID = PK_TASK_ID;
    }

    public String getNEED_TYPE_CODE() {
        return NEED_TYPE_CODE;
    }

    public void setNEED_TYPE_CODE(String NEED_TYPE_CODE) {
        this.NEED_TYPE_CODE = NEED_TYPE_CODE;
    }

    public String getACT_IMAGE() {
        return ACT_IMAGE;
    }

    public void setACT_IMAGE(String ACT_IMAGE) {
        this.ACT_IMAGE = ACT_IMAGE;
    }

    public String getACT_STATUS() {
        return ACT_STATUS;
    }

    public void setACT_STATUS(String ACT_STATUS) {
        this.ACT_STATUS = ACT_STATUS;
    }

    public String getACT_NAME() {
        return ACT_NAME;
    }

    public void setACT_NAME(String ACT_NAME) {
        this.ACT_NAME = ACT_NAME;
    }

    public String getTCHR_URL() {
        return TCHR_URL;
    }

    public void setTCHR_URL(String TCHR_URL) {
        this.TCHR_URL = TCHR_URL;
    }

    public String getACT_TABLE() {
        return ACT_TABLE;
    }

    public void setACT_TABLE(String ACT_TABLE) {
        this.ACT_TABLE = ACT_TABLE;
    }

    public String getR() {
        return R;
    }

    /**
     * The parameter is lower-case r, so no this is needed; in this class the simple name R refers
     * to this field, so any class named R must be written with its package.
     */
    public void setR(String r) {
        R = r;
    }

    public String getSTUD_URL() {
        return STUD_URL;
    }

    public void setSTUD_URL(String STUD_URL) {
        this.STUD_URL = STUD_URL;
    }

    public String getACT_TYPE_NAME() {
        return ACT_TYPE_NAME;
    }

    public void setACT_TYPE_NAME(String ACT_TYPE_NAME) {
        this.ACT_TYPE_NAME = ACT_TYPE_NAME;
    }

    public String getSPV_URL() {
        return SPV_URL;
    }

    public void setSPV_URL(String SPV_URL) {
        this.SPV_URL = SPV_URL;
    }

    public String getACT_TABLE_FIELD() {
        return ACT_TABLE_FIELD;
    }

    public void setACT_TABLE_FIELD(String ACT_TABLE_FIELD) {
        this.ACT_TABLE_FIELD = ACT_TABLE_FIELD;
    }

    public String getACT_ID() {
        return ACT_ID;
    }

    public void setACT_ID(String ACT_ID) {
        this.ACT_ID = ACT_ID;
    }

    public String getORDER_NO() {
        return ORDER_NO;
    }

    public void setORDER_NO(String ORDER_NO) {
        this.ORDER_NO = ORDER_NO;
    }

    public String getAUTHOR_URL() {
        return AUTHOR_URL;
    }

    public void setAUTHOR_URL(String AUTHOR_URL) {
        this.AUTHOR_URL = AUTHOR_URL;
    }

    public String getCHAPTER_ID() {
        return CHAPTER_ID;
    }

    public void setCHAPTER_ID(String CHAPTER_ID) {
        this.CHAPTER_ID = CHAPTER_ID;
    }

    public String getVIDEO_URL() {
        return VIDEO_URL;
    }

    public void setVIDEO_URL(String VIDEO_URL) {
        this.VIDEO_URL = VIDEO_URL;
    }

    public String getSTUD_URL_APP() {
        return STUD_URL_APP;
    }

    public void setSTUD_URL_APP(String STUD_URL_APP) {
        this.STUD_URL_APP = STUD_URL_APP;
    }

    public String getSVC_URL() {
        return SVC_URL;
    }

    public void setSVC_URL(String SVC_URL) {
        this.SVC_URL = SVC_URL;
    }

    public String getACT_TYPE_ID() {
        return ACT_TYPE_ID;
    }

    public void setACT_TYPE_ID(String ACT_TYPE_ID) {
        this.ACT_TYPE_ID = ACT_TYPE_ID;
    }

    public String getFINISHED_DT() {
        return FINISHED_DT;
    }

    public void setFINISHED_DT(String FINISHED_DT) {
        this.FINISHED_DT = FINISHED_DT;
    }

    public String getSTARTED_DT() {
        return STARTED_DT;
    }

    public void setSTARTED_DT(String STARTED_DT) {
        this.STARTED_DT = STARTED_DT;
    }
}
