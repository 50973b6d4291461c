/*
 * Helpers that force a RecyclerView through a measure and layout pass at a fixed 480 by 2000 pixel
 * size so that its rows exist as child views, then count or fetch those children, and read the
 * text of a TextView by id from a view tree or from an activity's window.
 */
package com.ixlavia.study;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/** Test helper: reads what a screen shows. */
public final class Views {

    private Views() {
    }

    /** Lays the list out as on a 480x2000 screen and returns its row views. */
    public static RecyclerView list(Activity activity, int listId) {
        RecyclerView list = activity.findViewById(listId);
        // EXACTLY specs fix the size whatever the layout params say. Without this pass and the
        // layout below, a RecyclerView attaches no children and getChildCount stays 0.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 2000);
        return list;
    }

    public static int rows(Activity activity, int listId) {
        // Counts the attached child views, which can be fewer than the adapter's items if the rows
        // do not fit in 2000 pixels.
        return list(activity, listId).getChildCount();
    }

    public static View row(Activity activity, int listId, int i) {
        return list(activity, listId).getChildAt(i);
    }

    public static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    public static String text(View root, int id) {
        // A missing id gives a NullPointerException, and an id naming a view that is not a
        // TextView gives a ClassCastException.
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
