/*
 * Stores the question list view from the fragment's root on the fragment, and clears it again in
 * unbind so the fragment keeps no view after teardown.
 */
package com.ixlavia.study.fragment.studyvideo;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixlavia.study.R;

/**
 * Binds the question list of the video's question tab.
 */
public class StudyVideoTopicFragment_ViewBinding implements Unbinder {
  private StudyVideoTopicFragment target;

  @UiThread
  public StudyVideoTopicFragment_ViewBinding(StudyVideoTopicFragment target, View source) {
    this.target = target;

    // Throws if the id is missing or the view is not a RecyclerView, so a layout mismatch fails at
    // bind time.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.itv_icon_phone, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StudyVideoTopicFragment target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
