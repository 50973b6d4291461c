/*
 * Binds a StudyVideoRadioFragment to its layout: the constructor finds the type label, question
 * text and option list in the root view and stores them on the fragment, and unbind clears those
 * fields; unbind may be called once.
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

public class StudyVideoRadioFragment_ViewBinding implements Unbinder {
  private StudyVideoRadioFragment target;

  /**
   * Runs on the main thread; each required lookup throws, naming its field, when source lacks the
   * id or the view has another type.
   */
  @UiThread
  public StudyVideoRadioFragment_ViewBinding(StudyVideoRadioFragment target, View source) {
    this.target = target;

    target.questionType = Utils.findRequiredViewAsType(source, R.id.questionType, "field 'questionType'", TextView.class);
    target.questionContent = Utils.findRequiredViewAsType(source, R.id.questionContent, "field 'questionContent'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StudyVideoRadioFragment target = this.target;
    // target is cleared on the first unbind, so a repeated call fails at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.questionType = null;
    target.questionContent = null;
    target.recyclerView = null;
  }
}
