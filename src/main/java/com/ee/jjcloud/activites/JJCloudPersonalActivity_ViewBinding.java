/*
 * Binds the personal-profile screen: an avatar, read-only profile text, three editable contact
 * fields, a scroll container and four clickable views. The back icon, photo text, commit button
 * and right-icon container all forward to one onClick(View) on the activity, which receives the
 * clicked view. The constructor stores each view on the activity as it goes, so if a later lookup
 * throws, earlier fields are already set. unbind undoes the field assignments and then the four
 * listeners, and can succeed only once.
 */
package com.ee.jjcloud.activites;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ee.jjcloud.R;
import com.ixlavia.androidbase.widget.CircleImageView;
import com.ixlavia.androidbase.widget.IconTextView;

public class JJCloudPersonalActivity_ViewBinding<T extends JJCloudPersonalActivity> implements Unbinder {
  protected T target;

  /**
   * One holder per clickable view; unbind needs them to remove listeners after the activity fields
   * are nulled.
   */
  private View llBackIconView;

  private View txtPhotoView;

  private View commitView;

  private View llRightIconView;

  @UiThread
  public JJCloudPersonalActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ll_back_icon, "field 'llBackIcon' and method 'onClick'");
    target.llBackIcon = Utils.castView(view, R.id.ll_back_icon, "field 'llBackIcon'", LinearLayout.class);
    llBackIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rightIcon = Utils.findRequiredViewAsType(source, R.id.rightIcon, "field 'rightIcon'", IconTextView.class);
    // Field names do not always follow the ids: woIcon comes from img_head and studentId from
    // txt_teacher_id, so search by id when editing the layout.
    target.woIcon = Utils.findRequiredViewAsType(source, R.id.img_head, "field 'woIcon'", CircleImageView.class);
    view = Utils.findRequiredView(source, R.id.txt_photo, "field 'txtPhoto' and method 'onClick'");
    target.txtPhoto = Utils.castView(view, R.id.txt_photo, "field 'txtPhoto'", TextView.class);
    txtPhotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.headRealName = Utils.findRequiredViewAsType(source, R.id.txt_realname_head, "field 'headRealName'", TextView.class);
    target.realName = Utils.findRequiredViewAsType(source, R.id.txt_realname, "field 'realName'", TextView.class);
    target.userCode = Utils.findRequiredViewAsType(source, R.id.txt_user_code, "field 'userCode'", TextView.class);
    target.studentId = Utils.findRequiredViewAsType(source, R.id.txt_teacher_id, "field 'studentId'", TextView.class);
    target.grade = Utils.findRequiredViewAsType(source, R.id.txt_grade, "field 'grade'", TextView.class);
    target.subject = Utils.findRequiredViewAsType(source, R.id.txt_subject, "field 'subject'", TextView.class);
    // The three contact fields are bound as EditText, so castView fails if the layout changes them
    // to plain TextView.
    target.mobile = Utils.findRequiredViewAsType(source, R.id.edit_mobile_phone, "field 'mobile'", EditText.class);
    target.email = Utils.findRequiredViewAsType(source, R.id.edit_email, "field 'email'", EditText.class);
    target.corrAddress = Utils.findRequiredViewAsType(source, R.id.edit_corr_address, "field 'corrAddress'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_commit, "field 'commit' and method 'onClick'");
    target.commit = Utils.castView(view, R.id.btn_commit, "field 'commit'", Button.class);
    commitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.svMain = Utils.findRequiredViewAsType(source, R.id.sv_main, "field 'svMain'", ScrollView.class);
    // rightIcon was bound above without a listener; here the surrounding container, not the icon,
    // receives clicks.
    view = Utils.findRequiredView(source, R.id.ll_right_icon, "field 'llRightIcon' and method 'onClick'");
    target.llRightIcon = Utils.castView(view, R.id.ll_right_icon, "field 'llRightIcon'", LinearLayout.class);
    llRightIconView = view;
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
    T target = this.target;
    // A second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.llBackIcon = null;
    target.rightIcon = null;
    target.woIcon = null;
    target.txtPhoto = null;
    target.headRealName = null;
    target.realName = null;
    target.userCode = null;
    target.studentId = null;
    target.grade = null;
    target.subject = null;
    target.mobile = null;
    target.email = null;
    target.corrAddress = null;
    target.commit = null;
    target.svMain = null;
    target.llRightIcon = null;

    // Each listener is an anonymous class that captures target, so removing it stops the views
    // from reaching the activity.
    llBackIconView.setOnClickListener(null);
    llBackIconView = null;
    txtPhotoView.setOnClickListener(null);
    txtPhotoView = null;
    commitView.setOnClickListener(null);
    commitView = null;
    llRightIconView.setOnClickListener(null);
    llRightIconView = null;

    this.target = null;
  }
}
