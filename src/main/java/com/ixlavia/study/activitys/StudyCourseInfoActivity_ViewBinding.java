/*
 * Binds a course info screen's web view, title and back link to its activity and routes back-link
 * taps to the activity's no-argument onClick. Lookups from the activity-only constructor start at
 * the decor view, so they need the layout already set. unbind nulls the target, the three fields
 * and the listener, and throws on a repeat call.
 */
package com.ixlavia.study.activitys;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixlavia.study.R;

public class StudyCourseInfoActivity_ViewBinding implements Unbinder {
  private StudyCourseInfoActivity target;

  /**
   * Kept only so unbind can take the listener off the back link.
   */
  private View backLayoutView;

  @UiThread
  public StudyCourseInfoActivity_ViewBinding(StudyCourseInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StudyCourseInfoActivity_ViewBinding(final StudyCourseInfoActivity target, View source) {
    this.target = target;

    View view;
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    view = Utils.findRequiredView(source, R.id.back_layout, "field 'backLayout' and method 'onClick'");
    target.backLayout = Utils.castView(view, R.id.back_layout, "field 'backLayout'", LinearLayout.class);
    backLayoutView = view;
    // Debounced, so rapid taps call onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StudyCourseInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    this.target = null;

    target.webView = null;
    target.backLayout = null;
    target.title = null;

    backLayoutView.setOnClickListener(null);
    backLayoutView = null;
  }
}
