/*
 * Attaches the answer card screen's views to a StudyExamAnswerCardActivity: title, title layout,
 * answer grid, the iconColse icon and the submit button. The iconColse icon and the submit button
 * get debounced listeners that both call onClick(View) with the clicked view. The binding keeps
 * its own references to those two views so unbind can detach their listeners. unbind nulls every
 * field it set and throws if called again.
 */
package com.ixlavia.study.activitys;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixlavia.androidbase.widget.IconTextView;
import com.ixlavia.study.R;

public class StudyExamAnswerCardActivity_ViewBinding implements Unbinder {
  private StudyExamAnswerCardActivity target;

  /**
   * Needed because target.iconColse is nulled before its listener is removed.
   */
  private View iconColseView;

  private View submitBtnView;

  @UiThread
  public StudyExamAnswerCardActivity_ViewBinding(StudyExamAnswerCardActivity target) {
    // The decor view root requires the layout to be set beforehand, or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StudyExamAnswerCardActivity_ViewBinding(final StudyExamAnswerCardActivity target,
      View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // The quoted text names both the field and the onClick method, so a missing icon_colse id
    // reports both uses.
    View view = Utils.findRequiredView(source, R.id.icon_colse, "field 'iconColse' and method 'onClick'");
    // castView throws if the view under icon_colse is not an IconTextView.
    target.iconColse = Utils.castView(view, R.id.icon_colse, "field 'iconColse'", IconTextView.class);
    iconColseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", RelativeLayout.class);
    target.ansGridView = Utils.findRequiredViewAsType(source, R.id.ansGridView, "field 'ansGridView'", GridView.class);
    // The local view variable is reassigned here; the first listener already holds its own view.
    view = Utils.findRequiredView(source, R.id.submitBtn, "field 'submitBtn' and method 'onClick'");
    target.submitBtn = Utils.castView(view, R.id.submitBtn, "field 'submitBtn'", Button.class);
    submitBtnView = view;
    // Shares onClick(View) with the iconColse listener; the view passed in is what tells the two
    // apart.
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
    StudyExamAnswerCardActivity target = this.target;
    // Guards against a double unbind, since the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.iconColse = null;
    target.titleLayout = null;
    target.ansGridView = null;
    target.submitBtn = null;

    // Detaching both listeners releases the activity captured by each anonymous listener.
    iconColseView.setOnClickListener(null);
    iconColseView = null;
    submitBtnView.setOnClickListener(null);
    submitBtnView = null;
  }
}
