/*
 * Presenter base that builds the study Retrofit service from StudyApiStores.ServerUrl whenever the
 * base class calls initApiStores.
 */
package com.ixlavia.study.mvp;

import com.ixlavia.androidbase.mvp.BasePresenter;
import com.ixlavia.androidbase.retrofit.ApiClient;

/**
 * Base of the study module's presenters: gives them the StudyApiStores client.
 */
public class StudyBasePresenter<V> extends BasePresenter<V> {

    /**
     * Null until initApiStores has run; subclasses call through it for every request.
     */
    public StudyApiStores apiStores;

    @Override
    protected void initApiStores() {
        apiStores = ApiClient.retrofit(StudyApiStores.ServerUrl).create(StudyApiStores.class);
    }
}
