/*
 * Activity base that owns one presenter from the start of onCreate until onDestroy.
 */
package com.ixlavia.androidbase.mvp;

import android.os.Bundle;

import com.ixlavia.androidbase.BaseActivity;

/**
 * Activity with a presenter: it is created before the activity's own onCreate code runs and
 * detached when the activity is destroyed.
 */
public abstract class MvpActivity<P extends BasePresenter> extends BaseActivity {

    protected P mvpPresenter;

    protected abstract P createPresenter();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Created before super.onCreate, so the presenter already exists when BaseActivity's
        // onCreate and the subclass's own onCreate code run.
        mvpPresenter = createPresenter();
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mvpPresenter != null) {
            // Detaching cancels the presenter's running requests, so none of them reports to a
            // destroyed screen.
            mvpPresenter.detachView();
        }
    }
}
