/*
 * Binds the result screen's views into a StudyEboardResultActivity, including the title, done icon
 * and text, result list and course name. Three views get debounced click listeners: the back
 * layout and the two buttons, doaginBtn and continueBtn. All three call the same onClick(View),
 * passing the clicked view. Each clickable view is also kept in a field of this binding, so unbind
 * can detach its listener after the activity's fields are nulled. unbind works once only.
 */
package com.ixlavia.study.activitys;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixlavia.androidbase.widget.IconTextView;
import com.ixlavia.study.R;

public class StudyEboardResultActivity_ViewBinding implements Unbinder {
  private StudyEboardResultActivity target;

  /**
   * These three fields mirror the activity's clickable fields and exist only so unbind can reach
   * the views after target is released.
   */
  private View backLayoutView;

  private View doaginBtnView;

  private View continueBtnView;

  @UiThread
  public StudyEboardResultActivity_ViewBinding(StudyEboardResultActivity target) {
    // Searches the full window, so lookups succeed only after the activity has set its content
    // view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StudyEboardResultActivity_ViewBinding(final StudyEboardResultActivity target,
      View source) {
    this.target = target;

    // Fetched untyped so one lookup yields both the typed backLayout field and the view that
    // receives the listener.
    View view = Utils.findRequiredView(source, R.id.back_layout, "field 'backLayout' and method 'onClick'");
    target.backLayout = Utils.castView(view, R.id.back_layout, "field 'backLayout'", LinearLayout.class);
    backLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The clicked view is passed on, and it is the only thing that tells these three listeners
        // apart in onClick.
        target.onClick(v);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.doneIcon = Utils.findRequiredViewAsType(source, R.id.doneIcon, "field 'doneIcon'", IconTextView.class);
    target.doneText = Utils.findRequiredViewAsType(source, R.id.doneText, "field 'doneText'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // The local variable is reused for each clickable view; each listener receives its own view as
    // v, so reuse does not mix them up.
    view = Utils.findRequiredView(source, R.id.doaginBtn, "field 'doaginBtn' and method 'onClick'");
    target.doaginBtn = Utils.castView(view, R.id.doaginBtn, "field 'doaginBtn'", Button.class);
    doaginBtnView = view;
    // Debounced like the other two; a second tap arriving before the debouncer re-arms is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.continueBtn, "field 'continueBtn' and method 'onClick'");
    target.continueBtn = Utils.castView(view, R.id.continueBtn, "field 'continueBtn'", Button.class);
    continueBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Looked up last, but the order of plain lookups has no effect because each writes an
    // independent field.
    target.courseName = Utils.findRequiredViewAsType(source, R.id.courseName, "field 'courseName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StudyEboardResultActivity target = this.target;
    // target doubles as the bound flag, so calling unbind twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backLayout = null;
    target.title = null;
    target.doneIcon = null;
    target.doneText = null;
    target.recyclerView = null;
    target.doaginBtn = null;
    target.continueBtn = null;
    target.courseName = null;

    // Each anonymous listener captures the activity; clearing all three stops these views from
    // keeping it reachable.
    backLayoutView.setOnClickListener(null);
    backLayoutView = null;
    doaginBtnView.setOnClickListener(null);
    doaginBtnView = null;
    continueBtnView.setOnClickListener(null);
    continueBtnView = null;
  }
}
