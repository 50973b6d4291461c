/*
 * Links a StudyQuestionNairesResultFragment to its layout by finding the question text and the
 * list in the root view and assigning them to the fragment; unbind nulls both fields, and a second
 * unbind throws.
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

public class StudyQuestionNairesResultFragment_ViewBinding implements Unbinder {
  private StudyQuestionNairesResultFragment target;

  /**
   * Main thread only; the lookup throws, naming the field, if an id is absent from source or has
   * another view class.
   */
  @UiThread
  public StudyQuestionNairesResultFragment_ViewBinding(StudyQuestionNairesResultFragment target,
      View source) {
    this.target = target;

    target.questionContent = Utils.findRequiredViewAsType(source, R.id.questionContent, "field 'questionContent'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Clearing target before the fields is what makes a repeated unbind fail at the check below.
    StudyQuestionNairesResultFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.questionContent = null;
    target.recyclerView = null;
  }
}
