/*
 * Connects the questionnaire screen's pager, last and next buttons, back_layout and title to the
 * activity's fields. Both buttons call onClick(View) with the clicked view, so the activity can
 * tell them apart by id. back_layout calls the no-argument onClick. Each clickable view is also
 * kept here so unbind can remove its listener.
 */
package com.ixlavia.study.activitys;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixlavia.androidbase.widget.CustomViewPager;
import com.ixlavia.study.R;

public class StudyQuestionNairesActivity_ViewBinding implements Unbinder {
  private StudyQuestionNairesActivity target;

  /**
   * Keeps back_layout; it and the two button fields that follow exist only so unbind can detach
   * their listeners.
   */
  private View view2131689889;

  private View view2131689992;

  private View view2131689993;

  @UiThread
  public StudyQuestionNairesActivity_ViewBinding(StudyQuestionNairesActivity target) {
    // Searches the activity's whole window through the decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StudyQuestionNairesActivity_ViewBinding(final StudyQuestionNairesActivity target,
      View source) {
    this.target = target;

    View view;
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", CustomViewPager.class);
    // Any required view that is missing makes the lookup throw, with the description string naming
    // the field and method.
    view = Utils.findRequiredView(source, R.id.lastBtn, "field 'lastBtn' and method 'onClick'");
    target.lastBtn = Utils.castView(view, R.id.lastBtn, "field 'lastBtn'", Button.class);
    view2131689992 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view through so onClick can compare its id with lastBtn and nextBtn.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.nextBtn, "field 'nextBtn' and method 'onClick'");
    target.nextBtn = Utils.castView(view, R.id.nextBtn, "field 'nextBtn'", Button.class);
    view2131689993 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.back_layout, "field 'backLayout' and method 'onClick'");
    target.backLayout = Utils.castView(view, R.id.back_layout, "field 'backLayout'", LinearLayout.class);
    view2131689889 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Routes to the no-argument overload, which finishes the activity.
        target.onClick();
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StudyQuestionNairesActivity target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewpager = null;
    target.lastBtn = null;
    target.nextBtn = null;
    target.backLayout = null;
    target.title = null;

    // Listeners are removed through the kept views, since the activity fields were set to null
    // above.
    view2131689992.setOnClickListener(null);
    view2131689992 = null;
    view2131689993.setOnClickListener(null);
    view2131689993 = null;
    view2131689889.setOnClickListener(null);
    view2131689889 = null;
  }
}
