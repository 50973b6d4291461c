/*
 * Connects the study-search activity to its inflated layout. It finds eight required views in the
 * source hierarchy and stores each in a field of the activity. Clicks on the back area and on the
 * cancel text both go to the activity's onClick. ButterKnife's Utils throws if an id is missing or
 * the view has the wrong widget type, so the layout must contain every id. unbind reverses the
 * work: it nulls the fields, removes both listeners and drops the target, and a second call
 * throws.
 */
package com.ee.jjcloud.activites;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ee.jjcloud.R;

public class JJCloudStudySearchActivity_ViewBinding<T extends JJCloudStudySearchActivity> implements Unbinder {
  protected T target;

  /**
   * Holds the back area so that unbind can remove its click listener.
   */
  private View view;

  /**
   * Holds the cancel text for the same reason. Both listeners call one onClick and pass it the
   * clicked view, so the activity must tell them apart by the view's id.
   */
  private View cancelView;

  @UiThread
  public JJCloudStudySearchActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_back_icon, "field 'llBackIcon' and method 'onClick'");
    target.llBackIcon = Utils.castView(view, R.id.ll_back_icon, "field 'llBackIcon'", LinearLayout.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.flHeader = Utils.findRequiredViewAsType(source, R.id.fl_header, "field 'flHeader'", RelativeLayout.class);
    target.edtSearch = Utils.findRequiredViewAsType(source, R.id.edt_search, "field 'edtSearch'", EditText.class);
    cancelView = Utils.findRequiredView(source, R.id.txt_cancel, "field 'txtCancel' and method 'onClick'");
    target.txtCancel = Utils.castView(cancelView, R.id.txt_cancel, "field 'txtCancel'", TextView.class);
    cancelView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rlSearch = Utils.findRequiredViewAsType(source, R.id.rl_search, "field 'rlSearch'", RelativeLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // The field splSchManage is bound to the id srl_sch_manager, so a search for either name will
    // not find the other.
    target.splSchManage = Utils.findRequiredViewAsType(source, R.id.srl_sch_manager, "field 'splSchManage'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind has already run, so a repeated call fails here and does not touch
    // state that is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.title = null;
    target.llBackIcon = null;
    target.flHeader = null;
    target.edtSearch = null;
    target.txtCancel = null;
    target.rlSearch = null;
    target.recyclerView = null;
    target.splSchManage = null;

    // Each anonymous listener captures target. If a listener stayed attached, a later click would
    // reach an activity whose fields are already null.
    view.setOnClickListener(null);
    view = null;
    cancelView.setOnClickListener(null);
    cancelView = null;

    this.target = null;
  }
}
