/*
 * Binds a case-analysis screen's text views, tab indicator, view pager, title and back link to its
 * activity. Only the back link takes taps, and it calls the activity's no-argument onClick.
 * Building from the activity alone uses its decor view as root, which works only once the content
 * view is set. unbind is one-shot: it clears the target, the bound fields and the back link's
 * listener, and a repeat call throws.
 */
package com.ixlavia.study.activitys;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixlavia.androidbase.widget.TabPageIndicator;
import com.ixlavia.androidbase.widget.autofittext.AutofitTextView;
import com.ixlavia.study.R;

public class StudyCaseAnalysisActivity_ViewBinding implements Unbinder {
  private StudyCaseAnalysisActivity target;

  /**
   * Kept so unbind can remove the back link's listener; otherwise that view would keep referring
   * to the activity through it.
   */
  private View backLayoutView;

  @UiThread
  public StudyCaseAnalysisActivity_ViewBinding(StudyCaseAnalysisActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StudyCaseAnalysisActivity_ViewBinding(final StudyCaseAnalysisActivity target, View source) {
    this.target = target;

    View view;
    target.caseTitle = Utils.findRequiredViewAsType(source, R.id.caseTitle, "field 'caseTitle'", TextView.class);
    target.caseContent = Utils.findRequiredViewAsType(source, R.id.caseContent, "field 'caseContent'", TextView.class);
    target.caseQuestionTitle = Utils.findRequiredViewAsType(source, R.id.caseQuestionTitle, "field 'caseQuestionTitle'", TextView.class);
    target.caseQuestionContent = Utils.findRequiredViewAsType(source, R.id.caseQuestionContent, "field 'caseQuestionContent'", TextView.class);
    target.commentReq = Utils.findRequiredViewAsType(source, R.id.commentReq, "field 'commentReq'", TextView.class);
    // TabPageIndicator and AutofitTextView come from the project's own widget package; a layout
    // using some other class for these ids fails the type check here.
    target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", TabPageIndicator.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.back_layout, "field 'backLayout' and method 'onClick'");
    target.backLayout = Utils.castView(view, R.id.back_layout, "field 'backLayout'", LinearLayout.class);
    backLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The tapped view is not passed on, since the activity's onClick takes no arguments.
        target.onClick();
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", AutofitTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StudyCaseAnalysisActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    this.target = null;

    target.caseTitle = null;
    target.caseContent = null;
    target.caseQuestionTitle = null;
    target.caseQuestionContent = null;
    target.commentReq = null;
    target.indicator = null;
    target.viewpager = null;
    target.backLayout = null;
    target.title = null;

    backLayoutView.setOnClickListener(null);
    backLayoutView = null;
  }
}
