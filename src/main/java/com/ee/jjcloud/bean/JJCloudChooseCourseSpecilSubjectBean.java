/*
 * Plain mutable holder of a NAME, a CODE and an int R, reached only through getters and setters;
 * it implements neither Parcelable nor Serializable.
 */
package com.ee.jjcloud.bean;

public class JJCloudChooseCourseSpecilSubjectBean {
    private String NAME;
    private int R;

    private String CODE;

    public String getNAME() {
        return NAME;
    }

    public void setNAME(String NAME) {
        this.NAME = NAME;
    }

    public int getR() {
        return R;
    }

    public void setR(int R) {
        this.R = R;
    }

    public String getCODE() {
        return CODE;
    }

    public void setCODE(String CODE) {
        this.CODE = CODE;
    }
}
