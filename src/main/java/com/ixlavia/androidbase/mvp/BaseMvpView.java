/*
 * Callbacks a presenter uses to show and hide progress and to report a failure message.
 */
package com.ixlavia.androidbase.mvp;

/**
 * What every MVP view shows while a presenter loads data.
 */
public interface BaseMvpView {

    void showLoading();

    void hideLoading();

    void getDataFail(String msg);
}
