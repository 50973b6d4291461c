/*
 * A frame holding one vertical list. Subclasses only choose the row adapter; all paging state
 * lives here. The host calls reset, then feeds each loaded page to onLoadSuccess. The adapter's
 * end-of-list callback arrives at onLoadMoreRequested, which asks the host's listener for the page
 * after the last one loaded.
 */
package com.ixlavia.geesen.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * A recording's history list, loaded a page at a time: page 1 replaces the rows, later pages are
 * appended, and reaching the end asks the listener for the next page while the last one said more.
 */
public abstract class GSVodBaseView<T> extends FrameLayout implements BaseQuickAdapter.RequestLoadMoreListener {
    private final BaseQuickAdapter<T> mAdapter;
    private IVODLoadMoreListener mLoadMoreListener;
    /**
     * The last page given to onLoadSuccess. It is 0 after reset, so the next request asks for page
     * 1.
     */
    private int mPageIndex;

    public GSVodBaseView(Context context, AttributeSet attrs) {
        super(context, attrs);
        RecyclerView list = new RecyclerView(context);
        list.setLayoutManager(new LinearLayoutManager(context));
        mAdapter = createAdapter();
        mAdapter.openLoadMore(true);
        mAdapter.setOnLoadMoreListener(this);
        list.setAdapter(mAdapter);
        addView(list, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    /**
     * Called from the base constructor, before a subclass's own fields are assigned, so it must
     * not read them.
     */
    protected abstract BaseQuickAdapter<T> createAdapter();

    public void setLoadMoreListener(IVODLoadMoreListener listener) {
        mLoadMoreListener = listener;
    }

    public void reset() {
        mPageIndex = 0;
        mAdapter.setNewData(null);
    }

    public void onLoadSuccess(int pageIndex, List<T> list, boolean more) {
        mPageIndex = pageIndex;
        // Page 0 or 1 clears the rows first. For example, after pages 1, 2 and 3, receiving page 1
        // again leaves only that page's rows.
        if (pageIndex <= 1) {
            mAdapter.setNewData(new ArrayList<T>());
        }
        // When more is false, this stops further load-more callbacks.
        mAdapter.notifyDataChangedAfterLoadMore(list, more);
    }

    @Override
    public void onLoadMoreRequested() {
        if (mLoadMoreListener != null) {
            mLoadMoreListener.loadNext(mPageIndex + 1);
        }
    }

    public interface IVODLoadMoreListener {
        void loadNext(int pageIndex);
    }
}
