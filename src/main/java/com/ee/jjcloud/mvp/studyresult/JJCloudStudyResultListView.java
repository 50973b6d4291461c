/*
 * Callbacks the study-result presenter uses to deliver the parsed loadZiDian bean and the parsed
 * study-result bean to the screen.
 */
package com.ee.jjcloud.mvp.studyresult;

import com.ee.jjcloud.bean.JJCloudStudyResultGsonBean;
import com.ee.jjcloud.bean.JJCloudTrainTypeGsonBean;
import com.ixlavia.androidbase.mvp.BaseMvpView;

public interface JJCloudStudyResultListView extends BaseMvpView {

    void loadZidian(JJCloudTrainTypeGsonBean trainTypeGsonBean);

    void loadResultSuccess(JJCloudStudyResultGsonBean studyResultGsonBean);

}
