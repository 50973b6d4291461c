/*
 * Holds one row of a course task list, which is either a header row carrying only a pinned header
 * name or a data row carrying a task's details. The constructors store the row kind in the
 * inherited itemType field, so a single list can mix both kinds of row. Task values are filled in
 * afterwards through the setters. Every task value is kept as a String, so counts, points,
 * percentages and dates must be parsed by whoever reads them.
 */
package com.ixlavia.study.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class StudyCourseTaskItemBean extends MultiItemEntity {
    /**
     * TYPE_HEADER and TYPE_DATA are the two row kinds meant for itemType. The constructors do not
     * check the value, so any int is accepted and stored.
     */
    public final static int TYPE_HEADER = 1;
    public final static int TYPE_DATA = 2;

    /**
     * Sets only the row kind. Every task field and pinnedHeaderName stay null until something
     * assigns them.
     */
    public StudyCourseTaskItemBean(int itemType) {
        this.itemType = itemType;
    }

    /**
     * Chains to the one-argument constructor first so itemType is set, then stores the label. For
     * example, new StudyCourseTaskItemBean(TYPE_HEADER, name) gives a header row whose task fields
     * are all null.
     */
    public StudyCourseTaskItemBean(int itemType, String pinnedHeaderName) {
        this(itemType);
        this.pinnedHeaderName = pinnedHeaderName;
    }

    /**
     * Public and mutable, unlike the private task fields. It stays null for rows built with the
     * one-argument constructor, so readers of data rows should not rely on it.
     */
    public String pinnedHeaderName;


    private String TASK_DESC;//任务描述
    /**
     * This field and DO_FINISH are both strings, so any progress check must parse them first.
     * Compared as text, "10" sorts before "9" and reads as smaller.
     */
    private String TASK_MUST_ACT_COUNT;//最少参与活动数
    private String TASK_ALL_POINT;//完成任务奖励积分
    private String DO_FINISH;//已完成的活动数
    /**
     * Held as text, so tests must compare against "1" or "2" as strings, not ints. The value
     * decides how TASK_TIME is read.
     */
    private String TASK_STYLE;//1为日常,2为固定时间段
    private String ORDER_NO;//排序
    private String TASK_ID;//任务Id
    private String TASK_MAIN_TEACHER_NAME;//辅导教师
    private String PK_TASK_ID;//GUID
    /**
     * A string, so it must be parsed before any arithmetic. It is null when never set.
     */
    private String PRO_OVER;//进度百分比
    private String TASK_TIME;//日常任务：持续天数,固定时间段；开始时间
    private String TASK_IMAGE;
    /**
     * Here R is a String, while StudyDiscussionSubBean keeps its R as an int, so the two cannot be
     * compared without converting one.
     */
    private String R;//0完成,1进行中
    private String TASK_NAME;//任务名称
    private String TASK_DYNACOUNT;//参与人数
    private String USERPOINT;//完成任务所得积分
    private String TASK_TAG;//任务标签
    private String FINISHED_DT;//完成日期
    private String STARTED_DT;//对于日常任务1开始事件2红点筛选


    public String getTASK_DESC() {
        return TASK_DESC;
    }

    public void setTASK_DESC(String TASK_DESC) {
        this.TASK_DESC = TASK_DESC;
    }

    public String getTASK_MUST_ACT_COUNT() {
        return TASK_MUST_ACT_COUNT;
    }

    public void setTASK_MUST_ACT_COUNT(String TASK_MUST_ACT_COUNT) {
        this.TASK_MUST_ACT_COUNT = TASK_MUST_ACT_COUNT;
    }

    public String getTASK_ALL_POINT() {
        return TASK_ALL_POINT;
    }

    public void setTASK_ALL_POINT(String TASK_ALL_POINT) {
        this.TASK_ALL_POINT = TASK_ALL_POINT;
    }

    public String getDO_FINISH() {
        return DO_FINISH;
    }

    public void setDO_FINISH(String DO_FINISH) {
        this.DO_FINISH = DO_FINISH;
    }

    public String getTASK_STYLE() {
        return TASK_STYLE;
    }

    public void setTASK_STYLE(String TASK_STYLE) {
        this.TASK_STYLE = TASK_STYLE;
    }

    public String getORDER_NO() {
        return ORDER_NO;
    }

    public void setORDER_NO(String ORDER_NO) {
        this.ORDER_NO = ORDER_NO;
    }

    public String getTASK_ID() {
        return TASK_ID;
    }

    public void setTASK_ID(String TASK_ID) {
        this.TASK_ID = TASK_ID;
    }

    public String getTASK_MAIN_TEACHER_NAME() {
        return TASK_MAIN_TEACHER_NAME;
    }

    public void setTASK_MAIN_TEACHER_NAME(String TASK_MAIN_TEACHER_NAME) {
        this.TASK_MAIN_TEACHER_NAME = TASK_MAIN_TEACHER_NAME;
    }

    public String getPK_TASK_ID() {
        return PK_TASK_ID;
    }

    public void setPK_TASK_ID(String PK_TASK_ID) {
        this.PK_TASK_ID = PK_TASK_ID;
    }

    public String getPRO_OVER() {
        return PRO_OVER;
    }

    public void setPRO_OVER(String PRO_OVER) {
        this.PRO_OVER = PRO_OVER;
    }

    public String getTASK_TIME() {
        return TASK_TIME;
    }

    public void setTASK_TIME(String TASK_TIME) {
        this.TASK_TIME = TASK_TIME;
    }

    public String getTASK_IMAGE() {
        return TASK_IMAGE;
    }

    public void setTASK_IMAGE(String TASK_IMAGE) {
        this.TASK_IMAGE = TASK_IMAGE;
    }

    public String getR() {
        return R;
    }

    /**
     * The parameter is a lowercase r, so the bare R on the next line is the field and needs no
     * this prefix.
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

    public String getTASK_DYNACOUNT() {
        return TASK_DYNACOUNT;
    }

    public void setTASK_DYNACOUNT(String TASK_DYNACOUNT) {
        this.TASK_DYNACOUNT = TASK_DYNACOUNT;
    }

    public String getUSERPOINT() {
        return USERPOINT;
    }

    public void setUSERPOINT(String USERPOINT) {
        this.USERPOINT = USERPOINT;
    }

    public String getTASK_TAG() {
        return TASK_TAG;
    }

    public void setTASK_TAG(String TASK_TAG) {
        this.TASK_TAG = TASK_TAG;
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
