/*
 * Connects the result screen's pager, participant count text, back_layout and title to the
 * activity's fields, and routes back_layout clicks to onClick. unbind clears the fields and
 * detaches the listener, and it may run only once.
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

import com.ixlavia.study.R;

public class StudyQuestionNairesResultActivity_ViewBinding implements Unbinder {
  private StudyQuestionNairesResultActivity target;

  /**
   * Keeps back_layout so unbind can still reach it to remove the listener.
   */
  private View view2131689889;

  @UiThread
  public StudyQuestionNairesResultActivity_ViewBinding(StudyQuestionNairesResultActivity target) {
    // Uses the decor view, so lookups cover the activity's whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StudyQuestionNairesResultActivity_ViewBinding(
      final StudyQuestionNairesResultActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if its id is absent or the view has the wrong type.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.personNum = Utils.findRequiredViewAsType(source, R.id.personNum, "field 'personNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back_layout, "field 'backLayout' and method 'onClick'");
    target.backLayout = Utils.castView(view, R.id.back_layout, "field 'backLayout'", LinearLayout.class);
    view2131689889 = view;
    // The debouncing listener ignores clicks that come too soon after an earlier one.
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
    StudyQuestionNairesResultActivity target = this.target;
    // Running unbind twice throws, because target is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.personNum = null;
    target.backLayout = null;
    target.title = null;

    view2131689889.setOnClickListener(null);
    view2131689889 = null;
  }
}
