/*
 * View contract for the learning screen, receiving the parsed course list and a signal that a
 * learning record was added.
 */
package com.ee.jjcloud.mvp.learn;

import com.ee.jjcloud.bean.JJCloudLearnCourseBean;
import com.ixlavia.androidbase.mvp.BaseMvpView;

public interface JJCloudLearnView extends BaseMvpView {
    void learnCourseDone(JJCloudLearnCourseBean learnCourseBean );

    void loadAddRecordStuLearn();
}
