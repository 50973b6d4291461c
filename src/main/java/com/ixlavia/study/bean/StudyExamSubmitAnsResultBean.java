/*
 * Carries the outcome of an answer submission as four String fields with getters and setters. It
 * is not Parcelable, so it cannot go into a Parcel as it stands.
 */
package com.ixlavia.study.bean;

/**
 * Flags and counts here stay as text; a caller that reads TUCOUNT as a number must parse it.
 */
public class StudyExamSubmitAnsResultBean {
    private String IS_SUCCEED;//所有题是否全部提交完整
    private String TUCOUNT;//重做次数
    private String DYNA;//是否动态选题
    private String ERROR_REASON;//错误原因

    public String getIS_SUCCEED() {
        return IS_SUCCEED;
    }

    public void setIS_SUCCEED(String IS_SUCCEED) {
        this.IS_SUCCEED = IS_SUCCEED;
    }

    public String getTUCOUNT() {
        return TUCOUNT;
    }

    public void setTUCOUNT(String TUCOUNT) {
        this.TUCOUNT = TUCOUNT;
    }

    public String getDYNA() {
        return DYNA;
    }

    public void setDYNA(String DYNA) {
        this.DYNA = DYNA;
    }

    public String getERROR_REASON() {
        return ERROR_REASON;
    }

    public void setERROR_REASON(String ERROR_REASON) {
        this.ERROR_REASON = ERROR_REASON;
    }
}
