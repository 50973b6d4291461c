/*
 * Callbacks the password screen implements; success receives the parsed reply of a password
 * change.
 */
package com.ee.jjcloud.mvp.password;

import com.ee.jjcloud.bean.JJCloudPasswordBean;
import com.ixlavia.androidbase.mvp.BaseMvpView;

public interface JJCloudPasswordView extends BaseMvpView {

    void success(JJCloudPasswordBean jjCloudPswb);
}
