/*
 * Describes one discussion activity together with its topic: activity text and requirements, topic
 * ids and content, review flags and marker counts, word-count limits and progress. An instance
 * sits inside StudyDiscussionContentBean as FORUMINFO. Most fields are Strings that stay null
 * until set. LAYER_WORD_COUNT, MAIN_WORD_COUNT and R are ints, so they default to 0 when never
 * assigned. Each getter and setter reads or writes its own field with no checks and no link to any
 * other field.
 */
package com.ixlavia.study.bean;

public class StudyDiscussionSubBean {
    /**
     * Kept as one opaque string. Nothing here splits it or checks its shape.
     */
    private String ACCESSORIES;
    private String ACT_DESC;//活动描述
    private String ACT_IMAGE;
    private String ACT_MOLD;//1
    private String ACT_NAME; //讨论
    private String ACT_REQUIRE;//讨论的话题要求
    private String ACT_REQUIRE_MESSAGE;//活动要求
    private String ACT_TYPE_NAME;//讨论
    /**
     * This count and LAYER_COUNT are strings, so adding or comparing them needs parsing. As text,
     * "10" < "9".
     */
    private String CHECK_COUNT;//标记条数
    /**
     * Set independently of FORUM_ID. Nothing in this class keeps the two values in step.
     */
    private String ENTITY_ID;//参与的话题id
    private String FORUM_CONTENT;//发起的话题
    private String FORUM_DES;//描述
    private String FORUM_ID;//参与的话题id
    private String FORUM_STATUS;
    private String FORUM_TITLE;//参与的话题
    /**
     * Flags held as strings rather than booleans, so tests must compare the text. A null value
     * means the flag was never set, not that it is false.
     */
    private String IS_LAYER_CHECK;
    private String IS_REPLY_CHECK;
    /**
     * The two word-count limits are ints. An unset value reads as 0, so a reader cannot tell "not
     * provided" from a limit of zero.
     */
    private int LAYER_WORD_COUNT;
    private int MAIN_WORD_COUNT;
    private String LAYER;
    private String LAYER_COUNT;//被回复的标记条数
    private String MAIN_COUNT;
    private String NEED_POINT;
    private String NEED_TYPE_CODE;
    private String PRO_OVER;
    /**
     * An int here, while the other beans keep R as a String. Code that handles both types must
     * convert before comparing, and an unset value reads as 0.
     */
    private int R;
    /**
     * The whole list is one string. A value shaped like "7,8,9" must be split on commas by the
     * reader before any single entry can be checked.
     */
    private String REPLY_CHECK_SECT;//7,8,9
    private String TASK_NAME;//辅导活动

    public String getACCESSORIES() {
        return ACCESSORIES;
    }

    public void setACCESSORIES(String ACCESSORIES) {
        this.ACCESSORIES = ACCESSORIES;
    }

    public String getACT_DESC() {
        return ACT_DESC;
    }

    public void setACT_DESC(String ACT_DESC) {
        this.ACT_DESC = ACT_DESC;
    }

    public String getACT_IMAGE() {
        return ACT_IMAGE;
    }

    public void setACT_IMAGE(String ACT_IMAGE) {
        this.ACT_IMAGE = ACT_IMAGE;
    }

    public String getACT_MOLD() {
        return ACT_MOLD;
    }

    public void setACT_MOLD(String ACT_MOLD) {
        this.ACT_MOLD = ACT_MOLD;
    }

    public String getACT_NAME() {
        return ACT_NAME;
    }

    public void setACT_NAME(String ACT_NAME) {
        this.ACT_NAME = ACT_NAME;
    }

    public String getACT_REQUIRE() {
        return ACT_REQUIRE;
    }

    public void setACT_REQUIRE(String ACT_REQUIRE) {
        this.ACT_REQUIRE = ACT_REQUIRE;
    }

    public String getACT_REQUIRE_MESSAGE() {
        return ACT_REQUIRE_MESSAGE;
    }

    public void setACT_REQUIRE_MESSAGE(String ACT_REQUIRE_MESSAGE) {
        this.ACT_REQUIRE_MESSAGE = ACT_REQUIRE_MESSAGE;
    }

    public String getACT_TYPE_NAME() {
        return ACT_TYPE_NAME;
    }

    public void setACT_TYPE_NAME(String ACT_TYPE_NAME) {
        this.ACT_TYPE_NAME = ACT_TYPE_NAME;
    }

    public String getCHECK_COUNT() {
        return CHECK_COUNT;
    }

    public void setCHECK_COUNT(String CHECK_COUNT) {
        this.CHECK_COUNT = CHECK_COUNT;
    }

    public String getENTITY_ID() {
        return ENTITY_ID;
    }

    public void setENTITY_ID(String ENTITY_ID) {
        this.ENTITY_ID = ENTITY_ID;
    }

    public String getFORUM_CONTENT() {
        return FORUM_CONTENT;
    }

    public void setFORUM_CONTENT(String FORUM_CONTENT) {
        this.FORUM_CONTENT = FORUM_CONTENT;
    }

    public String getFORUM_DES() {
        return FORUM_DES;
    }

    public void setFORUM_DES(String FORUM_DES) {
        this.FORUM_DES = FORUM_DES;
    }

    public String getFORUM_ID() {
        return FORUM_ID;
    }

    public void setFORUM_ID(String FORUM_ID) {
        this.FORUM_ID = FORUM_ID;
    }

    public String getFORUM_STATUS() {
        return FORUM_STATUS;
    }

    public void setFORUM_STATUS(String FORUM_STATUS) {
        this.FORUM_STATUS = FORUM_STATUS;
    }

    public String getFORUM_TITLE() {
        return FORUM_TITLE;
    }

    public void setFORUM_TITLE(String FORUM_TITLE) {
        this.FORUM_TITLE = FORUM_TITLE;
    }

    public String getIS_LAYER_CHECK() {
        return IS_LAYER_CHECK;
    }

    public void setIS_LAYER_CHECK(String IS_LAYER_CHECK) {
        this.IS_LAYER_CHECK = IS_LAYER_CHECK;
    }
    public String getIS_REPLY_CHECK() {
        return IS_REPLY_CHECK;
    }

    public void setIS_REPLY_CHECK(String IS_REPLY_CHECK) {
        this.IS_REPLY_CHECK = IS_REPLY_CHECK;
    }

    /**
     * Returns 0 if the setter was never called, because int fields default to zero.
     */
    public int getLAYER_WORD_COUNT() {
        return LAYER_WORD_COUNT;
    }

    public void setLAYER_WORD_COUNT(int LAYER_WORD_COUNT) {
        this.LAYER_WORD_COUNT = LAYER_WORD_COUNT;
    }

    /**
     * Same default as above: 0 when the value was never set.
     */
    public int getMAIN_WORD_COUNT() {
        return MAIN_WORD_COUNT;
    }

    public void setMAIN_WORD_COUNT(int MAIN_WORD_COUNT) {
        this.MAIN_WORD_COUNT = MAIN_WORD_COUNT;
    }

    public String getLAYER() {
        return LAYER;
    }

    public void setLAYER(String LAYER) {
        this.LAYER = LAYER;
    }

    public String getLAYER_COUNT() {
        return LAYER_COUNT;
    }

    public void setLAYER_COUNT(String LAYER_COUNT) {
        this.LAYER_COUNT = LAYER_COUNT;
    }

    public String getMAIN_COUNT() {
        return MAIN_COUNT;
    }

    public void setMAIN_COUNT(String MAIN_COUNT) {
        this.MAIN_COUNT = MAIN_COUNT;
    }

    public String getNEED_POINT() {
        return NEED_POINT;
    }

    public void setNEED_POINT(String NEED_POINT) {
        this.NEED_POINT = NEED_POINT;
    }

    public String getNEED_TYPE_CODE() {
        return NEED_TYPE_CODE;
    }

    public void setNEED_TYPE_CODE(String NEED_TYPE_CODE) {
        this.NEED_TYPE_CODE = NEED_TYPE_CODE;
    }

    public String getPRO_OVER() {
        return PRO_OVER;
    }

    public void setPRO_OVER(String PRO_OVER) {
        this.PRO_OVER = PRO_OVER;
    }

    public int getR() {
        return R;
    }

    /**
     * The lowercase parameter name lets the bare R on the next line refer to the field without a
     * this prefix.
     */
    public void setR(int r) {
        R = r;
    }

    public String getREPLY_CHECK_SECT() {
        return REPLY_CHECK_SECT;
    }

    public void setREPLY_CHECK_SECT(String REPLY_CHECK_SECT) {
        this.REPLY_CHECK_SECT = REPLY_CHECK_SECT;
    }

    public String getTASK_NAME() {
        return TASK_NAME;
    }

    public void setTASK_NAME(String TASK_NAME) {
        this.TASK_NAME = TASK_NAME;
    }


}
