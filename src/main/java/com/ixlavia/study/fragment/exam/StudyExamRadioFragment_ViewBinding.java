/*
 * Binds a radio question screen by finding a type label, the question text, a list and
 * previous/next buttons in the inflated layout and storing them in the fragment's fields. Both
 * buttons forward debounced clicks to the fragment's single onClick, which receives the clicked
 * button. The binding keeps the button views and the fragment so that unbind can null the fields,
 * detach both listeners and refuse to run a second time.
 */
package com.ixlavia.study.fragment.exam;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixlavia.study.R;

public class StudyExamRadioFragment_ViewBinding implements Unbinder {
  private StudyExamRadioFragment target;

  private View previousBtnView;

  private View nextBtnView;

  @UiThread
  public StudyExamRadioFragment_ViewBinding(final StudyExamRadioFragment target, View source) {
    this.target = target;

    target.questionType = Utils.findRequiredViewAsType(source, R.id.questionType, "field 'questionType'", TextView.class);
    target.questionContent = Utils.findRequiredViewAsType(source, R.id.questionContent, "field 'questionContent'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // The view is fetched once without a type, then cast into the field, saved for unbind and
    // given its listener.
    View view = Utils.findRequiredView(source, R.id.previousBtn, "field 'previousBtn' and method 'onClick'");
    target.previousBtn = Utils.castView(view, R.id.previousBtn, "field 'previousBtn'", Button.class);
    previousBtnView = view;
    // A click arriving while an earlier debounced click is still pending is dropped, so one tap
    // reaches onClick only once.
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
  }

  @Override
  @CallSuper
  public void unbind() {
    StudyExamRadioFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the fields is what makes a repeated unbind throw at the check above.
    this.target = null;

    target.questionType = null;
    target.questionContent = null;
    target.recyclerView = null;
    target.previousBtn = null;
    target.nextBtn = null;

    // Listeners are cleared through the saved views, since the fragment's button fields are
    // already null at this point.
    previousBtnView.setOnClickListener(null);
    previousBtnView = null;
    nextBtnView.setOnClickListener(null);
    nextBtnView = null;
  }
}
