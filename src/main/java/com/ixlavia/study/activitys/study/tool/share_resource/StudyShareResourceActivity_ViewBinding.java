/*
 * Wires the share-resource activity's views. The constructor looks up four required views by ID
 * under the given root, stores them in the activity's fields, and routes the back layout's clicks
 * to the activity's onClick. unbind undoes all of this and may run only once. Construction must
 * come after the activity's content view is set, because a required lookup throws when its ID is
 * not yet in the view hierarchy.
 */
package com.ixlavia.study.activitys.study.tool.share_resource;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixlavia.study.R;

public class StudyShareResourceActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a null here means the binding has already been released.
   */
  private StudyShareResourceActivity target;

  /**
   * Kept so that unbind can detach the listener from the same view it was set on.
   */
  private View viewBackLayout;

  @UiThread
  public StudyShareResourceActivity_ViewBinding(StudyShareResourceActivity target) {
    // Uses the window's decor view as the root, so each ID is searched across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StudyShareResourceActivity_ViewBinding(final StudyShareResourceActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.action_mode_close_button, "field 'title'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.itv_icon_phone, "field 'recyclerView'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.dcloud_dialog_title, "field 'refresh'", SwipeRefreshLayout.class);
    // One lookup serves both the field and the click listener, which is why the description names
    // both.
    view = Utils.findRequiredView(source, R.id.chat_listview_bnt_delete_context, "field 'backLayout' and method 'onClick'");
    target.backLayout = Utils.castView(view, R.id.chat_listview_bnt_delete_context, "field 'backLayout'", LinearLayout.class);
    viewBackLayout = view;
    // The debouncing listener drops rapid repeat clicks, so onClick does not run twice for one
    // tap.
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
    StudyShareResourceActivity target = this.target;
    // A second call fails here instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.recyclerView = null;
    target.refresh = null;
    target.backLayout = null;

    // Removing the listener drops the anonymous class's reference to the activity, so the view no
    // longer keeps the activity reachable.
    viewBackLayout.setOnClickListener(null);
    viewBackLayout = null;
  }
}
