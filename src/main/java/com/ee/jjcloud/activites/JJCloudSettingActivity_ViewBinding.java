/*
 * Binds the settings screen: a version text, a content container and five clickable views (back
 * icon, update row, about-us item, quit button and password item). Every click is routed to the
 * activity's single onClick(View), with the pressed view as the argument. unbind nulls the seven
 * activity fields, then removes and forgets each of the five listeners, then clears target.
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

public class JJCloudSettingActivity_ViewBinding<T extends JJCloudSettingActivity> implements Unbinder {
  protected T target;

  private View llBackIconView;

  private View rlUpdateView;

  private View rlAboutUsView;

  private View btnQuitView;

  private View tvPasswordView;

  @UiThread
  public JJCloudSettingActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ll_back_icon, "field 'llBackIcon' and method 'onClick'");
    target.llBackIcon = Utils.castView(view, R.id.ll_back_icon, "field 'llBackIcon'", LinearLayout.class);
    llBackIconView = view;
    // DebouncingOnClickListener ignores further clicks on any such listener until the main thread
    // has processed the current one, so a quick double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.txtVersions = Utils.findRequiredViewAsType(source, R.id.txt_versions, "field 'txtVersions'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_update, "field 'rlUpdate' and method 'onClick'");
    target.rlUpdate = Utils.castView(view, R.id.rl_update, "field 'rlUpdate'", RelativeLayout.class);
    rlUpdateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_about_us, "field 'rlAboutUs' and method 'onClick'");
    // rlAboutUs is cast to TextView, unlike rlUpdate above, which is a RelativeLayout. The element
    // with id rl_about_us must be a TextView or subclass, or castView throws.
    target.rlAboutUs = Utils.castView(view, R.id.rl_about_us, "field 'rlAboutUs'", TextView.class);
    rlAboutUsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_quit, "field 'btnQuit' and method 'onClick'");
    target.btnQuit = Utils.castView(view, R.id.btn_quit, "field 'btnQuit'", Button.class);
    btnQuitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // contentMain is stored without a listener; only the five views kept in the private fields
    // receive clicks.
    target.contentMain = Utils.findRequiredViewAsType(source, R.id.content_main, "field 'contentMain'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_password, "field 'tvPassword' and method 'onClick'");
    target.tvPassword = Utils.castView(view, R.id.tv_password, "field 'tvPassword'", TextView.class);
    tvPasswordView = view;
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.llBackIcon = null;
    target.txtVersions = null;
    target.rlUpdate = null;
    target.rlAboutUs = null;
    target.btnQuit = null;
    target.contentMain = null;
    target.tvPassword = null;

    // Each listener view is released after the activity fields, using the private copies kept for
    // that purpose.
    llBackIconView.setOnClickListener(null);
    llBackIconView = null;
    rlUpdateView.setOnClickListener(null);
    rlUpdateView = null;
    rlAboutUsView.setOnClickListener(null);
    rlAboutUsView = null;
    btnQuitView.setOnClickListener(null);
    btnQuitView = null;
    tvPasswordView.setOnClickListener(null);
    tvPasswordView = null;

    this.target = null;
  }
}
