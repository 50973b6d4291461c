/*
 * Describes what a paged list host supplies: adapter, page size, page loader, loading, empty and
 * end views, and refresh and load-more switches.
 */
package com.ixlavia.androidbase.widget.ptr;

import android.view.View;
import android.view.ViewGroup;

import com.ixlavia.androidbase.BaseAdapter;
import com.ixlavia.androidbase.widget.ptr.loading.ILoadingView;

public interface IAdapterView {

    int DEFAULT_PAGE_SIZE = 20;
    /**
     * Page indexes start at 1, not 0.
     */
    int DEFAULT_INDEX_PAGE = 1;

    BaseAdapter getAdapter();

    int getPageSize();

    void loadNext(int index);

    ILoadingView getLoadingView();

    View getEmptyView(ViewGroup parent);

    View getEndView(ViewGroup parent);

    boolean enableRefresh();

    boolean enableLoadMore();
}
