/*
 * Receives the parsed weekly statistics bean from JJCloudWeekStatisticPresenter once a reply is
 * decoded.
 */
package com.ee.jjcloud.mvp.weekstatistic;

import com.ee.jjcloud.bean.JJCloudWeekStatisticGsonBean;
import com.ixlavia.androidbase.mvp.BaseMvpView;

public interface JJCloudWeekStatisticView extends BaseMvpView {
    void loadWeekSuccess(JJCloudWeekStatisticGsonBean model);
}
