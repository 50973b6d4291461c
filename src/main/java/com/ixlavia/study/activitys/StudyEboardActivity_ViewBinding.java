/*
 * Binds the tab indicator and view pager of a StudyEboardActivity into its fields and clears them
 * on unbind. No click listeners are attached, so unbind only nulls the fields.
 */
package com.ixlavia.study.activitys;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixlavia.androidbase.widget.TabPageIndicator;
import com.ixlavia.study.R;

public class StudyEboardActivity_ViewBinding implements Unbinder {
  private StudyEboardActivity target;

  @UiThread
  public StudyEboardActivity_ViewBinding(StudyEboardActivity target) {
    // The decor view root means both ids must be present in the window once the content view is
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StudyEboardActivity_ViewBinding(StudyEboardActivity target, View source) {
    this.target = target;

    target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", TabPageIndicator.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.mViewPager, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StudyEboardActivity target = this.target;
    // A second unbind throws, because the first one already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.indicator = null;
    target.mViewPager = null;
  }
}
