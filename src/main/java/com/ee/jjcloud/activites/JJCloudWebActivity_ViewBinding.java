/*
 * Binds the web activity's title, WebView, empty-state text and back area from the source view
 * onto the activity. Only the back area's click is wired, and it goes to the activity's onClick.
 * unbind nulls the four fields, detaches the listener and drops target, and it throws if called
 * twice.
 */
package com.ee.jjcloud.activites;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ee.jjcloud.R;

public class JJCloudWebActivity_ViewBinding<T extends JJCloudWebActivity> implements Unbinder {
  protected T target;

  private View view;

  @UiThread
  public JJCloudWebActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
    // The back area is looked up last. If its id is missing, the exception comes after title,
    // webView and tvEmpty are already assigned on the activity.
    view = Utils.findRequiredView(source, R.id.ll_back_icon, "field 'llBackIcon' and method 'onClick'");
    target.llBackIcon = Utils.castView(view, R.id.ll_back_icon, "field 'llBackIcon'", LinearLayout.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.title = null;
    target.webView = null;
    target.tvEmpty = null;
    target.llBackIcon = null;

    // The listener holds target, so it is removed before target is cleared. A late tap then cannot
    // reach the unbound activity.
    view.setOnClickListener(null);
    view = null;

    this.target = null;
  }
}
