/*
 * Keeps the view reference and a CompositeSubscription of running requests. addSubscription starts
 * a request and tracks it, and detachView drops the view and cancels every tracked request.
 */
package com.ixlavia.androidbase.mvp;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * Base presenter: holds the view between attachView and detachView, and runs requests on the io
 * scheduler with their results delivered on the main thread. Subclasses create their API
 * interface in {@link #initApiStores()}, which the constructor calls.
 */
public abstract class BasePresenter<V> {

    /**
     * Null before attachView and after detachView; isAttach tells whether it may be used.
     */
    public V mvpView;

    private CompositeSubscription mCompositeSubscription;

    public BasePresenter() {
        // Runs before the subclass's field initializers and constructor body, so a subclass field
        // with its own initializer would overwrite what initApiStores set in it.
        initApiStores();
    }

    protected abstract void initApiStores();

    public void attachView(V mvpView) {
        this.mvpView = mvpView;
    }

    /**
     * True while a view is attached.
     */
    public boolean isAttach() {
        return mvpView != null;
    }

    /**
     * Drops the view and cancels every request still running.
     */
    public void detachView() {
        this.mvpView = null;
        if (mCompositeSubscription != null) {
            mCompositeSubscription.unsubscribe();
            // Set to null after unsubscribe because an unsubscribed CompositeSubscription cancels
            // anything added to it later; the next addSubscription makes a fresh one.
            mCompositeSubscription = null;
        }
    }

    public <T> void addSubscription(Observable<T> observable, Subscriber<? super T> subscriber) {
        if (mCompositeSubscription == null) {
            mCompositeSubscription = new CompositeSubscription();
        }
        // The request runs on io with its callbacks on the main thread, and keeping it in the
        // composite lets detachView cancel it.
        mCompositeSubscription.add(observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber));
    }
}
