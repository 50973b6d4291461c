/*
 * Receives the parsed type list from JJCloudTrainTypePresenter; the loading and failure callbacks
 * come from BaseMvpView.
 */
package com.ee.jjcloud.mvp.traintype;

import com.ee.jjcloud.bean.JJCloudTrainTypeGsonBean;
import com.ixlavia.androidbase.mvp.BaseMvpView;

public interface JJCloudTrainTypeView extends BaseMvpView {
    void loadZidian(JJCloudTrainTypeGsonBean typeGsonBean);
}
