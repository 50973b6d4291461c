/*
 * Binds the square screen: title bar views and a WebView are found in the root view and stored on
 * the activity. Clicks on the back-icon container call the activity's no-argument onClick(). The
 * right icon and its container are stored but get no listener from this binding. unbind nulls the
 * six fields, removes the back listener and clears target, and throws if run twice.
 */
package com.ee.jjcloud.activites;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ee.jjcloud.R;
import com.ixlavia.androidbase.widget.IconTextView;

public class JJCloudSquareActivity_ViewBinding<T extends JJCloudSquareActivity> implements Unbinder {
  protected T target;

  private View llBackIconView;

  @UiThread
  public JJCloudSquareActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ll_back_icon, "field 'llBackIcon' and method 'onClick'");
    target.llBackIcon = Utils.castView(view, R.id.ll_back_icon, "field 'llBackIcon'", LinearLayout.class);
    llBackIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.rightIcon = Utils.findRequiredViewAsType(source, R.id.rightIcon, "field 'rightIcon'", IconTextView.class);
    target.llRightIcon = Utils.findRequiredViewAsType(source, R.id.ll_right_icon, "field 'llRightIcon'", LinearLayout.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    // The lookup fails if the layout's webView element is not an android.webkit.WebView.
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.llBackIcon = null;
    target.title = null;
    target.rightIcon = null;
    target.llRightIcon = null;
    target.rlTitle = null;
    target.webView = null;

    // llBackIconView keeps the view after target.llBackIcon is nulled, so its listener can still
    // be removed.
    llBackIconView.setOnClickListener(null);
    llBackIconView = null;

    this.target = null;
  }
}
