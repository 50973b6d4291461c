/*
 * Binds the integrated practice fragment's three text views (type, number and content) from a root
 * view into its fields, and nulls them again on unbind. There are no click listeners, so unbind
 * only clears fields; a second unbind throws because target is already null.
 */
package com.ixlavia.study.fragment.practice;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixlavia.study.R;

public class StudyPracticeIntegratedFragment_ViewBinding implements Unbinder {
  private StudyPracticeIntegratedFragment target;

  @UiThread
  public StudyPracticeIntegratedFragment_ViewBinding(StudyPracticeIntegratedFragment target,
      View source) {
    this.target = target;

    // Each lookup fails at bind time if the id is missing from the layout or the view found is not
    // a TextView.
    target.questionType = Utils.findRequiredViewAsType(source, R.id.questionType, "field 'questionType'", TextView.class);
    target.questionNum = Utils.findRequiredViewAsType(source, R.id.questionNum, "field 'questionNum'", TextView.class);
    target.questionContent = Utils.findRequiredViewAsType(source, R.id.questionContent, "field 'questionContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StudyPracticeIntegratedFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.questionType = null;
    target.questionNum = null;
    target.questionContent = null;
  }
}
