/*
 * Callbacks of the period report list screen: one receives the filtered report list, the other the
 * dictionary entries loaded by loadQIShu.
 */
package com.ee.jjcloud.mvp.periodreport;

import com.ee.jjcloud.bean.JJCloudPeriodReportListGsonBean;
import com.ee.jjcloud.bean.JJCloudTrainTypeGsonBean;
import com.ixlavia.androidbase.mvp.BaseMvpView;

public interface JJCloudPeriodReportListView extends BaseMvpView {
    void loadPeriodReport(JJCloudPeriodReportListGsonBean periodReportListGsonBean);

    void loadZidian(JJCloudTrainTypeGsonBean jjCloudTrainTypeGsonBean);
}
