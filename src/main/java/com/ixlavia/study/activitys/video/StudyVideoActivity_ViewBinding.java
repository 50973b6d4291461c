/*
 * Connects StudyVideoActivity's tab indicator and view pager fields to views found under the given
 * root, and clears them on unbind. The one-argument constructor searches the window's decor view,
 * so the activity's content view must already be set. A view that is missing or of the wrong type
 * fails the lookup, and the message names the field.
 */
package com.ixlavia.study.activitys.video;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixlavia.androidbase.widget.TabPageIndicator;
import com.ixlavia.study.R;

public class StudyVideoActivity_ViewBinding implements Unbinder {
  private StudyVideoActivity target;

  @UiThread
  public StudyVideoActivity_ViewBinding(StudyVideoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StudyVideoActivity_ViewBinding(StudyVideoActivity target, View source) {
    this.target = target;

    target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", TabPageIndicator.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.mViewPager, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StudyVideoActivity target = this.target;
    // A second unbind throws, because the first one already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.indicator = null;
    target.mViewPager = null;
  }
}
