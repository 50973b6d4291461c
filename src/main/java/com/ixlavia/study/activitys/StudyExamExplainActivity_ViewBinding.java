/*
 * Binds the exam explanation screen's back layout, explanation text and start button into a
 * StudyExamExplainActivity. The back layout and start button get debounced listeners that both
 * call onClick(View) with the clicked view. Those two views are also held by the binding so unbind
 * can detach them. unbind nulls each field it set and throws on a repeat call.
 */
package com.ixlavia.study.activitys;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixlavia.study.R;

public class StudyExamExplainActivity_ViewBinding implements Unbinder {
  private StudyExamExplainActivity target;

  /**
   * Kept because unbind nulls target.backLayout before detaching the listener.
   */
  private View backLayoutView;

  private View startBtnView;

  @UiThread
  public StudyExamExplainActivity_ViewBinding(StudyExamExplainActivity target) {
    // Lookups run against the decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StudyExamExplainActivity_ViewBinding(final StudyExamExplainActivity target,
      View source) {
    this.target = target;

    // Fetched untyped so one view serves as both the typed field and the click source.
    View view = Utils.findRequiredView(source, R.id.back_layout, "field 'backLayout' and method 'onClick'");
    target.backLayout = Utils.castView(view, R.id.back_layout, "field 'backLayout'", LinearLayout.class);
    backLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The id testing_explain_content maps to the field testingExplainContent; a missing id or a
    // non-TextView throws.
    target.testingExplainContent = Utils.findRequiredViewAsType(source, R.id.testing_explain_content, "field 'testingExplainContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.startBtn, "field 'startBtn' and method 'onClick'");
    target.startBtn = Utils.castView(view, R.id.startBtn, "field 'startBtn'", Button.class);
    startBtnView = view;
    // Same onClick(View) as the back layout; only the passed view distinguishes a tap on startBtn.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    StudyExamExplainActivity target = this.target;
    // The nulled target from a first unbind makes a second call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backLayout = null;
    target.testingExplainContent = null;
    target.startBtn = null;

    // Removing both listeners drops the captured activity reference from these views.
    backLayoutView.setOnClickListener(null);
    backLayoutView = null;
    startBtnView.setOnClickListener(null);
    startBtnView = null;
  }
}
