/*
 * Finds each view StudyVideoResultActivity declares and stores it in the activity's fields. Clicks
 * on the back layout and both buttons are routed to the activity's onClick. The three clickable
 * views are also kept here so unbind can detach their listeners; unbind then nulls every bound
 * field, leaving the activity without view references.
 */
package com.ixlavia.study.activitys.video;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixlavia.androidbase.widget.IconTextView;
import com.ixlavia.study.R;

public class StudyVideoResultActivity_ViewBinding implements Unbinder {
  private StudyVideoResultActivity target;

  /**
   * These three View fields hold the clickable views only so that unbind can remove their
   * listeners.
   */
  private View view2131689889;

  private View view2131689936;

  private View view2131689937;

  @UiThread
  public StudyVideoResultActivity_ViewBinding(StudyVideoResultActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StudyVideoResultActivity_ViewBinding(final StudyVideoResultActivity target, View source) {
    this.target = target;

    View view;
    // Looking up the untyped view first and then casting it keeps one reference for the typed
    // field, the listener and the stored view.
    view = Utils.findRequiredView(source, R.id.back_layout, "field 'backLayout' and method 'onClick'");
    target.backLayout = Utils.castView(view, R.id.back_layout, "field 'backLayout'", LinearLayout.class);
    view2131689889 = view;
    // A debouncing listener drops clicks that arrive in quick succession, so a fast double tap
    // reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.doneIcon = Utils.findRequiredViewAsType(source, R.id.doneIcon, "field 'doneIcon'", IconTextView.class);
    target.doneText = Utils.findRequiredViewAsType(source, R.id.doneText, "field 'doneText'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.doaginBtn, "field 'doaginBtn' and method 'onClick'");
    target.doaginBtn = Utils.castView(view, R.id.doaginBtn, "field 'doaginBtn'", Button.class);
    view2131689936 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.continueBtn, "field 'continueBtn' and method 'onClick'");
    target.continueBtn = Utils.castView(view, R.id.continueBtn, "field 'continueBtn'", Button.class);
    view2131689937 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.courseName = Utils.findRequiredViewAsType(source, R.id.courseName, "field 'courseName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StudyVideoResultActivity target = this.target;
    // A second call throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backLayout = null;
    target.title = null;
    target.doneIcon = null;
    target.doneText = null;
    target.recyclerView = null;
    target.doaginBtn = null;
    target.continueBtn = null;
    target.courseName = null;

    // Clearing the listeners drops the hold the views had on the activity through the target
    // captured by each anonymous listener.
    view2131689889.setOnClickListener(null);
    view2131689889 = null;
    view2131689936.setOnClickListener(null);
    view2131689936 = null;
    view2131689937.setOnClickListener(null);
    view2131689937 = null;
  }
}
