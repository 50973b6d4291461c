/*
 * Holds the detail of a single item (author, identifier, content, publish date and topic), all as
 * Strings with plain getters and setters. BUL_ID, PUBLIC_DT and TOPIC share their names and String
 * type with fields of JJCloudInfoIndexBean.INFOLISTBean.
 */
package com.ee.jjcloud.bean;

/**
 * @description:资讯的详情
 */
public class JJCloudInfoDetailBean {

    private String AUTHOR;
    private String BUL_ID;
    /**
     * CONTENT is stored exactly as given; no escaping or trimming happens here.
     */
    private String CONTENT;
    private String PUBLIC_DT;
    private String TOPIC;

    public String getAUTHOR() {
        return AUTHOR;
    }

    public void setAUTHOR(String AUTHOR) {
        this.AUTHOR = AUTHOR;
    }

    public String getBUL_ID() {
        return BUL_ID;
    }

    public void setBUL_ID(String BUL_ID) {
        this.BUL_ID = BUL_ID;
    }

    public String getCONTENT() {
        return CONTENT;
    }

    public void setCONTENT(String CONTENT) {
        this.CONTENT = CONTENT;
    }

    public String getPUBLIC_DT() {
        return PUBLIC_DT;
    }

    public void setPUBLIC_DT(String PUBLIC_DT) {
        this.PUBLIC_DT = PUBLIC_DT;
    }

    public String getTOPIC() {
        return TOPIC;
    }

    public void setTOPIC(String TOPIC) {
        this.TOPIC = TOPIC;
    }
}
