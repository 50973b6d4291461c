/*
 * Single callback the task-info presenter uses to hand the parsed task bean to the screen.
 */
package com.ee.jjcloud.mvp.taskinfo;

import com.ee.jjcloud.bean.JJCloudTaskInfoBean;
import com.ixlavia.androidbase.mvp.BaseMvpView;

public interface JJCloudTaskInfoView extends BaseMvpView {
    void taskInfoSuccess(JJCloudTaskInfoBean taskInfoBean);
}
