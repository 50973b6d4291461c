/*
 * Callback through which the check-result presenter hands the parsed application result to the
 * screen.
 */
package com.ee.jjcloud.mvp.checkresult;

import com.ee.jjcloud.bean.JJCloudCheckResultGsonBean;
import com.ixlavia.androidbase.mvp.BaseMvpView;

public interface JJCloudCheckResultView extends BaseMvpView {

    void loadCheckResult(JJCloudCheckResultGsonBean cgb);


}
