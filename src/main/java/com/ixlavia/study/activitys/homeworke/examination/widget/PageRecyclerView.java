/*
 * Pages a grid. PageAdapter exposes only the rows x columns items of currentPage, and a mostly
 * horizontal fling moves currentPage by one and rebinds. The outer view holds the page state that
 * the inner PageAdapter reads, so an adapter must be created through an instance of this view.
 * Call setIndicator and setPageSize before setAdapter, because setAdapter is where the indicator
 * gets its dot count.
 */
package com.ixlavia.study.activitys.homeworke.examination.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * A grid shown a page at a time (rows x columns items per page); a horizontal swipe turns the
 * page, and the indicator shows which page is on screen.
 */
public class PageRecyclerView extends RecyclerView {

    private int rows = 1;
    private int columns = 1;
    private int currentPage;
    private PageIndicatorView indicator;
    private final GestureDetector gestureDetector;

    public PageRecyclerView(Context context) {
        this(context, null);
    }

    public PageRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                // Flings that are at least as vertical as they are horizontal are left to normal
                // scrolling.
                if (Math.abs(velocityX) <= Math.abs(velocityY)) {
                    return false;
                }
                // A leftward fling (negative velocity) goes to the next page, and a rightward one
                // goes to the previous page.
                return showPage(velocityX < 0 ? currentPage + 1 : currentPage - 1);
            }
        });
    }

    public void setIndicator(PageIndicatorView indicator) {
        this.indicator = indicator;
    }

    /**
     * Both values must be positive: columns sets the grid span, and their product divides the item
     * count.
     */
    public void setPageSize(int rows, int columns) {
        this.rows = rows;
        this.columns = columns;
        setLayoutManager(new GridLayoutManager(getContext(), columns));
    }

    public void setPageMargin(int margin) {
        setPadding(margin, getPaddingTop(), margin, getPaddingBottom());
    }

    private int pageSize() {
        return rows * columns;
    }

    /** Shows the given page if it exists; returns whether the page changed. */
    private boolean showPage(int page) {
        PageAdapter adapter = (PageAdapter) getAdapter();
        // Out-of-range and same-page requests change nothing. For example, with 3 pages a fling
        // past page 2 returns false.
        if (adapter == null || page < 0 || page >= adapter.getPageCount() || page == currentPage) {
            return false;
        }
        currentPage = page;
        // The adapter derives its item count and positions from currentPage, so the whole set is
        // rebound.
        adapter.notifyDataSetChanged();
        if (indicator != null) {
            indicator.setSelectedPage(page);
        }
        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        gestureDetector.onTouchEvent(e);
        // The detector only observes the event, which still goes through normal RecyclerView
        // handling.
        return super.onTouchEvent(e);
    }

    @Override
    public void setAdapter(Adapter adapter) {
        super.setAdapter(adapter);
        // A new adapter always starts on the first page.
        currentPage = 0;
        if (indicator != null && adapter instanceof PageAdapter) {
            indicator.initIndicator(((PageAdapter) adapter).getPageCount());
        }
    }

    /** Binds the items of the current page through the callback, which sees list positions. */
    public class PageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        private final List<?> dataList;
        private final CallBack callBack;

        public PageAdapter(List<?> dataList, CallBack callBack) {
            this.dataList = dataList;
            this.callBack = callBack;
        }

        int getPageCount() {
            // Ceiling division: 10 items on a 2 x 2 page give (10 + 3) / 4 = 3 pages, and an empty
            // list gives 0.
            return (dataList.size() + pageSize() - 1) / pageSize();
        }

        @Override
        public int getItemCount() {
            // Counts the items left from the start of the current page, capped at one page and
            // never below 0. For example, page 2 of 10 items at 2 x 2 gives min(4, 10 - 8) = 2.
            return Math.max(0, Math.min(pageSize(), dataList.size() - currentPage * pageSize()));
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return callBack.onCreateViewHolder(parent, viewType);
        }

        @Override
        public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
            // Maps the on-page position to a list index. For example, page 1 of a 2 x 3 grid turns
            // position 0 into 6.
            final int index = currentPage * pageSize() + position;
            callBack.onBindViewHolder(holder, index);
            // Listeners are set again on every bind so that they capture the index of the item now
            // shown in this holder.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    callBack.onItemClickListener(v, index);
                }
            });
            holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    callBack.onItemLongClickListener(v, index);
                    // Returning true consumes the long press, so the click listener does not also
                    // fire for it.
                    return true;
                }
            });
        }
    }

    /**
     * onCreateViewHolder always receives the default view type, because PageAdapter does not
     * override getItemViewType.
     */
    public interface CallBack {
        RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType);

        void onBindViewHolder(RecyclerView.ViewHolder holder, int position);

        void onItemClickListener(View view, int position);

        void onItemLongClickListener(View view, int position);
    }
}
