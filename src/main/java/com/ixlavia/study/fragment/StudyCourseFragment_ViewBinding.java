/*
 * Wires StudyCourseFragment's four view fields to views looked up by ID in the given root. It also
 * routes the back layout's click to the fragment's onClick, and unbind reverses all of this and
 * may run only once.
 */
package com.ixlavia.study.fragment;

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

public class StudyCourseFragment_ViewBinding implements Unbinder {
  private StudyCourseFragment target;

  /**
   * Kept so that unbind can remove the click listener set on this view.
   */
  private View backLayoutView;

  @UiThread
  public StudyCourseFragment_ViewBinding(final StudyCourseFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails at once if the view is missing or of the wrong type, instead of
    // leaving the field null.
    target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", TabPageIndicator.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.mViewPager, "field 'mViewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.back_layout, "field 'backLayout' and method 'onClick'");
    target.backLayout = Utils.castView(view, R.id.back_layout, "field 'backLayout'", LinearLayout.class);
    backLayoutView = view;
    // ButterKnife's debouncing listener drops rapid repeat clicks before calling the fragment.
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
    StudyCourseFragment target = this.target;
    // Because target is cleared here, a second unbind throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.indicator = null;
    target.mViewPager = null;
    target.backLayout = null;
    target.title = null;

    backLayoutView.setOnClickListener(null);
    backLayoutView = null;
  }
}
