/*
 * Records one answered question: its ID, whether it was answered correctly, and the answer time,
 * all as strings.
 */
package com.ixlavia.study.bean;

public class StudyVideoQAInfoBean {
    private String QASTORE_ID;//题目ID
    /**
     * This is a String rather than a boolean, so its true and false values are whatever text the
     * data supplies, and null is also possible.
     */
    private String IS_RIGHT;//是否回答正确
    private String QA_TIME;//回答的时间

    public String getIS_RIGHT() {
        return IS_RIGHT;
    }

    public void setIS_RIGHT(String IS_RIGHT) {
        this.IS_RIGHT = IS_RIGHT;
    }

    public String getQASTORE_ID() {
        return QASTORE_ID;
    }

    public void setQASTORE_ID(String QASTORE_ID) {
        this.QASTORE_ID = QASTORE_ID;
    }

    public String getQA_TIME() {
        return QA_TIME;
    }

    public void setQA_TIME(String QA_TIME) {
        this.QA_TIME = QA_TIME;
    }
}
