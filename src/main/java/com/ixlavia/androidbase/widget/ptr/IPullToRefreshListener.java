/*
 * Callbacks for the two list actions: refreshing content and loading more.
 */
package com.ixlavia.androidbase.widget.ptr;

public interface IPullToRefreshListener {

    void onRefresh();

    void onLoadMore();
}
