/*
 * Single callback through which the system-message presenter delivers the parsed message bean.
 */
package com.ee.jjcloud.mvp.systemmessage;

import com.ee.jjcloud.bean.JJCloudSystemMSGBean;
import com.ixlavia.androidbase.mvp.BaseMvpView;

public interface JJCloudSystemMsgView extends BaseMvpView {

    void systemMsgSuccess(JJCloudSystemMSGBean systemMSGBean);
}
