// Stand-in for SwipeRecyclerView 1.0.x (not served by any registry): a RecyclerView whose rows (made by a SwipeMenuAdapter) get swipe menus from a SwipeMenuCreator and report menu clicks.
package com.yanzhenjie.recyclerview.swipe;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class SwipeMenuRecyclerView extends RecyclerView {

    public static final int LEFT_DIRECTION = 1;
    public static final int RIGHT_DIRECTION = -1;

    SwipeMenuCreator mSwipeMenuCreator;
    OnSwipeMenuItemClickListener mSwipeMenuItemClickListener;

    public SwipeMenuRecyclerView(Context context) {
        super(context);
    }

    public SwipeMenuRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SwipeMenuRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /** Called for each row the adapter creates; set it before the rows are created. */
    public void setSwipeMenuCreator(SwipeMenuCreator swipeMenuCreator) {
        mSwipeMenuCreator = swipeMenuCreator;
    }

    public void setSwipeMenuItemClickListener(OnSwipeMenuItemClickListener swipeMenuItemClickListener) {
        mSwipeMenuItemClickListener = swipeMenuItemClickListener;
    }

    /**
     * What a user does by swiping the row at adapterPosition to the left and tapping the item at
     * menuPosition of its right menu: opens that menu and clicks the item, so the listener gets
     * the row as Closeable. False if the row is not laid out or has no such item.
     */
    public boolean performMenuItemClick(int adapterPosition, int menuPosition) {
        ViewHolder holder = findViewHolderForAdapterPosition(adapterPosition);
        if (holder == null || !(holder.itemView instanceof SwipeMenuLayout)) {
            return false;
        }
        SwipeMenuLayout row = (SwipeMenuLayout) holder.itemView;
        row.openMenu(RIGHT_DIRECTION);
        View itemView = row.getMenuItemView(RIGHT_DIRECTION, menuPosition);
        return itemView != null && itemView.performClick();
    }
}
