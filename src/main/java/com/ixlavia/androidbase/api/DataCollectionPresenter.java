/*
 * Sends analytics events to the collection server. Subclasses implement the two public recordLogs
 * methods, build the full field map and call the protected recordLogs. That method creates the
 * Retrofit API on first use and fires the POST on the io scheduler without waiting for it.
 */
package com.ixlavia.androidbase.api;

import com.ixlavia.androidbase.LogUtil;
import com.ixlavia.androidbase.retrofit.ApiClient;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.POST;
import rx.Observable;
import rx.Subscriber;
import rx.schedulers.Schedulers;

/**
 * Base of the event-collection presenters: subclasses turn an event into the full set of fields
 * and hand it to {@link #recordLogs(Map)}, which posts it as JSON to the collection server in the
 * background. Nothing comes back to the app; a failure is only logged.
 */
public abstract class DataCollectionPresenter {

    private static final String TAG = "DataCollection";

    /**
     * Collection server (placeholder host, like the other API hosts).
     */
    public static final String SERVER_URL = "http://collect.example/";

    /**
     * Created on the first send and reused for every later one.
     */
    private DataCollectionApi api;

    public abstract void recordLogs(String buryPoint);

    public abstract void recordLogs(String buryPoint, Map<String, Object> bundleInfo);

    protected void recordLogs(Map<String, Object> logs) {
        if (api == null) {
            api = ApiClient.retrofit(SERVER_URL).create(DataCollectionApi.class);
        }
        // There is no observeOn because no callback touches the UI, so they run off the main
        // thread. The subscription is not kept, so nothing cancels a send in flight.
        api.recordLogs(logs)
                .subscribeOn(Schedulers.io())
                .subscribe(new Subscriber<String>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtil.e(TAG, "recordLogs failed: " + e);
                    }

                    @Override
                    public void onNext(String s) {
                    }
                });
    }

    interface DataCollectionApi {
        /**
         * The path is relative to SERVER_URL and the map is the JSON body; the reply is read as a
         * String and ignored.
         */
        @POST("dataCollection/recordLogs")
        Observable<String> recordLogs(@Body Map<String, Object> logs);
    }
}
