/*
 * Lazy-loading base for the pager fragments: the view is inflated once and reused, and load runs
 * only after the view exists and the fragment is visible, whichever of the two happens last.
 */
package com.ixlavia.geesen.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixlavia.androidbase.BaseFragment;

public abstract class VodBaseFragment extends BaseFragment {
    protected View mView;
    private static final String TAG = "VodBaseFragment";
    protected boolean mIsVisible;//是否可见
    protected boolean mHasLoadOnce;//视图是否已创建
    protected boolean mHasLoad;//是否已加载数据

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A cached view is detached from its old parent before being returned again, since a view
        // can have only one parent; the else branch therefore runs once per instance.
        if (mView != null) {
            ViewGroup parent = (ViewGroup) mView.getParent();
            if (parent != null)
                parent.removeView(mView);
        } else {
            mHasLoadOnce = true;
            mView = inflater.inflate(getContentView(), container, false);
            initContentView(mView);
            if (isCanLoad()) {
                load();
                mHasLoad = true;
            }
        }
        return mView;
    }

    /**
     * mHasLoad is never cleared here, so through these two callers load runs at most once.
     */
    protected boolean isCanLoad() {
        return mIsVisible && !mHasLoad && mHasLoadOnce;
    }


    protected abstract void load();

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        mIsVisible = isVisibleToUser;
        if (isVisibleToUser && isCanLoad()) {
            load();
            mHasLoad = true;
        }
    }

    protected abstract int getContentView();

    protected abstract void initContentView(View view);

}
