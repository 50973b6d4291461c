/*
 * Wraps HOURS_APPLY_LIST, a list of JJCloudPeriodReportListBean rows; the list is null until set,
 * and each row is Parcelable on its own.
 */
package com.ee.jjcloud.bean;

import java.util.List;

public class JJCloudPeriodReportListGsonBean {

    private List<JJCloudPeriodReportListBean> HOURS_APPLY_LIST;

    public List<JJCloudPeriodReportListBean> getHOURS_APPLY_LIST() {
        return HOURS_APPLY_LIST;
    }

    public void setHOURS_APPLY_LIST(List<JJCloudPeriodReportListBean> HOURS_APPLY_LIST) {
        this.HOURS_APPLY_LIST = HOURS_APPLY_LIST;
    }
}
