/*
 * Connects a StudyQuestionNairesQuestionFragment to its layout: the constructor finds the type
 * label, the question text and the editable answer box in the root view and assigns them to the
 * fragment, and unbind nulls those fields so the fragment stops pointing at them.
 */
package com.ixlavia.study.fragment.questionnaires;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixlavia.study.R;

public class StudyQuestionNairesQuestionFragment_ViewBinding implements Unbinder {
  private StudyQuestionNairesQuestionFragment target;

  /**
   * Main thread only; each lookup throws, naming its field, if source has no such id or the view
   * has another class.
   */
  @UiThread
  public StudyQuestionNairesQuestionFragment_ViewBinding(StudyQuestionNairesQuestionFragment target,
      View source) {
    this.target = target;

    target.questionType = Utils.findRequiredViewAsType(source, R.id.questionType, "field 'questionType'", TextView.class);
    target.questionContent = Utils.findRequiredViewAsType(source, R.id.questionContent, "field 'questionContent'", TextView.class);
    target.questionEdit = Utils.findRequiredViewAsType(source, R.id.questionEdit, "field 'questionEdit'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local copy lets the field be cleared before the views are released, and a repeated call
    // throws at the check below.
    StudyQuestionNairesQuestionFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.questionType = null;
    target.questionContent = null;
    target.questionEdit = null;
  }
}
