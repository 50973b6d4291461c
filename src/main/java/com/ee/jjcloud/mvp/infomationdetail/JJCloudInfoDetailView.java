/*
 * View contract for the information detail screen, receiving the detail bean parsed from the
 * server reply.
 */
package com.ee.jjcloud.mvp.infomationdetail;

import com.ee.jjcloud.bean.JJCloudInfoDetailBean;
import com.ixlavia.androidbase.mvp.BaseMvpView;

public interface JJCloudInfoDetailView extends BaseMvpView {
    void loadDetailSuccess (JJCloudInfoDetailBean infoDetailBean );

}
