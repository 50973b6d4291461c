/*
 * Holds the details of one questionnaire as sixteen Strings, each with a getter and setter that
 * assign directly. Nothing here converts, validates or defaults a value. Numeric and status fields
 * arrive as text and stay null unless set.
 */
package com.ixlavia.study.bean;

public class StudyQuestionNairesInfoRealBean {

    /**
     * Code that binds by field name reads these exact names, not the accessors, so renaming a
     * field changes which input key fills it.
     */
    private String VOTE_ID;
    private String NEED_POINT;
    private String ACT_DESC;

    private String NEED_TYPE_CODE;
    private String PRO_OVER;
    private String ACT_IMAGE;
    private String ACT_REQUIRE_MESSAGE;
    private String ENTITY_ID;
    private String SEL_USER_COUNT;
    private String ACT_NAME;
    private String R;
    private String VOTE_TITLE;
    private String VOTE_CONTENT;
    private String ACT_TYPE_NAME;
    private String VOTE_STATUS;

    private String ACT_REQUIRE;

    /**
     * The accessor order does not follow the field order. This has no effect on behavior because
     * the class is never written to a Parcel.
     */
    public String getNEED_POINT() {
        return NEED_POINT;
    }

    /**
     * Each setter parameter starts with a lower-case letter, so the bare upper-case name on the
     * left still refers to the field.
     */
    public void setNEED_POINT(String nEED_POINT) {
        NEED_POINT = nEED_POINT;
    }

    public String getVOTE_ID() {
        return VOTE_ID;
    }

    public void setVOTE_ID(String vOTE_ID) {
        VOTE_ID = vOTE_ID;
    }

    public String getACT_DESC() {
        return ACT_DESC;
    }

    public void setACT_DESC(String aCT_DESC) {
        ACT_DESC = aCT_DESC;
    }

    public String getNEED_TYPE_CODE() {
        return NEED_TYPE_CODE;
    }

    public void setNEED_TYPE_CODE(String nEED_TYPE_CODE) {
        NEED_TYPE_CODE = nEED_TYPE_CODE;
    }

    public String getPRO_OVER() {
        return PRO_OVER;
    }

    public void setPRO_OVER(String pRO_OVER) {
        PRO_OVER = pRO_OVER;
    }

    public String getACT_IMAGE() {
        return ACT_IMAGE;
    }

    public void setACT_IMAGE(String aCT_IMAGE) {
        ACT_IMAGE = aCT_IMAGE;
    }

    public String getACT_REQUIRE_MESSAGE() {
        return ACT_REQUIRE_MESSAGE;
    }

    public void setACT_REQUIRE_MESSAGE(String aCT_REQUIRE_MESSAGE) {
        ACT_REQUIRE_MESSAGE = aCT_REQUIRE_MESSAGE;
    }

    public String getENTITY_ID() {
        return ENTITY_ID;
    }

    public void setENTITY_ID(String eNTITY_ID) {
        ENTITY_ID = eNTITY_ID;
    }

    public String getSEL_USER_COUNT() {
        return SEL_USER_COUNT;
    }

    public void setSEL_USER_COUNT(String sEL_USER_COUNT) {
        SEL_USER_COUNT = sEL_USER_COUNT;
    }

    public String getACT_NAME() {
        return ACT_NAME;
    }

    public void setACT_NAME(String aCT_NAME) {
        ACT_NAME = aCT_NAME;
    }

    public String getR() {
        return R;
    }

    public void setR(String r) {
        R = r;
    }

    public String getVOTE_TITLE() {
        return VOTE_TITLE;
    }

    public void setVOTE_TITLE(String vOTE_TITLE) {
        VOTE_TITLE = vOTE_TITLE;
    }

    public String getVOTE_CONTENT() {
        return VOTE_CONTENT;
    }

    public void setVOTE_CONTENT(String vOTE_CONTENT) {
        VOTE_CONTENT = vOTE_CONTENT;
    }

    public String getACT_TYPE_NAME() {
        return ACT_TYPE_NAME;
    }

    public void setACT_TYPE_NAME(String aCT_TYPE_NAME) {
        ACT_TYPE_NAME = aCT_TYPE_NAME;
    }

    public String getVOTE_STATUS() {
        return VOTE_STATUS;
    }

    public void setVOTE_STATUS(String vOTE_STATUS) {
        VOTE_STATUS = vOTE_STATUS;
    }

    public String getACT_REQUIRE() {
        return ACT_REQUIRE;
    }

    public void setACT_REQUIRE(String aCT_REQUIRE) {
        ACT_REQUIRE = aCT_REQUIRE;
    }
}
