/*
 * Marker view contract for the square screen that adds no callbacks beyond BaseMvpView.
 */
package com.ee.jjcloud.mvp.square;

import com.ixlavia.androidbase.mvp.BaseMvpView;

public interface JJCloudSquareView extends BaseMvpView {

}
