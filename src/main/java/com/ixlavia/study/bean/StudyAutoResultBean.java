/*
 * Holds a success flag and an error reason, both Strings, so callers compare IS_SUCCEED as text
 * rather than as a boolean.
 */
package com.ixlavia.study.bean;

public class StudyAutoResultBean {
    private String IS_SUCCEED;
    private String ERROR_REASON;

    public String getIS_SUCCEED() {
        return IS_SUCCEED;
    }

    public void setIS_SUCCEED(String IS_SUCCEED) {
        this.IS_SUCCEED = IS_SUCCEED;
    }

    public String getERROR_REASON() {
        return ERROR_REASON;
    }

    public void setERROR_REASON(String ERROR_REASON) {
        this.ERROR_REASON = ERROR_REASON;
    }
}
