/*
 * Binds the train-type activity: the back area, title text, right icon and its container, title
 * row, a label and a RecyclerView. All are required views found in the source hierarchy and stored
 * on the activity. Only the back area is clickable, and it calls the activity's onClick with no
 * argument. The activity may rely on these fields only between construction and unbind, because
 * unbind sets all seven to null, removes the listener and clears target. A repeat call throws.
 */
package com.ee.jjcloud.activites;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ee.jjcloud.R;
import com.ixlavia.androidbase.widget.IconTextView;

public class JJCloudTrainTypeActivity_ViewBinding<T extends JJCloudTrainTypeActivity> implements Unbinder {
  protected T target;

  private View view;

  @UiThread
  public JJCloudTrainTypeActivity_ViewBinding(final T target, View source) {
    this.target = target;

    view = Utils.findRequiredView(source, R.id.ll_back_icon, "field 'llBackIcon' and method 'onClick'");
    target.llBackIcon = Utils.castView(view, R.id.ll_back_icon, "field 'llBackIcon'", LinearLayout.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // rightIcon must be an IconTextView in the layout. If it is a plain TextView, this lookup
    // throws.
    target.rightIcon = Utils.findRequiredViewAsType(source, R.id.rightIcon, "field 'rightIcon'", IconTextView.class);
    target.llRightIcon = Utils.findRequiredViewAsType(source, R.id.ll_right_icon, "field 'llRightIcon'", LinearLayout.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.tvNamePublic = Utils.findRequiredViewAsType(source, R.id.tv_namePublic, "field 'tvNamePublic'", TextView.class);
    // Only the field is set for the RecyclerView. No adapter or layout manager is attached in this
    // binding.
    target.recyclerViewPublic = Utils.findRequiredViewAsType(source, R.id.recyclerViewPublic, "field 'recyclerViewPublic'", RecyclerView.class);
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
    target.tvNamePublic = null;
    target.recyclerViewPublic = null;

    view.setOnClickListener(null);
    view = null;

    this.target = null;
  }
}
