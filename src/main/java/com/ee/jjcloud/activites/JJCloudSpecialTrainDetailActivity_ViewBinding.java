/*
 * Binds the special-training detail screen: a header, a logo image, an apply button and a long run
 * of text views for the training's details, all stored on the activity. Only the apply button gets
 * a click listener, and it calls the activity's onClick() with no argument. The back-icon
 * container is looked up last and stored, but this binding attaches nothing to it. unbind nulls
 * all twenty-one fields, removes the one listener and clears target.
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

public class JJCloudSpecialTrainDetailActivity_ViewBinding<T extends JJCloudSpecialTrainDetailActivity> implements Unbinder {
  protected T target;

  /**
   * The only view whose listener must be removed on unbind.
   */
  private View btnApplyView;

  @UiThread
  public JJCloudSpecialTrainDetailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.flHeader = Utils.findRequiredViewAsType(source, R.id.fl_header, "field 'flHeader'", RelativeLayout.class);
    // The description names both the field and the onClick method, and appears in the exception if
    // btn_apply is missing.
    view = Utils.findRequiredView(source, R.id.btn_apply, "field 'btnApply' and method 'onClick'");
    target.btnApply = Utils.castView(view, R.id.btn_apply, "field 'btnApply'", Button.class);
    btnApplyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.logo = Utils.findRequiredViewAsType(source, R.id.img_logo, "field 'logo'", ImageView.class);
    target.termName = Utils.findRequiredViewAsType(source, R.id.txt_term_name, "field 'termName'", TextView.class);
    target.projectTypeName = Utils.findRequiredViewAsType(source, R.id.txt_project_type_name, "field 'projectTypeName'", TextView.class);
    target.typeCrs = Utils.findRequiredViewAsType(source, R.id.txt_type_crs, "field 'typeCrs'", TextView.class);
    // time is the one IconTextView among the detail views, and the lookup enforces that type.
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", IconTextView.class);
    target.hours = Utils.findRequiredViewAsType(source, R.id.txt_hours, "field 'hours'", TextView.class);
    target.planCnt = Utils.findRequiredViewAsType(source, R.id.txt_plan_cnt, "field 'planCnt'", TextView.class);
    target.slcNum = Utils.findRequiredViewAsType(source, R.id.txt_slc_number, "field 'slcNum'", TextView.class);
    target.trainTo = Utils.findRequiredViewAsType(source, R.id.txt_train_to, "field 'trainTo'", TextView.class);
    target.periods = Utils.findRequiredViewAsType(source, R.id.txt_periods, "field 'periods'", TextView.class);
    target.typeStudy = Utils.findRequiredViewAsType(source, R.id.txt_type_study, "field 'typeStudy'", TextView.class);
    target.instituttionName = Utils.findRequiredViewAsType(source, R.id.txt_instituttion_name, "field 'instituttionName'", TextView.class);
    target.crsResType = Utils.findRequiredViewAsType(source, R.id.txt_crs_res_type, "field 'crsResType'", TextView.class);
    // year comes from txt_project_year, and logo from img_logo; several field names differ from
    // their ids.
    target.year = Utils.findRequiredViewAsType(source, R.id.txt_project_year, "field 'year'", TextView.class);
    target.info = Utils.findRequiredViewAsType(source, R.id.txt_info, "field 'info'", TextView.class);
    target.objectDemand = Utils.findRequiredViewAsType(source, R.id.txt_object_demand, "field 'objectDemand'", TextView.class);
    target.signupTime = Utils.findRequiredViewAsType(source, R.id.txt_signup_time, "field 'signupTime'", TextView.class);
    target.courseTime = Utils.findRequiredViewAsType(source, R.id.txt_course_time, "field 'courseTime'", TextView.class);
    // Bound with findRequiredViewAsType, so a missing ll_back_icon still throws even though no
    // listener is set on it here.
    target.llBackIcon = Utils.findRequiredViewAsType(source, R.id.ll_back_icon, "field 'llBackIcon'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Clearing target at the end makes a second unbind throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.flHeader = null;
    target.btnApply = null;
    target.logo = null;
    target.termName = null;
    target.projectTypeName = null;
    target.typeCrs = null;
    target.time = null;
    target.hours = null;
    target.planCnt = null;
    target.slcNum = null;
    target.trainTo = null;
    target.periods = null;
    target.typeStudy = null;
    target.instituttionName = null;
    target.crsResType = null;
    target.year = null;
    target.info = null;
    target.objectDemand = null;
    target.signupTime = null;
    target.courseTime = null;
    target.llBackIcon = null;

    // The listener captures target, so removing it cuts the button's path back to the activity.
    btnApplyView.setOnClickListener(null);
    btnApplyView = null;

    this.target = null;
  }
}
