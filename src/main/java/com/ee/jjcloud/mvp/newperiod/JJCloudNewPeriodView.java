package com.ee.jjcloud.mvp.newperiod;

import com.ixlavia.androidbase.mvp.BaseMvpView;

/**
 * Has no methods of its own; the presenter uses only what BaseMvpView provides.
 */
public interface JJCloudNewPeriodView extends BaseMvpView {
}
