/*
 * Fills and clears the quiz activity's view fields. The constructor finds each required view by ID
 * under the given root and registers debounced click listeners. unbind nulls the fields and
 * detaches those listeners, and it may run only once. Both clickable views call the same onClick
 * with the clicked view, so the activity tells them apart by that argument.
 */
package com.ixlavia.study.activitys.video;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixlavia.study.R;

/**
 * Binds the quiz screen's back layout, title and check button, and routes the back and check
 * clicks to onClick.
 */
public class StudyVideoTopicActivity_ViewBinding implements Unbinder {
  private StudyVideoTopicActivity target;

  /**
   * Held only so that unbind can remove the listener set on this view.
   */
  private View viewBackLayout;

  /**
   * Same role as viewBackLayout, for the check button.
   */
  private View viewCheckBtn;

  @UiThread
  public StudyVideoTopicActivity_ViewBinding(StudyVideoTopicActivity target) {
    // The decor view is the root, so the IDs are searched across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StudyVideoTopicActivity_ViewBinding(final StudyVideoTopicActivity target, View source) {
    this.target = target;

    View view;
    // The view is found once and then cast, so the same View object receives both the field and
    // the listener.
    view = Utils.findRequiredView(source, R.id.back_layout, "field 'backLayout' and method 'onClick'");
    target.backLayout = Utils.castView(view, R.id.back_layout, "field 'backLayout'", LinearLayout.class);
    viewBackLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passing the clicked view through is how onClick tells a back click from a check click.
        target.onClick(p0);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.checkBtn, "field 'checkBtn' and method 'onClick'");
    target.checkBtn = Utils.castView(view, R.id.checkBtn, "field 'checkBtn'", Button.class);
    viewCheckBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    StudyVideoTopicActivity target = this.target;
    // A second unbind fails here rather than detaching listeners twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backLayout = null;
    target.title = null;
    target.checkBtn = null;

    // Detaching the listeners drops their references to the activity.
    viewBackLayout.setOnClickListener(null);
    viewBackLayout = null;
    viewCheckBtn.setOnClickListener(null);
    viewCheckBtn = null;
  }
}
