/*
 * Callback through which the login presenter hands over the signed-in user.
 */
package com.ee.jjcloud.mvp.login;

import com.ee.jjcloud.bean.JJCloudUserBean;
import com.ixlavia.androidbase.mvp.BaseMvpView;

public interface JJCloudLoginView extends BaseMvpView {
    void loginSuccess(JJCloudUserBean data);
}
