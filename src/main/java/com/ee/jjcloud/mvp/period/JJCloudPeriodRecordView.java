/*
 * Callback the period record screen implements to receive the parsed term data.
 */
package com.ee.jjcloud.mvp.period;

import com.ee.jjcloud.bean.JJCloudMyTermGsonBean;
import com.ixlavia.androidbase.mvp.BaseMvpView;

public interface JJCloudPeriodRecordView extends BaseMvpView {

    void loadSuccess(JJCloudMyTermGsonBean s);
}
