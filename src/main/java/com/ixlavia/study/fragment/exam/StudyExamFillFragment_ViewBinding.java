/*
 * Binds a fill-in question screen: a type label, a WebView for the question, an input field and
 * its layout, a confirm button and previous/next buttons. The confirm, previous and next buttons
 * all reach the fragment's single onClick through debouncing listeners, so onClick tells them
 * apart by the view it is passed. Unbind first nulls the fragment's fields and then uses the views
 * saved here to detach those listeners.
 */
package com.ixlavia.study.fragment.exam;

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

public class StudyExamFillFragment_ViewBinding implements Unbinder {
  private StudyExamFillFragment target;

  private View sureAnsView;

  private View previousBtnView;

  private View nextBtnView;

  @UiThread
  public StudyExamFillFragment_ViewBinding(final StudyExamFillFragment target, View source) {
    this.target = target;

    target.questionType = Utils.findRequiredViewAsType(source, R.id.questionType, "field 'questionType'", TextView.class);
    // The content here must be a WebView, not the TextView used by several other question screens,
    // or the type check fails at bind time.
    target.questionContent = Utils.findRequiredViewAsType(source, R.id.questionContent, "field 'questionContent'", WebView.class);
    target.questionEdit = Utils.findRequiredViewAsType(source, R.id.questionEdit, "field 'questionEdit'", EditText.class);
    View view = Utils.findRequiredView(source, R.id.sureAns, "field 'sureAns' and method 'onClick'");
    target.sureAns = Utils.castView(view, R.id.sureAns, "field 'sureAns'", Button.class);
    sureAnsView = view;
    // Each debounced click passes the clicked view to onClick unchanged as p0.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // inputLayout is stored without a listener, so unbind only has to null it.
    target.inputLayout = Utils.findRequiredViewAsType(source, R.id.inputLayout, "field 'inputLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.previousBtn, "field 'previousBtn' and method 'onClick'");
    target.previousBtn = Utils.castView(view, R.id.previousBtn, "field 'previousBtn'", Button.class);
    previousBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.nextBtn, "field 'nextBtn' and method 'onClick'");
    target.nextBtn = Utils.castView(view, R.id.nextBtn, "field 'nextBtn'", Button.class);
    nextBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    StudyExamFillFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.questionType = null;
    target.questionContent = null;
    target.questionEdit = null;
    target.sureAns = null;
    target.inputLayout = null;
    target.previousBtn = null;
    target.nextBtn = null;

    // sureAnsView cannot be null here when target was not, since both are set in the constructor,
    // and a constructor that throws produces no binding to unbind.
    sureAnsView.setOnClickListener(null);
    sureAnsView = null;
    previousBtnView.setOnClickListener(null);
    previousBtnView = null;
    nextBtnView.setOnClickListener(null);
    nextBtnView = null;
  }
}
