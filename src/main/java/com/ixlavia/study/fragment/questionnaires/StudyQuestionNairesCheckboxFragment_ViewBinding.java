/*
 * Connects a StudyQuestionNairesCheckboxFragment to its layout: the constructor finds the type
 * label, question text and option list inside the root view and stores them on the fragment's
 * fields, and unbind later clears those fields, once only.
 */
package com.ixlavia.study.fragment.questionnaires;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixlavia.study.R;

public class StudyQuestionNairesCheckboxFragment_ViewBinding implements Unbinder {
  private StudyQuestionNairesCheckboxFragment target;

  /**
   * Must run on the main thread; a missing id, or a view of another type, makes the lookup throw
   * with the quoted field name in the message.
   */
  @UiThread
  public StudyQuestionNairesCheckboxFragment_ViewBinding(StudyQuestionNairesCheckboxFragment target,
      View source) {
    this.target = target;

    target.questionType = Utils.findRequiredViewAsType(source, R.id.questionType, "field 'questionType'", TextView.class);
    target.questionContent = Utils.findRequiredViewAsType(source, R.id.questionContent, "field 'questionContent'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StudyQuestionNairesCheckboxFragment target = this.target;
    // After the first unbind, target is already null here, so a second call fails instead of
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.questionType = null;
    target.questionContent = null;
    target.recyclerView = null;
  }
}
