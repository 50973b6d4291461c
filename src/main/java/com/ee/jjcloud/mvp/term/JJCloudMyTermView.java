/*
 * Callback the term presenter uses to pass the parsed term bean to the screen.
 */
package com.ee.jjcloud.mvp.term;

import com.ee.jjcloud.bean.JJCloudMyTermGsonBean;
import com.ixlavia.androidbase.mvp.BaseMvpView;

public interface JJCloudMyTermView extends BaseMvpView {

    void loadSuccess(JJCloudMyTermGsonBean myTermGsonBean);

}
