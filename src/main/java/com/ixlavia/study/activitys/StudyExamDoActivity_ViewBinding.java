/*
 * Binds the exam-taking screen's views into a StudyExamDoActivity. These include the back layout,
 * answer card icon and layout, topic number, title layout, a CustomViewPager and a CountdownView
 * with its icon and layout. Two views, the back layout and ansCardLayout, get debounced listeners
 * that pass the clicked view to onClick(View). The binding holds those two views itself so unbind
 * can detach the listeners after nulling the activity's fields. unbind can run only once.
 */
package com.ixlavia.study.activitys;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.iwgang.countdownview.CountdownView;

import com.ixlavia.androidbase.widget.CustomViewPager;
import com.ixlavia.androidbase.widget.IconTextView;
import com.ixlavia.study.R;

public class StudyExamDoActivity_ViewBinding implements Unbinder {
  private StudyExamDoActivity target;

  /**
   * Kept separately because unbind clears target.backLayout before it removes the listener.
   */
  private View backLayoutView;

  /**
   * Same role for ansCardLayout; ansCardIcon itself gets no listener.
   */
  private View ansCardLayoutView;

  @UiThread
  public StudyExamDoActivity_ViewBinding(StudyExamDoActivity target) {
    // Requires the content view to be set first, since lookups run under the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StudyExamDoActivity_ViewBinding(final StudyExamDoActivity target, View source) {
    this.target = target;

    // One untyped lookup yields both the click source and the typed backLayout field.
    View view = Utils.findRequiredView(source, R.id.back_layout, "field 'backLayout' and method 'onClick'");
    target.backLayout = Utils.castView(view, R.id.back_layout, "field 'backLayout'", LinearLayout.class);
    backLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The view argument is what lets onClick tell the back layout from ansCardLayout.
        target.onClick(v);
      }
    });
    target.ansCardIcon = Utils.findRequiredViewAsType(source, R.id.ansCardIcon, "field 'ansCardIcon'", IconTextView.class);
    target.topicNum = Utils.findRequiredViewAsType(source, R.id.topicNum, "field 'topicNum'", TextView.class);
    // Reuses the local variable; the earlier listener is already attached to its own view.
    view = Utils.findRequiredView(source, R.id.ansCardLayout, "field 'ansCardLayout' and method 'onClick'");
    target.ansCardLayout = Utils.castView(view, R.id.ansCardLayout, "field 'ansCardLayout'", LinearLayout.class);
    ansCardLayoutView = view;
    // Debounced, so a fast second tap before the debouncer re-arms does not reach onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", RelativeLayout.class);
    // findRequiredViewAsType checks the view really is a CustomViewPager and throws otherwise.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", CustomViewPager.class);
    target.inhourIcon = Utils.findRequiredViewAsType(source, R.id.inhourIcon, "field 'inhourIcon'", IconTextView.class);
    // CountdownView comes from a separate countdown library; a different class under this id fails
    // the lookup.
    target.countdownView = Utils.findRequiredViewAsType(source, R.id.countdownView, "field 'countdownView'", CountdownView.class);
    target.inhourLayout = Utils.findRequiredViewAsType(source, R.id.inhourLayout, "field 'inhourLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StudyExamDoActivity target = this.target;
    // Throws on a second unbind, because target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backLayout = null;
    target.ansCardIcon = null;
    target.topicNum = null;
    target.ansCardLayout = null;
    target.titleLayout = null;
    target.viewPager = null;
    target.inhourIcon = null;
    target.countdownView = null;
    target.inhourLayout = null;

    // Removes the listeners that capture the activity, so these views no longer keep it reachable.
    backLayoutView.setOnClickListener(null);
    backLayoutView = null;
    ansCardLayoutView.setOnClickListener(null);
    ansCardLayoutView = null;
  }
}
