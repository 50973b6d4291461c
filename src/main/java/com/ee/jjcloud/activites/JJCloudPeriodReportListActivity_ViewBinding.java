/*
 * Binds the period-report list screen: title bar views, a drop-down menu widget and a period
 * button are found in the root view and stored on the activity. Both clickable views, the
 * back-icon container and the period button, forward to the same onClick(View). Each passes the
 * clicked view, so the activity must tell them apart by that argument. unbind clears the fields,
 * removes both listeners and then clears target.
 */
package com.ee.jjcloud.activites;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ee.jjcloud.R;
import com.ixlavia.androidbase.widget.IconTextView;
import com.yyydjk.library.DropDownMenu;

public class JJCloudPeriodReportListActivity_ViewBinding<T extends JJCloudPeriodReportListActivity> implements Unbinder {
  protected T target;

  private View llBackIconView;

  private View btPeriodView;

  @UiThread
  public JJCloudPeriodReportListActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing, and castView then throws if the found view is
    // not a LinearLayout, so both the id and the widget type in the layout must match.
    view = Utils.findRequiredView(source, R.id.ll_back_icon, "field 'llBackIcon' and method 'onClick'");
    target.llBackIcon = Utils.castView(view, R.id.ll_back_icon, "field 'llBackIcon'", LinearLayout.class);
    llBackIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.rightIcon = Utils.findRequiredViewAsType(source, R.id.rightIcon, "field 'rightIcon'", IconTextView.class);
    target.llRightIcon = Utils.findRequiredViewAsType(source, R.id.ll_right_icon, "field 'llRightIcon'", LinearLayout.class);
    target.rlTitleBack = Utils.findRequiredViewAsType(source, R.id.rl_title_back, "field 'rlTitleBack'", RelativeLayout.class);
    // DropDownMenu comes from an outside library, and the type check applies to it like any other
    // type.
    target.dropDownMenu = Utils.findRequiredViewAsType(source, R.id.dropDownMenu, "field 'dropDownMenu'", DropDownMenu.class);
    view = Utils.findRequiredView(source, R.id.bt_period, "field 'btPeriod' and method 'onClick'");
    target.btPeriod = Utils.castView(view, R.id.bt_period, "field 'btPeriod'", Button.class);
    btPeriodView = view;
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
    T target = this.target;
    // target is set to null last, so a repeated unbind fails here instead of touching released
    // views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.llBackIcon = null;
    target.title = null;
    target.rightIcon = null;
    target.llRightIcon = null;
    target.rlTitleBack = null;
    target.dropDownMenu = null;
    target.btPeriod = null;

    llBackIconView.setOnClickListener(null);
    llBackIconView = null;
    btPeriodView.setOnClickListener(null);
    btPeriodView = null;

    this.target = null;
  }
}
