/*
 * Binds StudyVideoWhetherFragment's three view fields: the constructor looks each one up in the
 * source view by id and type, and unbind clears them and may run only once.
 */
package com.ixlavia.study.fragment.studyvideo;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixlavia.study.R;

public class StudyVideoWhetherFragment_ViewBinding implements Unbinder {
  private StudyVideoWhetherFragment target;

  @UiThread
  public StudyVideoWhetherFragment_ViewBinding(StudyVideoWhetherFragment target, View source) {
    this.target = target;

    // A missing id or a wrong view type makes this throw, and the quoted field name appears in the
    // error.
    target.questionType = Utils.findRequiredViewAsType(source, R.id.questionType, "field 'questionType'", TextView.class);
    target.questionContent = Utils.findRequiredViewAsType(source, R.id.questionContent, "field 'questionContent'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StudyVideoWhetherFragment target = this.target;
    // Calling unbind a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any repeated call hit the check above.
    this.target = null;

    target.questionType = null;
    target.questionContent = null;
    target.recyclerView = null;
  }
}
