/*
 * Binds the reply detail screen's views into a StudyDiscussionReplyDetailActivity and releases
 * them again. A root view is searched by id for each widget, including the avatar, title, body,
 * name, time, reply list and comment entry. Each found widget is written straight into the
 * activity's field. Only the back layout gets a click listener, which forwards to the activity's
 * no-argument onClick. unbind nulls every field it set, detaches that listener and may run only
 * once.
 */
package com.ixlavia.study.activitys;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixlavia.androidbase.widget.CircleImageView;
import com.ixlavia.androidbase.widget.autofittext.AutofitTextView;
import com.ixlavia.study.R;

public class StudyDiscussionReplyDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null exactly while the binding is live; unbind uses it as its guard against a second call.
   */
  private StudyDiscussionReplyDetailActivity target;

  /**
   * Remembers the one view that carries a listener, since the activity's own backLayout field is
   * nulled before the listener is removed.
   */
  private View backLayoutView;

  @UiThread
  public StudyDiscussionReplyDetailActivity_ViewBinding(StudyDiscussionReplyDetailActivity target) {
    // Uses the window's decor view as the search root, so views outside setContentView's layout
    // but in the same window are found too.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StudyDiscussionReplyDetailActivity_ViewBinding(final StudyDiscussionReplyDetailActivity target,
      View source) {
    // Assigned first; the lookups below only write into target and never read it, so this order is
    // not otherwise required.
    this.target = target;

    // Each required lookup fails fast with IllegalStateException when the id is missing or the
    // view has a different class, so a layout change shows up at bind time.
    target.detailIcon = Utils.findRequiredViewAsType(source, R.id.detailIcon, "field 'detailIcon'", CircleImageView.class);
    target.detailTitle = Utils.findRequiredViewAsType(source, R.id.detailTitle, "field 'detailTitle'", TextView.class);
    target.detailContent = Utils.findRequiredViewAsType(source, R.id.detailContent, "field 'detailContent'", TextView.class);
    target.detailName = Utils.findRequiredViewAsType(source, R.id.detailName, "field 'detailName'", TextView.class);
    target.detailTime = Utils.findRequiredViewAsType(source, R.id.detailTime, "field 'detailTime'", TextView.class);
    target.detailLayout = Utils.findRequiredViewAsType(source, R.id.detailLayout, "field 'detailLayout'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.detailCommentLayout = Utils.findRequiredViewAsType(source, R.id.detailCommentLayout, "field 'detailCommentLayout'", LinearLayout.class);
    target.addEdit = Utils.findRequiredViewAsType(source, R.id.addEdit, "field 'addEdit'", EditText.class);
    target.addComment = Utils.findRequiredViewAsType(source, R.id.addComment, "field 'addComment'", LinearLayout.class);
    // Looked up once as a plain View so that one instance serves both as the typed field and as
    // the click source.
    View view = Utils.findRequiredView(source, R.id.back_layout, "field 'backLayout' and method 'onClick'");
    target.backLayout = Utils.castView(view, R.id.back_layout, "field 'backLayout'", LinearLayout.class);
    backLayoutView = view;
    // Repeat clicks are ignored until the debouncer re-arms on the main thread, which keeps
    // onClick from firing twice on a quick double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", AutofitTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StudyDiscussionReplyDetailActivity target = this.target;
    // Nulling this.target before clearing fields means even a partly failed unbind cannot be
    // retried.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.detailIcon = null;
    target.detailTitle = null;
    target.detailContent = null;
    target.detailName = null;
    target.detailTime = null;
    target.detailLayout = null;
    target.recyclerView = null;
    target.detailCommentLayout = null;
    target.addEdit = null;
    target.addComment = null;
    target.backLayout = null;
    target.title = null;

    // Removing the listener drops the captured activity reference held by the view.
    backLayoutView.setOnClickListener(null);
    backLayoutView = null;
  }
}
