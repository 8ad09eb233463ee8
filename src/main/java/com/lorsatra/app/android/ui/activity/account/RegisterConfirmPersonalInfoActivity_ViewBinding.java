/*
 * Copies the views of the confirm-personal-info layout into RegisterConfirmPersonalInfoActivity's
 * fields. The constructor looks up each view by id under a root view and stores it on the
 * activity. unbind nulls those fields again, and a second call to unbind throws. No listeners are
 * attached, so this binding only assigns fields and clears them.
 */
package com.lorsatra.app.android.ui.activity.account;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.lorsatra.app.android.R;

public final class RegisterConfirmPersonalInfoActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled; it is set to null by unbind, which is how a repeated
   * unbind is detected.
   */
  private RegisterConfirmPersonalInfoActivity target;

  /**
   * Uses the window's decor view as the root, so the activity's content view must already be set
   * or the lookups below fail.
   */
  public RegisterConfirmPersonalInfoActivity_ViewBinding(RegisterConfirmPersonalInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RegisterConfirmPersonalInfoActivity_ViewBinding(RegisterConfirmPersonalInfoActivity target,
      View source) {
    this.target = target;

    // Each required lookup throws if the id is absent or the view has another type. Field names do
    // not follow the ids: imgBtnNavBack is found under img_btn_nav_menu, imgBtnNavClose under
    // img_btn_nav_notification, btnYes under buttonNext and btnNo under buttonCancel.
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.txt_input_et_phone, "field 'etPhone'", TextInputEditText.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.txt_input_et_name, "field 'etName'", TextInputEditText.class);
    target.etGender = Utils.findRequiredViewAsType(source, R.id.txt_input_et_gender, "field 'etGender'", TextInputEditText.class);
    target.etDob = Utils.findRequiredViewAsType(source, R.id.txt_input_et_dob, "field 'etDob'", TextInputEditText.class);
    target.ltCode = Utils.findRequiredViewAsType(source, R.id.txt_input_code, "field 'ltCode'", TextInputLayout.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.txt_input_et_code, "field 'etCode'", TextInputEditText.class);
    target.imgBtnNavBack = Utils.findRequiredViewAsType(source, R.id.img_btn_nav_menu, "field 'imgBtnNavBack'", ImageButton.class);
    target.tvNavHeader1 = Utils.findRequiredViewAsType(source, R.id.tv_nav_header1, "field 'tvNavHeader1'", TextView.class);
    target.imgBtnNavClose = Utils.findRequiredViewAsType(source, R.id.img_btn_nav_notification, "field 'imgBtnNavClose'", ImageButton.class);
    target.btnYes = Utils.findRequiredViewAsType(source, R.id.buttonNext, "field 'btnYes'", Button.class);
    target.btnNo = Utils.findRequiredViewAsType(source, R.id.buttonCancel, "field 'btnNo'", Button.class);
  }

  @Override
  public void unbind() {
    RegisterConfirmPersonalInfoActivity target = this.target;
    // The target is cleared before the fields, so any later call reaches this throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etPhone = null;
    target.etName = null;
    target.etGender = null;
    target.etDob = null;
    target.ltCode = null;
    target.etCode = null;
    target.imgBtnNavBack = null;
    target.tvNavHeader1 = null;
    target.imgBtnNavClose = null;
    target.btnYes = null;
    target.btnNo = null;
  }
}
