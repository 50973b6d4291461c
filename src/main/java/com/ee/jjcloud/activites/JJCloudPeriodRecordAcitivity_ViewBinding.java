/*
 * Looks up the period-record screen's views inside a given root view and stores them on the
 * activity. Clicks on the back-icon container go to the activity's no-argument onViewClicked. The
 * constructor does all binding at once and must run on the UI thread after the layout is in place.
 * unbind reverses it and can succeed only once per instance.
 */
package com.ee.jjcloud.activites;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ee.jjcloud.R;

public class JJCloudPeriodRecordAcitivity_ViewBinding<T extends JJCloudPeriodRecordAcitivity> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can detach the click listener. The activity's own field is nulled first, so
   * this is the only remaining reference.
   */
  private View llBackIconView;

  @UiThread
  public JJCloudPeriodRecordAcitivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The description text appears in the exception thrown when the id is absent from the layout,
    // so a missing ll_back_icon fails here rather than later.
    view = Utils.findRequiredView(source, R.id.ll_back_icon, "field 'llBackIcon' and method 'onViewClicked'");
    target.llBackIcon = Utils.castView(view, R.id.ll_back_icon, "field 'llBackIcon'", LinearLayout.class);
    llBackIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPeriods = Utils.findRequiredViewAsType(source, R.id.tv_periods, "field 'tvPeriods'", TextView.class);
    target.tvSubjectTime = Utils.findRequiredViewAsType(source, R.id.tv_subject_time, "field 'tvSubjectTime'", TextView.class);
    target.tvWedTime = Utils.findRequiredViewAsType(source, R.id.tv_wed_time, "field 'tvWedTime'", TextView.class);
    target.tvAllTime = Utils.findRequiredViewAsType(source, R.id.tv_all_time, "field 'tvAllTime'", TextView.class);
    target.tvPass = Utils.findRequiredViewAsType(source, R.id.tv_pass, "field 'tvPass'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Since target is cleared at the end, a second unbind call lands here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.llBackIcon = null;
    target.title = null;
    target.tvName = null;
    target.tvPeriods = null;
    target.tvSubjectTime = null;
    target.tvWedTime = null;
    target.tvAllTime = null;
    target.tvPass = null;

    llBackIconView.setOnClickListener(null);
    llBackIconView = null;

    this.target = null;
  }
}
