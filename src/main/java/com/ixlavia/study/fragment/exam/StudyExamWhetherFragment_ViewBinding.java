/*
 * Binds a true-or-false style question screen: a type label, the question text, a list and
 * previous/next buttons are found in the inflated layout and stored in the fragment. Both buttons
 * reach the fragment's one onClick through debouncing listeners, and onClick distinguishes them by
 * the view passed in. The button views are kept here as well so unbind, after nulling the
 * fragment's fields, can still detach the listeners; unbind runs only once.
 */
package com.ixlavia.study.fragment.exam;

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

public class StudyExamWhetherFragment_ViewBinding implements Unbinder {
  private StudyExamWhetherFragment target;

  private View previousBtnView;

  private View nextBtnView;

  @UiThread
  public StudyExamWhetherFragment_ViewBinding(final StudyExamWhetherFragment target,
      View source) {
    this.target = target;

    // Each typed lookup throws, naming the field, if the id is absent or the view is not the
    // expected class.
    target.questionType = Utils.findRequiredViewAsType(source, R.id.questionType, "field 'questionType'", TextView.class);
    target.questionContent = Utils.findRequiredViewAsType(source, R.id.questionContent, "field 'questionContent'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    View view = Utils.findRequiredView(source, R.id.previousBtn, "field 'previousBtn' and method 'onClick'");
    target.previousBtn = Utils.castView(view, R.id.previousBtn, "field 'previousBtn'", Button.class);
    previousBtnView = view;
    // The debouncing listener passes the clicked view on as p0 and drops a repeat click that
    // arrives while the previous one is still pending.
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
    StudyExamWhetherFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is set to null before the fields, so a second unbind throws instead of repeating the
    // work.
    this.target = null;

    target.questionType = null;
    target.questionContent = null;
    target.recyclerView = null;
    target.previousBtn = null;
    target.nextBtn = null;

    // The saved views are still set here even though the fragment's fields are null, which is why
    // the binding keeps its own references.
    previousBtnView.setOnClickListener(null);
    previousBtnView = null;
    nextBtnView.setOnClickListener(null);
    nextBtnView = null;
  }
}
