/*
 * Presenter base that builds the GeesenApiStoris client on ServerUrl in initApiStores and exposes
 * it to subclasses through apiStores.
 */
package com.ixlavia.geesen.MVP;

import com.ixlavia.androidbase.mvp.BasePresenter;
import com.ixlavia.androidbase.retrofit.ApiClient;

public class GeesenBasePresenter<v> extends BasePresenter<v> {
    public GeesenApiStoris apiStores;

    @Override
    protected void initApiStores() {
        apiStores = ApiClient.retrofit(GeesenApiStoris.ServerUrl).create(GeesenApiStoris.class);
    }
}
