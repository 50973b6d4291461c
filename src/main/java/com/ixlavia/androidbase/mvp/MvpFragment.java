/*
 * Fragment base that owns one presenter from onCreate until onDestroy.
 */
package com.ixlavia.androidbase.mvp;

import android.os.Bundle;

import com.ixlavia.androidbase.BaseFragment;

/**
 * Fragment with a presenter: it is created in onCreate, before the view is created, and detached
 * when the fragment is destroyed.
 */
public abstract class MvpFragment<P extends BasePresenter> extends BaseFragment {

    protected P mvpPresenter;

    protected abstract P createPresenter();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set in onCreate, which runs before onCreateView, so view setup can already use it.
        mvpPresenter = createPresenter();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mvpPresenter != null) {
            // Detaching cancels running requests once the fragment is destroyed.
            mvpPresenter.detachView();
        }
    }
}
