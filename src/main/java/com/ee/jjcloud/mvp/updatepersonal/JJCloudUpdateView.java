/*
 * Receives the parsed reply of either update request; the loading and failure callbacks come from
 * BaseMvpView.
 */
package com.ee.jjcloud.mvp.updatepersonal;

import com.ee.jjcloud.bean.JJCloudUpdateInfoBean;
import com.ixlavia.androidbase.mvp.BaseMvpView;

public interface JJCloudUpdateView extends BaseMvpView {
    void updateSuccess(JJCloudUpdateInfoBean updateInfoBean);

}
