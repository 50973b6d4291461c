/*
 * Binds a file-answer question screen: text views for the type and topic, two icon views,
 * previous/next buttons, a clickable file row and a text view for the file. All three clickable
 * views pass the clicked view to the fragment's one onClick through debouncing listeners. Each
 * clickable view is also kept in a field here, so unbind can remove its listener. Unbind works
 * only after the constructor has finished, and only once.
 */
package com.ixlavia.study.fragment.exam;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixlavia.androidbase.widget.IconTextView;
import com.ixlavia.study.R;

public class StudyExamFileFragment_ViewBinding implements Unbinder {
  private StudyExamFileFragment target;

  private View previousBtnView;

  private View nextBtnView;

  private View rlFileView;

  @UiThread
  public StudyExamFileFragment_ViewBinding(final StudyExamFileFragment target, View source) {
    this.target = target;

    target.type = Utils.findRequiredViewAsType(source, R.id.type, "field 'type'", TextView.class);
    target.topicContent = Utils.findRequiredViewAsType(source, R.id.topicContent, "field 'topicContent'", TextView.class);
    // The cast check makes binding fail if the layout uses a different class than IconTextView
    // under this id.
    target.leftIcon = Utils.findRequiredViewAsType(source, R.id.leftIcon, "field 'leftIcon'", IconTextView.class);
    target.rightIcon = Utils.findRequiredViewAsType(source, R.id.rightIcon, "field 'rightIcon'", IconTextView.class);
    View view = Utils.findRequiredView(source, R.id.previousBtn, "field 'previousBtn' and method 'onClick'");
    target.previousBtn = Utils.castView(view, R.id.previousBtn, "field 'previousBtn'", Button.class);
    previousBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.nextBtn, "field 'nextBtn' and method 'onClick'");
    target.nextBtn = Utils.castView(view, R.id.nextBtn, "field 'nextBtn'", Button.class);
    nextBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The layout id is rl_file while the field is rlFile; the message string names the field, so a
    // missing row is reported as 'rlFile'.
    view = Utils.findRequiredView(source, R.id.rl_file, "field 'rlFile' and method 'onClick'");
    target.rlFile = Utils.castView(view, R.id.rl_file, "field 'rlFile'", RelativeLayout.class);
    rlFileView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This lookup can come after the click wiring because each lookup searches the whole source
    // view independently of the others.
    target.file = Utils.findRequiredViewAsType(source, R.id.file, "field 'file'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StudyExamFileFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before any field, so a repeated unbind throws at the check above rather
    // than nulling fields twice.
    this.target = null;

    target.type = null;
    target.topicContent = null;
    target.leftIcon = null;
    target.rightIcon = null;
    target.previousBtn = null;
    target.nextBtn = null;
    target.rlFile = null;
    target.file = null;

    // Listeners are removed through the views saved in this binding, because the fragment's fields
    // that referred to them are now null.
    previousBtnView.setOnClickListener(null);
    previousBtnView = null;
    nextBtnView.setOnClickListener(null);
    nextBtnView = null;
    rlFileView.setOnClickListener(null);
    rlFileView = null;
  }
}
