/*
 * Contract for a loading indicator: start, complete and failure callbacks, a visibility query, and
 * a hook for a reload listener.
 */
package com.ixlavia.androidbase.widget.ptr.loading;

import com.ixlavia.androidbase.network.ResponseError;

public interface ILoadingView {


    /**
     * 加载开始
     */
    void onLoadingStart();
    /**
     * 加载完毕
     */
    void onLoadingComplete();
    /**
     * 加载失败
     */
    void onLoadingFailure(ResponseError error);

    /**
     * 获取加载状态
     */
    boolean isVisible();


    /**
     * 设置重新加载对象
     */
    void setReloadListener(IReloadListener reloadListener);

    /**
     * Loading states from preparation through loading to failure or success.
     */
    enum Status{
        PREPARE, LOADING, FAIL, SUCCESS
    }
}
