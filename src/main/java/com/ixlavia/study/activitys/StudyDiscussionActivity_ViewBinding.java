/*
 * Connects the discussion screen's views to fields of a StudyDiscussionActivity and later
 * disconnects them. The constructor looks up each view by id under a root view and stores it in
 * the activity. It also gives the back layout a debounced click listener that calls the activity's
 * no-argument onClick. unbind reverses both steps. The constructor must run before the activity
 * reads any of these fields, and unbind succeeds only once per binding.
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
import com.ixlavia.androidbase.widget.autofittext.AutofitTextView;
import com.ixlavia.study.R;

public class StudyDiscussionActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a later unbind call sees the null and throws.
   */
  private StudyDiscussionActivity target;

  /**
   * Kept apart from target.backLayout so unbind can still detach the listener after it has nulled
   * the activity's fields.
   */
  private View backLayoutView;

  @UiThread
  public StudyDiscussionActivity_ViewBinding(StudyDiscussionActivity target) {
    // Lookups search the whole window, so the activity's content view must already be set or every
    // required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StudyDiscussionActivity_ViewBinding(final StudyDiscussionActivity target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException if the id is absent under source or the
    // view has another type; the quoted text names the field in that message.
    target.discussionTitle = Utils.findRequiredViewAsType(source, R.id.discussionTitle, "field 'discussionTitle'", TextView.class);
    target.discussionContent = Utils.findRequiredViewAsType(source, R.id.discussionContent, "field 'discussionContent'", TextView.class);
    target.commentNum = Utils.findRequiredViewAsType(source, R.id.commentNum, "field 'commentNum'", TextView.class);
    target.commentReq = Utils.findRequiredViewAsType(source, R.id.commentReq, "field 'commentReq'", TextView.class);
    target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", TabPageIndicator.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    // Fetched untyped first because the same view is both the backLayout field and the click
    // source; castView then checks it is a LinearLayout.
    View view = Utils.findRequiredView(source, R.id.back_layout, "field 'backLayout' and method 'onClick'");
    target.backLayout = Utils.castView(view, R.id.back_layout, "field 'backLayout'", LinearLayout.class);
    backLayoutView = view;
    // The debouncing listener drops further clicks until it re-arms on the main thread, so a fast
    // double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", AutofitTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StudyDiscussionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.discussionTitle = null;
    target.discussionContent = null;
    target.commentNum = null;
    target.commentReq = null;
    target.indicator = null;
    target.viewpager = null;
    target.backLayout = null;
    target.title = null;

    // The anonymous listener holds the activity, so leaving it attached would keep the activity
    // reachable through this view.
    backLayoutView.setOnClickListener(null);
    backLayoutView = null;
  }
}
