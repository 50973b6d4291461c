/*
 * Callbacks through which JJCloudTrainRecordPresenter delivers its parsed replies; the loading and
 * failure callbacks are inherited from BaseMvpView.
 */
package com.ee.jjcloud.mvp.trainrecord;

import com.ee.jjcloud.bean.JJCloudTrainRecordGsonBean;
import com.ee.jjcloud.bean.JJCloudTrainTypeGsonBean;
import com.ixlavia.androidbase.mvp.BaseMvpView;

public interface JJCloudTrainRecordView extends BaseMvpView {
    void loadTrainRecordSuccess(JJCloudTrainRecordGsonBean gsonBean);

    void loadZidian(JJCloudTrainTypeGsonBean typeGsonBean);
}
