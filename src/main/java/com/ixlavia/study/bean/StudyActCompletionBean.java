/*
 * Holds one activity's completion record as eight String fields, each with a plain getter and
 * setter and no checks, so every value reads null until it is set.
 */
package com.ixlavia.study.bean;

public class StudyActCompletionBean {

    private String act_type_id;
    /**
     * point and pro_over are Strings even when they look numeric, so callers parse them before
     * doing arithmetic.
     */
    private String point;
    private String act_mold;
    /**
     * finished_dt and started_dt are raw Strings; nothing parses them or checks that the start
     * comes before the finish.
     */
    private String finished_dt;
    /**
     * The spelling curent is used as it stands by the field, getCurent and setCurent.
     */
    private String curent;
    private String act_id;
    private String started_dt;
    private String pro_over;

    public String getAct_type_id() {
        return act_type_id;
    }

    public void setAct_type_id(String act_type_id) {
        this.act_type_id = act_type_id;
    }

    public String getPoint() {
        return point;
    }

    public void setPoint(String point) {
        this.point = point;
    }

    public String getAct_mold() {
        return act_mold;
    }

    public void setAct_mold(String act_mold) {
        this.act_mold = act_mold;
    }

    public String getFinished_dt() {
        return finished_dt;
    }

    public void setFinished_dt(String finished_dt) {
        this.finished_dt = finished_dt;
    }

    public String getCurent() {
        return curent;
    }

    public void setCurent(String curent) {
        this.curent = curent;
    }

    public String getAct_id() {
        return act_id;
    }

    public void setAct_id(String act_id) {
        this.act_id = act_id;
    }

    public String getStarted_dt() {
        return started_dt;
    }

    public void setStarted_dt(String started_dt) {
        this.started_dt = started_dt;
    }

    public String getPro_over() {
        return pro_over;
    }

    public void setPro_over(String pro_over) {
        this.pro_over = pro_over;
    }
}
