/*
 * Plain holder for five String values of one course record, each with a getter and a setter and no
 * logic. Like the other course beans, it is not Parcelable.
 */
package com.ixlavia.study.bean;

public class StudyCourseDataBean {

    private String CONTENT;
    private String IMG_PATH;
    /**
     * Stored exactly as given; no escaping or checking happens here, so whatever renders it
     * receives the raw text.
     */
    private String RECORD_HTML;
    private String RECORD_ID;
    private String RECORD_NAME;

    public String getCONTENT() {
        return CONTENT;
    }

    public void setCONTENT(String CONTENT) {
        this.CONTENT = CONTENT;
    }

    public String getIMG_PATH() {
        return IMG_PATH;
    }

    public void setIMG_PATH(String IMG_PATH) {
        this.IMG_PATH = IMG_PATH;
    }

    public String getRECORD_HTML() {
        return RECORD_HTML;
    }

    public void setRECORD_HTML(String RECORD_HTML) {
        this.RECORD_HTML = RECORD_HTML;
    }

    public String getRECORD_ID() {
        return RECORD_ID;
    }

    public void setRECORD_ID(String RECORD_ID) {
        this.RECORD_ID = RECORD_ID;
    }

    public String getRECORD_NAME() {
        return RECORD_NAME;
    }

    public void setRECORD_NAME(String RECORD_NAME) {
        this.RECORD_NAME = RECORD_NAME;
    }
}
