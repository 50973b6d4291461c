/*
 * Wraps a list of application results together with three permission flags held as Strings. Each
 * JJCloudCheckResultBean in APPLY_RESULT_LIST carries its own AUDIT_LIST. That gives three levels
 * of nesting, from this wrapper down to single audit entries.
 */
package com.ee.jjcloud.bean;

import java.util.List;

public class JJCloudCheckResultGsonBean {

    /**
     * These flags are Strings, not booleans, so callers must compare text, and each is null when
     * never set.
     */
    private String CAN_DELETE;
    private String CAN_TERMINATED;
    private String CAN_UPDATE;
    private List<JJCloudCheckResultBean> APPLY_RESULT_LIST;


    public String getCAN_DELETE() {
        return CAN_DELETE;
    }

    public void setCAN_DELETE(String CAN_DELETE) {
        this.CAN_DELETE = CAN_DELETE;
    }

    public String getCAN_TERMINATED() {
        return CAN_TERMINATED;
    }

    public void setCAN_TERMINATED(String CAN_TERMINATED) {
        this.CAN_TERMINATED = CAN_TERMINATED;
    }

    public String getCAN_UPDATE() {
        return CAN_UPDATE;
    }

    public void setCAN_UPDATE(String CAN_UPDATE) {
        this.CAN_UPDATE = CAN_UPDATE;
    }

    public List<JJCloudCheckResultBean> getAPPLY_RESULT_LIST() {
        return APPLY_RESULT_LIST;
    }

    public void setAPPLY_RESULT_LIST(List<JJCloudCheckResultBean> APPLY_RESULT_LIST) {
        this.APPLY_RESULT_LIST = APPLY_RESULT_LIST;
    }

}
