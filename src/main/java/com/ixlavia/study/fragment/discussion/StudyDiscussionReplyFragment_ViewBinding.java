/*
 * Finds the reply screen's list, text field and comment container in an inflated layout and stores
 * them in the fragment's fields; unbind clears them again. The binding keeps the fragment so that
 * unbind can run exactly once.
 */
package com.ixlavia.study.fragment.discussion;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixlavia.study.R;

public class StudyDiscussionReplyFragment_ViewBinding implements Unbinder {
  private StudyDiscussionReplyFragment target;

  @UiThread
  public StudyDiscussionReplyFragment_ViewBinding(StudyDiscussionReplyFragment target,
      View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing or holds another view
    // type, so a layout mismatch shows up at bind time.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.addEdit = Utils.findRequiredViewAsType(source, R.id.addEdit, "field 'addEdit'", EditText.class);
    target.addComment = Utils.findRequiredViewAsType(source, R.id.addComment, "field 'addComment'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StudyDiscussionReplyFragment target = this.target;
    // A second unbind finds target already null, because the first call cleared it, and throws
    // instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.addEdit = null;
    target.addComment = null;
  }
}
