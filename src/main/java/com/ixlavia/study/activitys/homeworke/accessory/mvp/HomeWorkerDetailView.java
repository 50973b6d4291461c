/*
 * Marker view contract for the detail screen, adding nothing beyond the base MVP view methods.
 */
package com.ixlavia.study.activitys.homeworke.accessory.mvp;

import com.ixlavia.androidbase.mvp.BaseMvpView;

public interface HomeWorkerDetailView extends BaseMvpView {
}
