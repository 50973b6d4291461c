/*
 * Assigns StudyNoteListItemFragment's list and swipe-refresh container from views found by ID in
 * the given root. unbind nulls both fields.
 */
package com.ixlavia.study.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixlavia.study.R;

public class StudyNoteListItemFragment_ViewBinding implements Unbinder {
  private StudyNoteListItemFragment target;

  @UiThread
  public StudyNoteListItemFragment_ViewBinding(StudyNoteListItemFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StudyNoteListItemFragment target = this.target;
    // unbind may run once. A second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refresh = null;
  }
}
