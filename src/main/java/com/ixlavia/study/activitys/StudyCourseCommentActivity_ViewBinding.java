/*
 * Binds a course comment screen: a swipe-to-refresh list, a reply input, a reply button, the title
 * and the back link. Both the reply button and the back link feed one onClick on the activity,
 * passing the tapped view. The activity-only constructor roots lookups at the decor view, which
 * needs the layout already set. unbind runs once and detaches both listeners.
 */
package com.ixlavia.study.activitys;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixlavia.study.R;

public class StudyCourseCommentActivity_ViewBinding implements Unbinder {
  private StudyCourseCommentActivity target;

  /**
   * This and backLayoutView are kept only so unbind can remove their listeners.
   */
  private View txtReplyView;

  private View backLayoutView;

  @UiThread
  public StudyCourseCommentActivity_ViewBinding(StudyCourseCommentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StudyCourseCommentActivity_ViewBinding(final StudyCourseCommentActivity target,
      View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SwipeRefreshLayout.class);
    target.edtReply = Utils.findRequiredViewAsType(source, R.id.edt_reply, "field 'edtReply'", EditText.class);
    // Fetched as a plain View first so the same instance can fill the field and take a listener.
    view = Utils.findRequiredView(source, R.id.txt_reply, "field 'txtReply' and method 'onClick'");
    target.txtReply = Utils.castView(view, R.id.txt_reply, "field 'txtReply'", TextView.class);
    txtReplyView = view;
    // Debouncing drops a second tap until the main thread runs again, so one quick double tap
    // yields a single onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The shared onClick gets the view here and must tell reply from back by it.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.back_layout, "field 'backLayout' and method 'onClick'");
    target.backLayout = Utils.castView(view, R.id.back_layout, "field 'backLayout'", LinearLayout.class);
    backLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StudyCourseCommentActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    this.target = null;

    target.recyclerView = null;
    target.refresh = null;
    target.edtReply = null;
    target.txtReply = null;
    target.backLayout = null;
    target.title = null;

    txtReplyView.setOnClickListener(null);
    txtReplyView = null;
    backLayoutView.setOnClickListener(null);
    backLayoutView = null;
  }
}
