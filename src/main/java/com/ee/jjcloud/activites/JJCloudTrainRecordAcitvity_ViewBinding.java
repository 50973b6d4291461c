/*
 * Fills the title-bar, search-row and DropDownMenu fields of the train-record activity from the
 * source view. Each lookup throws if the layout lacks the id or the view has a different type.
 * Only the back area gets a click listener, and it calls the activity's onClick with no argument.
 * The right icon, the search box and the cancel text are set as fields only, with no handlers
 * bound here. unbind nulls all eight fields, removes the listener and clears target, and it
 * rejects a second call.
 */
package com.ee.jjcloud.activites;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ee.jjcloud.R;
import com.ixlavia.androidbase.widget.IconTextView;
import com.yyydjk.library.DropDownMenu;

public class JJCloudTrainRecordAcitvity_ViewBinding<T extends JJCloudTrainRecordAcitvity> implements Unbinder {
  protected T target;

  /**
   * The only clickable view in this binding. It is kept so that unbind can detach its listener,
   * and after castView the activity's llBackIcon field refers to the same object.
   */
  private View view;

  @UiThread
  public JJCloudTrainRecordAcitvity_ViewBinding(final T target, View source) {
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
    target.edtSearch = Utils.findRequiredViewAsType(source, R.id.edt_search, "field 'edtSearch'", EditText.class);
    // txtCancel is bound without a listener here, so taps on it reach no onClick through this
    // class.
    target.txtCancel = Utils.findRequiredViewAsType(source, R.id.txt_cancel, "field 'txtCancel'", TextView.class);
    target.rlSearch = Utils.findRequiredViewAsType(source, R.id.rl_search, "field 'rlSearch'", RelativeLayout.class);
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
    target.edtSearch = null;
    target.txtCancel = null;
    target.rlSearch = null;
    target.dropDownMenu = null;

    // The listener captures target, so without this line it could call into the activity after the
    // fields above were cleared.
    view.setOnClickListener(null);
    view = null;

    this.target = null;
  }
}
