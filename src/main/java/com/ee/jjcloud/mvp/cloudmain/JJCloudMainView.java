/*
 * View contract for the main screen, adding nothing to BaseMvpView.
 */
package com.ee.jjcloud.mvp.cloudmain;

import com.ixlavia.androidbase.mvp.BaseMvpView;

public interface JJCloudMainView extends BaseMvpView {
}
