/*
 * Binds the system-message detail activity: the back area and two text views, for the creation
 * time and the message content. Each is a required lookup in the source view, and a click on the
 * back area calls the activity's onClick, which takes no argument. unbind nulls the three fields,
 * detaches the listener and clears target, and a second call throws IllegalStateException.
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

public class JJCloudSysMsgDetailActivity_ViewBinding<T extends JJCloudSysMsgDetailActivity> implements Unbinder {
  protected T target;

  private View view;

  @UiThread
  public JJCloudSysMsgDetailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    view = Utils.findRequiredView(source, R.id.ll_back_icon, "field 'llBackIcon' and method 'onClick'");
    target.llBackIcon = Utils.castView(view, R.id.ll_back_icon, "field 'llBackIcon'", LinearLayout.class);
    // The debouncing listener filters out rapid repeat taps, so one burst of clicks does not run
    // onClick several times.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.txtCreatedDT = Utils.findRequiredViewAsType(source, R.id.txt_createdDT, "field 'txtCreatedDT'", TextView.class);
    target.txtMsgContent = Utils.findRequiredViewAsType(source, R.id.txt_msgContent, "field 'txtMsgContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.llBackIcon = null;
    target.txtCreatedDT = null;
    target.txtMsgContent = null;

    // The listener keeps a reference to target, so it is detached before the binding lets go of
    // the activity.
    view.setOnClickListener(null);
    view = null;

    this.target = null;
  }
}
