/*
 * Binds the whole-train detail activity. It looks up 39 required views in the source hierarchy and
 * stores them on the activity: the header, the apply button, a logo, five star icons, four icon
 * views and a run of detail text views. The back area is bound as a field only. The apply button
 * is the one view given a click listener, and it calls the activity's onClick with no argument.
 * unbind sets all 39 fields back to null in the order they were bound, detaches the button's
 * listener and clears target, and calling it again throws.
 */
package com.ee.jjcloud.activites;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ee.jjcloud.R;
import com.ixlavia.androidbase.widget.IconTextView;

public class JJCloudWholeTrainDetailActivity_ViewBinding<T extends JJCloudWholeTrainDetailActivity> implements Unbinder {
  protected T target;

  /**
   * Holds the apply button, the only view here with a listener, so that unbind can detach it.
   */
  private View view;

  @UiThread
  public JJCloudWholeTrainDetailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // No listener is attached to the back area in this binding. Any back handling for it has to be
    // set up somewhere else.
    target.llBackIcon = Utils.findRequiredViewAsType(source, R.id.ll_back_icon, "field 'llBackIcon'", LinearLayout.class);
    target.flHeader = Utils.findRequiredViewAsType(source, R.id.fl_header, "field 'flHeader'", RelativeLayout.class);
    // The description string names both the field and onClick. ButterKnife puts it in the
    // exception message when the id is missing from the layout.
    view = Utils.findRequiredView(source, R.id.btn_apply, "field 'btnApply' and method 'onClick'");
    // castView reuses the view already found instead of searching again, and it throws if that
    // view is not a Button.
    target.btnApply = Utils.castView(view, R.id.btn_apply, "field 'btnApply'", Button.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.imgLogo = Utils.findRequiredViewAsType(source, R.id.img_logo, "field 'imgLogo'", ImageView.class);
    target.txtTermName = Utils.findRequiredViewAsType(source, R.id.txt_term_name, "field 'txtTermName'", TextView.class);
    target.txtTypeCrs = Utils.findRequiredViewAsType(source, R.id.txt_type_crs, "field 'txtTypeCrs'", TextView.class);
    target.train = Utils.findRequiredViewAsType(source, R.id.train, "field 'train'", TextView.class);
    target.txtTrain = Utils.findRequiredViewAsType(source, R.id.txt_train, "field 'txtTrain'", TextView.class);
    target.book = Utils.findRequiredViewAsType(source, R.id.book, "field 'book'", TextView.class);
    target.txtBook = Utils.findRequiredViewAsType(source, R.id.txt_book, "field 'txtBook'", TextView.class);
    // findRequiredView returns an uncast View, so no widget-type check is made for this field.
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", IconTextView.class);
    target.txtHours = Utils.findRequiredViewAsType(source, R.id.txt_hours, "field 'txtHours'", TextView.class);
    target.txtSlcNumber = Utils.findRequiredViewAsType(source, R.id.txt_slc_number, "field 'txtSlcNumber'", TextView.class);
    // The star icons use the ids i_txt_star_1 to i_txt_star_5, and each is bound to its own field
    // rather than to an array. Code that shows a rating has to set star1 through star5 separately.
    target.star1 = Utils.findRequiredViewAsType(source, R.id.i_txt_star_1, "field 'star1'", IconTextView.class);
    target.star2 = Utils.findRequiredViewAsType(source, R.id.i_txt_star_2, "field 'star2'", IconTextView.class);
    target.star3 = Utils.findRequiredViewAsType(source, R.id.i_txt_star_3, "field 'star3'", IconTextView.class);
    target.star4 = Utils.findRequiredViewAsType(source, R.id.i_txt_star_4, "field 'star4'", IconTextView.class);
    target.star5 = Utils.findRequiredViewAsType(source, R.id.i_txt_star_5, "field 'star5'", IconTextView.class);
    target.layoutStar = Utils.findRequiredViewAsType(source, R.id.layout_star, "field 'layoutStar'", LinearLayout.class);
    target.txtTrainTo = Utils.findRequiredViewAsType(source, R.id.txt_train_to, "field 'txtTrainTo'", TextView.class);
    target.txtType = Utils.findRequiredViewAsType(source, R.id.txt_type, "field 'txtType'", TextView.class);
    target.media = Utils.findRequiredViewAsType(source, R.id.media, "field 'media'", TextView.class);
    // The four icon views are bound one per id, and each is required, so the layout must contain
    // all four.
    target.itvIconPhone = Utils.findRequiredViewAsType(source, R.id.itv_icon_phone, "field 'itvIconPhone'", IconTextView.class);
    target.itvIconPc = Utils.findRequiredViewAsType(source, R.id.itv_icon_pc, "field 'itvIconPc'", IconTextView.class);
    target.itvIconTv = Utils.findRequiredViewAsType(source, R.id.itv_icon_tv, "field 'itvIconTv'", IconTextView.class);
    target.itvIconOffline = Utils.findRequiredViewAsType(source, R.id.itv_icon_offline, "field 'itvIconOffline'", IconTextView.class);
    target.txtCode = Utils.findRequiredViewAsType(source, R.id.txt_code, "field 'txtCode'", TextView.class);
    target.txtDeptName = Utils.findRequiredViewAsType(source, R.id.txt_dept_name, "field 'txtDeptName'", TextView.class);
    target.txtTeacher = Utils.findRequiredViewAsType(source, R.id.txt_teacher, "field 'txtTeacher'", TextView.class);
    target.txtOnlineTime = Utils.findRequiredViewAsType(source, R.id.txt_online_time, "field 'txtOnlineTime'", TextView.class);
    target.txtJobType = Utils.findRequiredViewAsType(source, R.id.txt_job_type, "field 'txtJobType'", TextView.class);
    target.txtTypeCtg = Utils.findRequiredViewAsType(source, R.id.txt_type_ctg, "field 'txtTypeCtg'", TextView.class);
    target.txtCourseType = Utils.findRequiredViewAsType(source, R.id.txt_course_type, "field 'txtCourseType'", TextView.class);
    target.txtJobLevel = Utils.findRequiredViewAsType(source, R.id.txt_job_level, "field 'txtJobLevel'", TextView.class);
    target.txtInfo = Utils.findRequiredViewAsType(source, R.id.txt_info, "field 'txtInfo'", TextView.class);
    target.txtCourseTime = Utils.findRequiredViewAsType(source, R.id.txt_course_time, "field 'txtCourseTime'", TextView.class);
    target.txtPlace = Utils.findRequiredViewAsType(source, R.id.txt_place, "field 'txtPlace'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind has already run, so the second call throws and does not touch
    // cleared state.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Every field set in the constructor is nulled here. Any field added to the constructor needs
    // a matching line in this method, or the activity keeps a stale view reference.
    target.title = null;
    target.llBackIcon = null;
    target.flHeader = null;
    target.btnApply = null;
    target.imgLogo = null;
    target.txtTermName = null;
    target.txtTypeCrs = null;
    target.train = null;
    target.txtTrain = null;
    target.book = null;
    target.txtBook = null;
    target.view = null;
    target.time = null;
    target.txtHours = null;
    target.txtSlcNumber = null;
    target.star1 = null;
    target.star2 = null;
    target.star3 = null;
    target.star4 = null;
    target.star5 = null;
    target.layoutStar = null;
    target.txtTrainTo = null;
    target.txtType = null;
    target.media = null;
    target.itvIconPhone = null;
    target.itvIconPc = null;
    target.itvIconTv = null;
    target.itvIconOffline = null;
    target.txtCode = null;
    target.txtDeptName = null;
    target.txtTeacher = null;
    target.txtOnlineTime = null;
    target.txtJobType = null;
    target.txtTypeCtg = null;
    target.txtCourseType = null;
    target.txtJobLevel = null;
    target.txtInfo = null;
    target.txtCourseTime = null;
    target.txtPlace = null;

    // The button's listener captures target, so removing it stops a late tap from calling onClick
    // on an unbound activity.
    view.setOnClickListener(null);
    view = null;

    // Clearing target last releases the activity and also arms the double-unbind check above.
    this.target = null;
  }
}
