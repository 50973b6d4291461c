/*
 * Presenter for the detail screen; it only attaches the given view on construction and sends no
 * requests of its own.
 */
package com.ixlavia.study.activitys.homeworke.accessory.mvp;

import com.ixlavia.study.mvp.StudyBasePresenter;

public class HomeWorkerDetailPresenter extends StudyBasePresenter<HomeWorkerDetailView> {

    public HomeWorkerDetailPresenter(HomeWorkerDetailView view) {
        attachView(view);
    }
}
