/*
 * Connects an add-question screen's back link, right button, title, two text inputs, photo grid
 * and icons to its activity fields. Both clickable views send taps to the activity's single
 * onClick, passing the tapped view. The one-argument constructor uses the window's decor view as
 * root, so the layout must already be set. unbind clears the target first, then the view fields,
 * then the two listeners, and throws if called a second time.
 */
package com.ixlavia.study.activitys;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixlavia.study.R;

public class StudyAddQuestionActivity_ViewBinding implements Unbinder {
  private StudyAddQuestionActivity target;

  /**
   * Kept, like rightBtnView, only so unbind can take its listener off.
   */
  private View backLayoutView;

  private View rightBtnView;

  @UiThread
  public StudyAddQuestionActivity_ViewBinding(StudyAddQuestionActivity target) {
    // Lookups start from the decor view; if this is called before setContentView, the first
    // required lookup throws IllegalStateException.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StudyAddQuestionActivity_ViewBinding(final StudyAddQuestionActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back_layout, "field 'backLayout' and method 'onClick'");
    target.backLayout = Utils.castView(view, R.id.back_layout, "field 'backLayout'", LinearLayout.class);
    backLayoutView = view;
    // Taps are debounced: after one is handled, more are ignored until the main thread posts
    // again, so a double tap does not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the tapped view; it is the only thing telling the back link and the right button
        // apart in the shared onClick.
        target.onClick(p0);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rightBtn, "field 'rightBtn' and method 'onClick'");
    target.rightBtn = Utils.castView(view, R.id.rightBtn, "field 'rightBtn'", Button.class);
    rightBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Each required lookup throws IllegalStateException if its id is missing from the layout or
    // holds another widget type.
    target.txtAddUQTitle = Utils.findRequiredViewAsType(source, R.id.txt_addUQTitle, "field 'txtAddUQTitle'", EditText.class);
    target.txtAddUQContent = Utils.findRequiredViewAsType(source, R.id.txt_addUQContent, "field 'txtAddUQContent'", EditText.class);
    target.gridview = Utils.findRequiredViewAsType(source, R.id.gridview, "field 'gridview'", GridView.class);
    target.imgIconDayi = Utils.findRequiredViewAsType(source, R.id.img_icon_dayi, "field 'imgIconDayi'", ImageView.class);
    target.imgRight = Utils.findRequiredViewAsType(source, R.id.img_right, "field 'imgRight'", ImageView.class);
    target.txtNumber = Utils.findRequiredViewAsType(source, R.id.txt_number, "field 'txtNumber'", TextView.class);
    target.rlAddPhotograph = Utils.findRequiredViewAsType(source, R.id.rl_add_photograph, "field 'rlAddPhotograph'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StudyAddQuestionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling target before the rest means an exception later in unbind still leaves the binding
    // marked cleared.
    this.target = null;

    target.backLayout = null;
    target.title = null;
    target.rightBtn = null;
    target.txtAddUQTitle = null;
    target.txtAddUQContent = null;
    target.gridview = null;
    target.imgIconDayi = null;
    target.imgRight = null;
    target.txtNumber = null;
    target.rlAddPhotograph = null;

    backLayoutView.setOnClickListener(null);
    backLayoutView = null;
    rightBtnView.setOnClickListener(null);
    rightBtnView = null;
  }
}
