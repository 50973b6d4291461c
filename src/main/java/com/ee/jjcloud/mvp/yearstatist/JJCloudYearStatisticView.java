/*
 * Receives the two results of JJCloudYearStatisticPresenter: the yearly statistics bean and the
 * dictionary bean requested by loadQIShu.
 */
package com.ee.jjcloud.mvp.yearstatist;

import com.ee.jjcloud.bean.JJCloudTrainTypeGsonBean;
import com.ee.jjcloud.bean.JJCloudYearStatisticGsonBean;
import com.ixlavia.androidbase.mvp.BaseMvpView;

public interface JJCloudYearStatisticView extends BaseMvpView {
    void loadYearSuccess(JJCloudYearStatisticGsonBean model);
    void loadZidian(JJCloudTrainTypeGsonBean model);
}
