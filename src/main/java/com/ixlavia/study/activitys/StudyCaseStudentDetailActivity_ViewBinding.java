/*
 * Binds a student case detail screen's reply avatar, reply texts, teacher icon and mark text, a
 * divider, the title and the back link to its activity fields. The back link is the one clickable
 * view and calls the activity's no-argument onClick. Using the activity-only constructor roots
 * lookups at the window's decor view, so the content view must already be set. unbind may run
 * once; it drops the target, nulls every bound field and detaches the back link's listener.
 */
package com.ixlavia.study.activitys;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixlavia.androidbase.widget.CircleImageView;
import com.ixlavia.androidbase.widget.IconTextView;
import com.ixlavia.study.R;

public class StudyCaseStudentDetailActivity_ViewBinding implements Unbinder {
  private StudyCaseStudentDetailActivity target;

  /**
   * Held just for unbind, which takes the listener off this view so it no longer reaches the
   * activity.
   */
  private View backLayoutView;

  @UiThread
  public StudyCaseStudentDetailActivity_ViewBinding(StudyCaseStudentDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StudyCaseStudentDetailActivity_ViewBinding(final StudyCaseStudentDetailActivity target,
                                                    View source) {
    this.target = target;

    View view;
    // Lookups run in this order; the first one whose id is absent or of another class throws
    // IllegalStateException and leaves later fields unset.
    target.replyIcon = Utils.findRequiredViewAsType(source, R.id.replyIcon, "field 'replyIcon'", CircleImageView.class);
    target.replyProblem = Utils.findRequiredViewAsType(source, R.id.replyProblem, "field 'replyProblem'", TextView.class);
    target.replyReq = Utils.findRequiredViewAsType(source, R.id.replyReq, "field 'replyReq'", TextView.class);
    target.wo = Utils.findRequiredViewAsType(source, R.id.wo, "field 'wo'", TextView.class);
    target.replyTime = Utils.findRequiredViewAsType(source, R.id.replyTime, "field 'replyTime'", TextView.class);
    target.commentReq = Utils.findRequiredViewAsType(source, R.id.commentReq, "field 'commentReq'", TextView.class);
    target.teacherIcon = Utils.findRequiredViewAsType(source, R.id.teacherIcon, "field 'teacherIcon'", IconTextView.class);
    target.teacherText = Utils.findRequiredViewAsType(source, R.id.teacherText, "field 'teacherText'", TextView.class);
    // Bound as a plain View with no cast check.
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    target.teacherMarkText = Utils.findRequiredViewAsType(source, R.id.teacherMarkText, "field 'teacherMarkText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back_layout, "field 'backLayout' and method 'onClick'");
    target.backLayout = Utils.castView(view, R.id.back_layout, "field 'backLayout'", LinearLayout.class);
    backLayoutView = view;
    // Debounced, so repeated taps before the next main-thread pass are ignored.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StudyCaseStudentDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    this.target = null;

    target.replyIcon = null;
    target.replyProblem = null;
    target.replyReq = null;
    target.wo = null;
    target.replyTime = null;
    target.commentReq = null;
    target.teacherIcon = null;
    target.teacherText = null;
    target.line = null;
    target.teacherMarkText = null;
    target.backLayout = null;
    target.title = null;

    // backLayoutView is set only in the constructor, so this relies on that having finished; it is
    // nulled after use so the binding keeps no view.
    backLayoutView.setOnClickListener(null);
    backLayoutView = null;
  }
}
