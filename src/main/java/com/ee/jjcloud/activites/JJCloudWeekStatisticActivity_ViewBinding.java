/*
 * Binds the week-statistics activity. The back area, title, right icon and its container, title
 * row and a DropDownMenu are each looked up as required views and assigned to the activity. A
 * click on the back area goes through a debouncing listener to the activity's onClick, which takes
 * no argument. The right icon has no listener here. unbind clears the six fields, removes the
 * listener, nulls target and throws on a second call.
 */
package com.ee.jjcloud.activites;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ee.jjcloud.R;
import com.ixlavia.androidbase.widget.IconTextView;
import com.yyydjk.library.DropDownMenu;

public class JJCloudWeekStatisticActivity_ViewBinding<T extends JJCloudWeekStatisticActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so that unbind can detach the back-area listener. The activity's llBackIcon field
   * refers to the same object.
   */
  private View view;

  @UiThread
  public JJCloudWeekStatisticActivity_ViewBinding(final T target, View source) {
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
    target.rightIcon = Utils.findRequiredViewAsType(source, R.id.rightIcon, "field 'rightIcon'", IconTextView.class);
    target.llRightIcon = Utils.findRequiredViewAsType(source, R.id.ll_right_icon, "field 'llRightIcon'", LinearLayout.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    // Only the DropDownMenu field is assigned. This binding sets no menu headers or contents.
    target.dropDownMenu = Utils.findRequiredViewAsType(source, R.id.dropDownMenu, "field 'dropDownMenu'", DropDownMenu.class);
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
    target.dropDownMenu = null;

    // Detached because the listener captures target and would otherwise outlive the bindings
    // cleared above.
    view.setOnClickListener(null);
    view = null;

    this.target = null;
  }
}
