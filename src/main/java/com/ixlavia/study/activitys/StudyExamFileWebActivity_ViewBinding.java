/*
 * Binds the web screen's back icon, back layout, title and WebView into a
 * StudyExamFileWebActivity. Only the back layout gets a debounced listener, which calls the
 * activity's no-argument onClick. The binding keeps that view so unbind can remove the listener
 * after nulling the activity's fields. A second unbind throws.
 */
package com.ixlavia.study.activitys;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixlavia.study.R;

public class StudyExamFileWebActivity_ViewBinding implements Unbinder {
  private StudyExamFileWebActivity target;

  /**
   * Needed because target.backLayout is nulled before the listener is cleared.
   */
  private View backLayoutView;

  @UiThread
  public StudyExamFileWebActivity_ViewBinding(StudyExamFileWebActivity target) {
    // Uses the decor view as root, so these ids must exist once the content view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StudyExamFileWebActivity_ViewBinding(final StudyExamFileWebActivity target,
      View source) {
    this.target = target;

    // ivBack is bound as a field only and gets no listener; only back_layout reacts to clicks
    // here.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    View view = Utils.findRequiredView(source, R.id.back_layout, "field 'backLayout' and method 'onClick'");
    target.backLayout = Utils.castView(view, R.id.back_layout, "field 'backLayout'", LinearLayout.class);
    backLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Calls onClick with no arguments, so the clicked view is not passed on.
        target.onClick();
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StudyExamFileWebActivity target = this.target;
    // Throws if bindings were already cleared by an earlier unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.backLayout = null;
    target.title = null;
    target.webview = null;

    // Detaching the listener stops this view from keeping the captured activity reachable.
    backLayoutView.setOnClickListener(null);
    backLayoutView = null;
  }
}
