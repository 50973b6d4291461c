/*
 * Item decoration that gives every RecyclerView cell an equal margin.
 */
package com.ixlavia.geesen.adapter;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The same 4dp margin on every side of each grid cell.
 */
public class MarginDecoration extends RecyclerView.ItemDecoration {
    private final int margin;

    public MarginDecoration(Context context) {
        // The cast truncates: at density 2.625 the margin is 10px, not 10.5.
        margin = (int) (4 * context.getResources().getDisplayMetrics().density);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Neighbouring cells each add their own margin, so cells sit 8dp apart but 4dp from the
        // outer edges.
        outRect.set(margin, margin, margin, margin);
    }
}
