/*
 * View contract for the settings screen, adding checkSuccess to the base view callbacks.
 */
package com.ee.jjcloud.mvp.setting;

import com.ixlavia.androidbase.mvp.BaseMvpView;

public interface JJCloudSettingView extends BaseMvpView {
        void checkSuccess();
}
