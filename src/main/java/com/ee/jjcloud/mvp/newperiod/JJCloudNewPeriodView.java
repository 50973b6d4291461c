/*
 * Callback that receives the parsed reply to the record submission.
 */
package com.ee.jjcloud.mvp.newperiod;

import com.ee.jjcloud.bean.JJCloudPasswordBean;
import com.ixlavia.androidbase.mvp.BaseMvpView;

public interface JJCloudNewPeriodView extends BaseMvpView {

    void success(JJCloudPasswordBean jjCloudPswb);
}
