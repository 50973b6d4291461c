/*
 * Gives each presenter a Retrofit implementation of JJCloudApiStores; apiStores stays null until
 * initApiStores has run.
 */
package com.ee.jjcloud.mvp;

import com.ixlavia.androidbase.mvp.BasePresenter;
import com.ixlavia.androidbase.retrofit.ApiClient;

public class JJCloudBasePresenter<V> extends BasePresenter<V> {

    public JJCloudApiStores apiStores;

    @Override
    protected void initApiStores() {
        apiStores = ApiClient.retrofit(JJCloudApiStores.ServerUrl).create(JJCloudApiStores.class);
    }
}
