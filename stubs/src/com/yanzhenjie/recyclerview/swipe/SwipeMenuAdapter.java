// Stand-in for SwipeRecyclerView 1.0.x (not served by any registry): an adapter whose rows are the app's content views wrapped with the swipe menus of the SwipeMenuRecyclerView they are made for.
package com.yanzhenjie.recyclerview.swipe;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public abstract class SwipeMenuAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    /**
     * Makes the content view, asks the recycler view's SwipeMenuCreator for this view type's
     * menus and, if there are any, passes the content wrapped with them to onCompatCreateViewHolder.
     */
    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        View contentView = onCreateContentView(parent, viewType);
        if (parent instanceof SwipeMenuRecyclerView) {
            SwipeMenuRecyclerView recyclerView = (SwipeMenuRecyclerView) parent;
            if (recyclerView.mSwipeMenuCreator != null) {
                SwipeMenu leftMenu = new SwipeMenu();
                SwipeMenu rightMenu = new SwipeMenu();
                recyclerView.mSwipeMenuCreator.onCreateMenu(leftMenu, rightMenu, viewType);
                if (!leftMenu.mItems.isEmpty() || !rightMenu.mItems.isEmpty()) {
                    contentView = new SwipeMenuLayout(parent.getContext(), recyclerView, contentView, leftMenu, rightMenu);
                }
            }
        }
        return onCompatCreateViewHolder(contentView, viewType);
    }

    /** A row leaving the screen closes its menu, so a reused row starts closed. */
    @Override
    public void onViewRecycled(VH holder) {
        if (holder.itemView instanceof SwipeMenuLayout) {
            ((SwipeMenuLayout) holder.itemView).smoothCloseMenu();
        }
    }

    public abstract View onCreateContentView(ViewGroup parent, int viewType);

    public abstract VH onCompatCreateViewHolder(View realContentView, int viewType);
}
