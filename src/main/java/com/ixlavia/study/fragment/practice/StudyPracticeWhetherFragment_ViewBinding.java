/*
 * Binds the Whether practice fragment's type and content text views, its option RecyclerView and
 * its check button from a root view into its fields. Check-button clicks go to its no-argument
 * onClick. The constructor must run on the UI thread before the fields are read, and unbind undoes
 * each step once.
 */
package com.ixlavia.study.fragment.practice;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixlavia.study.R;

public class StudyPracticeWhetherFragment_ViewBinding implements Unbinder {
  private StudyPracticeWhetherFragment target;
  private View checkBtnView;

  @UiThread
  public StudyPracticeWhetherFragment_ViewBinding(final StudyPracticeWhetherFragment target,
      View source) {
    // Stored so unbind can later find and clear the same fragment it filled in.
    this.target = target;
    target.questionType = Utils.findRequiredViewAsType(source, R.id.questionType, "field 'questionType'", TextView.class);
    target.questionContent = Utils.findRequiredViewAsType(source, R.id.questionContent, "field 'questionContent'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    View view;
    // A single lookup feeds both the field and the click handler, so the id is resolved only once.
    view = Utils.findRequiredView(source, R.id.checkBtn, "field 'checkBtn' and method 'onClick'");
    target.checkBtn = Utils.castView(view, R.id.checkBtn, "field 'checkBtn'", Button.class);
    checkBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    StudyPracticeWhetherFragment target = this.target;
    // Throws rather than silently ignoring a repeated unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.questionType = null;
    target.questionContent = null;
    target.recyclerView = null;
    target.checkBtn = null;

    checkBtnView.setOnClickListener(null);
    checkBtnView = null;
  }
}
