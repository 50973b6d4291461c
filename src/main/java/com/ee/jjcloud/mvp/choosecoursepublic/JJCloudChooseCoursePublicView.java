/*
 * Receives choose-course results: public-course beans through loadPublicSuccess, the other bean
 * type through loadSpecilSuccess.
 */
package com.ee.jjcloud.mvp.choosecoursepublic;

import com.ee.jjcloud.bean.JJCloudChooseCourseBean;
import com.ee.jjcloud.bean.JJCloudChooseCourseSpecilBean;
import com.ixlavia.androidbase.mvp.BaseMvpView;

public interface JJCloudChooseCoursePublicView extends BaseMvpView {

    void loadPublicSuccess(JJCloudChooseCourseBean list);

    void loadSpecilSuccess(JJCloudChooseCourseSpecilBean list);


}
