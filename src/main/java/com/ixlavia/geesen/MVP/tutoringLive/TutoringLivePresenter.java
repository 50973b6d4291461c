/*
 * Sends a caller-built parameter map through the recordLogs API call, using the base presenter's
 * subscription handling. The begin, success, error and end callbacks are all empty, so the view
 * never hears the result or a failure.
 */
package com.ixlavia.geesen.MVP.tutoringLive;

import com.ixlavia.androidbase.rxjava.ApiCallback;
import com.ixlavia.geesen.MVP.GeesenBasePresenter;

import java.util.Map;

public class TutoringLivePresenter extends GeesenBasePresenter<TutoringLiveView> {
    /**
     * The view is attached once, at construction, so addData can be called right after creating
     * the presenter.
     */
    public TutoringLivePresenter(TutoringLiveView mvpView) {
        attachView(mvpView);
    }

    public void addData(Map<String, Object> params){
        addSubscription(this.apiStores.recordLogs(params), new ApiCallback<String>() {
            @Override
            public void onBegin() {

            }

            @Override
            public void onSuccess(String model) {
            }

            @Override
            public void onWrong(String msg) {

            }

            @Override
            public void onEnd() {

            }
        });
    }
}
