/*
 * Binds a case essence detail screen: reply avatar and texts, teacher icon and remarks, a divider,
 * the title and the back link. All fields are set from one root view, the back link's taps go to
 * the activity's no-argument onClick, and unbind reverses the work once. The single-argument
 * constructor reads the activity's decor view, so the layout has to be inflated first.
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

public class StudyCaseEssenceDetailActivity_ViewBinding implements Unbinder {
  private StudyCaseEssenceDetailActivity target;

  /**
   * Remembered only so unbind can clear its listener.
   */
  private View backLayoutView;

  @UiThread
  public StudyCaseEssenceDetailActivity_ViewBinding(StudyCaseEssenceDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StudyCaseEssenceDetailActivity_ViewBinding(final StudyCaseEssenceDetailActivity target,
                                                    View source) {
    this.target = target;

    View view;
    // Any id missing from the layout, or bound to a different widget class, makes its lookup throw
    // IllegalStateException and stops binding partway.
    target.replyIcon = Utils.findRequiredViewAsType(source, R.id.replyIcon, "field 'replyIcon'", CircleImageView.class);
    target.replyProblem = Utils.findRequiredViewAsType(source, R.id.replyProblem, "field 'replyProblem'", TextView.class);
    target.replyReq = Utils.findRequiredViewAsType(source, R.id.replyReq, "field 'replyReq'", TextView.class);
    target.wo = Utils.findRequiredViewAsType(source, R.id.wo, "field 'wo'", TextView.class);
    target.replyTime = Utils.findRequiredViewAsType(source, R.id.replyTime, "field 'replyTime'", TextView.class);
    target.commentReq = Utils.findRequiredViewAsType(source, R.id.commentReq, "field 'commentReq'", TextView.class);
    target.teacherIcon = Utils.findRequiredViewAsType(source, R.id.teacherIcon, "field 'teacherIcon'", IconTextView.class);
    target.teacherText = Utils.findRequiredViewAsType(source, R.id.teacherText, "field 'teacherText'", TextView.class);
    // Looked up without a type check, so any View under this id is accepted.
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    target.teacherMarkText = Utils.findRequiredViewAsType(source, R.id.teacherMarkText, "field 'teacherMarkText'", TextView.class);
    // The id back_layout fills the field named mBackLayout; the quoted name is what appears in a
    // lookup error.
    view = Utils.findRequiredView(source, R.id.back_layout, "field 'mBackLayout' and method 'onClick'");
    target.mBackLayout = Utils.castView(view, R.id.back_layout, "field 'mBackLayout'", LinearLayout.class);
    backLayoutView = view;
    // Debounced: a second tap before the main thread runs again is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StudyCaseEssenceDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Cleared first, so even if a later step throws, the next unbind still reports the bindings as
    // cleared.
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
    target.mBackLayout = null;
    target.mTitle = null;

    backLayoutView.setOnClickListener(null);
    backLayoutView = null;
  }
}
