/*
 * Binds a course data screen's tab indicator, view pager, title and back link to its activity,
 * sends back-link taps to the no-argument onClick, and undoes all of it once in unbind. The
 * activity-only constructor looks views up under the decor view, so the layout must already be
 * set.
 */
package com.ixlavia.study.activitys;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixlavia.androidbase.widget.TabPageIndicator;
import com.ixlavia.study.R;

public class StudyCourseDataActivity_ViewBinding implements Unbinder {
  private StudyCourseDataActivity target;

  /**
   * Kept so unbind can detach the back link's listener.
   */
  private View backLayoutView;

  @UiThread
  public StudyCourseDataActivity_ViewBinding(StudyCourseDataActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StudyCourseDataActivity_ViewBinding(final StudyCourseDataActivity target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException if the layout lacks this id or holds a view that is not a
    // TabPageIndicator.
    target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", TabPageIndicator.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.mViewPager, "field 'mViewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.back_layout, "field 'backLayout' and method 'onClick'");
    target.backLayout = Utils.castView(view, R.id.back_layout, "field 'backLayout'", LinearLayout.class);
    backLayoutView = view;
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
    StudyCourseDataActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulled before the fields, so a second unbind throws even if this one fails midway.
    this.target = null;

    target.indicator = null;
    target.mViewPager = null;
    target.backLayout = null;
    target.title = null;

    backLayoutView.setOnClickListener(null);
    backLayoutView = null;
  }
}
