/*
 * Callback through which the learn presenter delivers the parsed type-code result.
 */
package com.ee.jjcloud.mvp.learnfragment;

import com.ee.jjcloud.bean.JJCloudTypeCodeGsonBean;
import com.ixlavia.androidbase.mvp.BaseMvpView;

public interface JJCloudLearnView extends BaseMvpView {
    void loadShow(JJCloudTypeCodeGsonBean gsonBean);
}
