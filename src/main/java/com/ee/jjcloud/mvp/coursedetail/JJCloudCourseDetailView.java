/*
 * View contract for course detail, with one extra callback for a successful course selection.
 */
package com.ee.jjcloud.mvp.coursedetail;

import com.ixlavia.androidbase.mvp.BaseMvpView;

public interface JJCloudCourseDetailView extends BaseMvpView {
    void selectSuccess();
}
