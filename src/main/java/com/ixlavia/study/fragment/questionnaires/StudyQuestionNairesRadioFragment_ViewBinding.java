/*
 * Wires a StudyQuestionNairesRadioFragment to its layout: the constructor looks up the type label,
 * question text and option list under the root view and puts them on the fragment, and unbind
 * releases them again; unbind may run only once.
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

public class StudyQuestionNairesRadioFragment_ViewBinding implements Unbinder {
  private StudyQuestionNairesRadioFragment target;

  /**
   * Runs on the main thread; a view that is missing or of the wrong class makes the required
   * lookup throw, naming the field.
   */
  @UiThread
  public StudyQuestionNairesRadioFragment_ViewBinding(StudyQuestionNairesRadioFragment target,
      View source) {
    this.target = target;

    target.questionType = Utils.findRequiredViewAsType(source, R.id.questionType, "field 'questionType'", TextView.class);
    target.questionContent = Utils.findRequiredViewAsType(source, R.id.questionContent, "field 'questionContent'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StudyQuestionNairesRadioFragment target = this.target;
    // target is nulled on the first unbind, so calling it again ends here with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.questionType = null;
    target.questionContent = null;
    target.recyclerView = null;
  }
}
