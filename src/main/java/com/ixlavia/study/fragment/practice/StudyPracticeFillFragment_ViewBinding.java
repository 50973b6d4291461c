/*
 * Binds the fill-in practice fragment's views from a root view into its fields: a type label, a
 * WebView for the question, an edit box, two buttons and an input layout. Both buttons send clicks
 * to the same onClick(View) and pass the clicked view, so the fragment can tell them apart. unbind
 * clears each field and both listeners, and throws if called twice.
 */
package com.ixlavia.study.fragment.practice;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixlavia.study.R;

public class StudyPracticeFillFragment_ViewBinding implements Unbinder {
  private StudyPracticeFillFragment target;

  /**
   * Held so unbind can remove listeners without reading the fragment's fields, which it nulls
   * first.
   */
  private View checkBtnView;

  private View sureAnsView;

  @UiThread
  public StudyPracticeFillFragment_ViewBinding(final StudyPracticeFillFragment target,
      View source) {
    this.target = target;

    target.questionType = Utils.findRequiredViewAsType(source, R.id.questionType, "field 'questionType'", TextView.class);
    target.questionContent = Utils.findRequiredViewAsType(source, R.id.questionContent, "field 'questionContent'", WebView.class);
    target.questionEdit = Utils.findRequiredViewAsType(source, R.id.questionEdit, "field 'questionEdit'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.checkBtn, "field 'checkBtn' and method 'onClick'");
    target.checkBtn = Utils.castView(view, R.id.checkBtn, "field 'checkBtn'", Button.class);
    checkBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Reuses the local view variable; the check button is already saved in checkBtnView, so
    // overwriting the variable loses nothing.
    view = Utils.findRequiredView(source, R.id.sureAns, "field 'sureAns' and method 'onClick'");
    target.sureAns = Utils.castView(view, R.id.sureAns, "field 'sureAns'", Button.class);
    sureAnsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.inputLayout = Utils.findRequiredViewAsType(source, R.id.inputLayout, "field 'inputLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StudyPracticeFillFragment target = this.target;
    // target is set to null just below, so this check turns a repeated unbind into an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.questionType = null;
    target.questionContent = null;
    target.questionEdit = null;
    target.checkBtn = null;
    target.sureAns = null;
    target.inputLayout = null;


    // Clearing each listener drops the anonymous class's captured reference to the fragment, so
    // the views no longer keep it reachable.
    checkBtnView.setOnClickListener(null);
    checkBtnView = null;

    sureAnsView.setOnClickListener(null);
    sureAnsView = null;
  }
}
