/*
 * Connects the question detail screen's back_layout, title, text fields and RecyclerView to the
 * activity's fields, and routes back_layout clicks to the activity's no-argument onClick. The
 * constructor does all the lookups and casts, and unbind undoes them. unbind may run only once,
 * because it clears the stored target.
 */
package com.ixlavia.study.activitys;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixlavia.study.R;

public class StudyQuestionDetailActivity_ViewBinding implements Unbinder {
  private StudyQuestionDetailActivity target;

  /**
   * Keeps the back_layout view so unbind can detach its click listener after the activity's own
   * field has been cleared.
   */
  private View view2131689889;

  @UiThread
  public StudyQuestionDetailActivity_ViewBinding(StudyQuestionDetailActivity target) {
    // Uses the window's decor view as the search root, so every id is looked up in the activity's
    // whole view tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StudyQuestionDetailActivity_ViewBinding(final StudyQuestionDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // A missing back_layout makes the lookup throw, and the description string is what names the
    // field and method in that error.
    view = Utils.findRequiredView(source, R.id.back_layout, "field 'backLayout' and method 'onClick'");
    target.backLayout = Utils.castView(view, R.id.back_layout, "field 'backLayout'", LinearLayout.class);
    view2131689889 = view;
    // The debouncing listener drops clicks that arrive too soon after an earlier one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.txtSubjectTitle = Utils.findRequiredViewAsType(source, R.id.txt_subject_title, "field 'txtSubjectTitle'", TextView.class);
    target.txtContent = Utils.findRequiredViewAsType(source, R.id.txt_content, "field 'txtContent'", TextView.class);
    target.txtRealName = Utils.findRequiredViewAsType(source, R.id.txt_real_name, "field 'txtRealName'", TextView.class);
    target.txtTime = Utils.findRequiredViewAsType(source, R.id.txt_time, "field 'txtTime'", TextView.class);
    target.txtReplyCount = Utils.findRequiredViewAsType(source, R.id.txt_reply_count, "field 'txtReplyCount'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StudyQuestionDetailActivity target = this.target;
    // A second unbind finds target already null and throws, so the activity must unbind exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backLayout = null;
    target.title = null;
    target.txtSubjectTitle = null;
    target.txtContent = null;
    target.txtRealName = null;
    target.txtTime = null;
    target.txtReplyCount = null;
    target.recyclerView = null;

    // The listener is removed from the kept view and not through target.backLayout, which the
    // lines above have just set to null.
    view2131689889.setOnClickListener(null);
    view2131689889 = null;
  }
}
