/*
 * Callbacks for the course list and for a deleted row, identified by its adapter position.
 */
package com.ee.jjcloud.mvp.mycourse;

import com.ee.jjcloud.bean.JJCloudMyCourseBean;
import com.ixlavia.androidbase.mvp.BaseMvpView;

public interface JJCloudMyCourseView extends BaseMvpView {
    void myCourseSuccess(JJCloudMyCourseBean hahah);

    void delCourseSuccess(int adapterPosition);
}
