/*
 * Binds a question screen with a type label, question text, a text input, a StudyGridImageView, a
 * photo layout, a clickable add-photo row and previous/next buttons. The previous, next and
 * add-photo views all send clicks through debouncing listeners to the fragment's one onClick,
 * which must branch on the view it receives. These three views are also kept in fields here so
 * unbind can detach their listeners after it has nulled every fragment field. Unbind must follow
 * the constructor and may be called only once.
 */
package com.ixlavia.study.fragment.exam;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixlavia.study.R;
import com.ixlavia.study.widget.StudyGridImageView;

public class StudyExamQuestionFragment_ViewBinding implements Unbinder {
  private StudyExamQuestionFragment target;

  private View previousBtnView;

  private View nextBtnView;

  private View mRlAddPhotoView;

  @UiThread
  public StudyExamQuestionFragment_ViewBinding(final StudyExamQuestionFragment target,
      View source) {
    this.target = target;

    target.questionType = Utils.findRequiredViewAsType(source, R.id.questionType, "field 'questionType'", TextView.class);
    target.questionContent = Utils.findRequiredViewAsType(source, R.id.questionContent, "field 'questionContent'", TextView.class);
    target.questionEdit = Utils.findRequiredViewAsType(source, R.id.questionEdit, "field 'questionEdit'", EditText.class);
    // The first clickable view is declared here and the same variable is reused for each clickable
    // view after it.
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
    // The field is mMultiImagView but the id is multiImagView; a missing or mistyped view is
    // reported under the field name given in the message.
    target.mMultiImagView = Utils.findRequiredViewAsType(source, R.id.multiImagView, "field 'mMultiImagView'", StudyGridImageView.class);
    // The add-photo row has the id rl_add_photo and is stored in mRlAddPhoto as a RelativeLayout,
    // so the layout must use that class there.
    view = Utils.findRequiredView(source, R.id.rl_add_photo, "field 'mRlAddPhoto' and method 'onClick'");
    target.mRlAddPhoto = Utils.castView(view, R.id.rl_add_photo, "field 'mRlAddPhoto'", RelativeLayout.class);
    mRlAddPhotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // mLayoutPhoto is only looked up and stored, with no listener, so unbind only nulls it.
    target.mLayoutPhoto = Utils.findRequiredViewAsType(source, R.id.layout_photo, "field 'mLayoutPhoto'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StudyExamQuestionFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so a second unbind fails at the check above instead of clearing
    // fields again.
    this.target = null;

    target.questionType = null;
    target.questionContent = null;
    target.questionEdit = null;
    target.previousBtn = null;
    target.nextBtn = null;
    target.mMultiImagView = null;
    target.mRlAddPhoto = null;
    target.mLayoutPhoto = null;

    previousBtnView.setOnClickListener(null);
    previousBtnView = null;
    nextBtnView.setOnClickListener(null);
    nextBtnView = null;
    // The add-photo listener is removed through the saved view because target.mRlAddPhoto has
    // already been nulled.
    mRlAddPhotoView.setOnClickListener(null);
    mRlAddPhotoView = null;
  }
}
