/*
 * Holds one case record as plain mutable fields: nineteen String values plus a list of
 * StudyCaseFileBean attachments under FILES, each reached through a getter and setter pair with no
 * checks or conversion. Nothing is computed here, so whatever a caller stores, null included, is
 * exactly what later readers get back. Unlike StudyCaseEssenceBean and StudyCaseStudentBean it has
 * no Parcel support of its own, so it cannot be rebuilt through a CREATOR.
 */
package com.ixlavia.study.bean;

import java.util.List;

public class StudyCaseBean {

    /**
     * Kept as text like every scalar field here, so a caller that needs a number must parse it and
     * handle null or non-numeric values itself.
     */
    private String CASE_WORD_COUNT;
    private String ACT_ID;
    private String NEED_POINT;
    private String CASE_QA;
    private String ACT_DESC;
    private String FILE_USER_ID;
    private String NEED_TYPE_CODE;
    private String ACT_IMAGE;
    private String ACT_REQUIRE_MESSAGE;
    private String FILE_NAME;
    /**
     * CASE_POINT and NEED_POINT are strings too; compared as text, "10" sorts before "9", so
     * convert them before any numeric comparison.
     */
    private String CASE_POINT;
    private String R;
    private String TASK_NAME;
    private String CASE_CONTENT;
    private String MEDIA_PATH;
    private String CASE_TITLE;
    private String ACT_TYPE_NAME;
    private String FILE_PATH;
    private String ACT_REQUIRE;
    /**
     * The only field that is not a String; it stays null until setFILES is called or a value is
     * filled in.
     */
    private List<StudyCaseFileBean> FILES;

    public String getCASE_WORD_COUNT() {
        return CASE_WORD_COUNT;
    }

    public void setCASE_WORD_COUNT(String CASE_WORD_COUNT) {
        this.CASE_WORD_COUNT = CASE_WORD_COUNT;
    }

    /**
     * Returns the stored list object itself, so edits the caller makes to it are seen by this bean
     * and by anyone else holding the same list.
     */
    public List<StudyCaseFileBean> getFILES() {
        return FILES;
    }

    /**
     * Keeps the caller's list reference as given, so a later change to that list shows up through
     * getFILES as well.
     */
    public void setFILES(List<StudyCaseFileBean> FILES) {
        this.FILES = FILES;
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

    public String getCASE_QA() {
        return CASE_QA;
    }

    public void setCASE_QA(String CASE_QA) {
        this.CASE_QA = CASE_QA;
    }

    public String getACT_DESC() {
        return ACT_DESC;
    }

    public void setACT_DESC(String ACT_DESC) {
        this.ACT_DESC = ACT_DESC;
    }

    public String getFILE_USER_ID() {
        return FILE_USER_ID;
    }

    public void setFILE_USER_ID(String FILE_USER_ID) {
        this.FILE_USER_ID = FILE_USER_ID;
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

    public String getACT_REQUIRE_MESSAGE() {
        return ACT_REQUIRE_MESSAGE;
    }

    public void setACT_REQUIRE_MESSAGE(String ACT_REQUIRE_MESSAGE) {
        this.ACT_REQUIRE_MESSAGE = ACT_REQUIRE_MESSAGE;
    }

    public String getFILE_NAME() {
        return FILE_NAME;
    }

    public void setFILE_NAME(String FILE_NAME) {
        this.FILE_NAME = FILE_NAME;
    }

    public String getCASE_POINT() {
        return CASE_POINT;
    }

    public void setCASE_POINT(String CASE_POINT) {
        this.CASE_POINT = CASE_POINT;
    }

    public String getR() {
        return R;
    }

    public void setR(String R) {
        this.R = R;
    }

    public String getTASK_NAME() {
        return TASK_NAME;
    }

    public void setTASK_NAME(String TASK_NAME) {
        this.TASK_NAME = TASK_NAME;
    }

    public String getCASE_CONTENT() {
        return CASE_CONTENT;
    }

    public void setCASE_CONTENT(String CASE_CONTENT) {
        this.CASE_CONTENT = CASE_CONTENT;
    }

    public String getMEDIA_PATH() {
        return MEDIA_PATH;
    }

    public void setMEDIA_PATH(String MEDIA_PATH) {
        this.MEDIA_PATH = MEDIA_PATH;
    }

    public String getCASE_TITLE() {
        return CASE_TITLE;
    }

    public void setCASE_TITLE(String CASE_TITLE) {
        this.CASE_TITLE = CASE_TITLE;
    }

    public String getACT_TYPE_NAME() {
        return ACT_TYPE_NAME;
    }

    public void setACT_TYPE_NAME(String ACT_TYPE_NAME) {
        this.ACT_TYPE_NAME = ACT_TYPE_NAME;
    }

    public String getFILE_PATH() {
        return FILE_PATH;
    }

    public void setFILE_PATH(String FILE_PATH) {
        this.FILE_PATH = FILE_PATH;
    }

    public String getACT_REQUIRE() {
        return ACT_REQUIRE;
    }

    public void setACT_REQUIRE(String ACT_REQUIRE) {
        this.ACT_REQUIRE = ACT_REQUIRE;
    }
}
