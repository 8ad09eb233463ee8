/*
 * Connects UpdateWalletAddIdTypeActivity's annotated fields to views found under a root view, and
 * routes clicks on nine of those views to the activity's single onClick method. Each clickable
 * view is also kept in a field of its own, so unbind can detach its listener after the target's
 * fields have been cleared. unbind nulls all eleven bound fields on the target, and a second call
 * throws because target has already been set to null.
 */
package com.lorsatra.app.android.ui.activity.wallet;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;
import com.lorsatra.app.android.R;

public final class UpdateWalletAddIdTypeActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only while bound, so it also serves as the flag that unbind checks.
   */
  private UpdateWalletAddIdTypeActivity target;

  /**
   * The fields of this kind hold the clickable views; they are private to the binding and survive
   * the nulling of the target's fields, so unbind can remove each listener.
   */
  private View view7f090131;

  private View view7f090126;

  private View view7f0900de;

  private View view7f09012c;

  private View view7f090117;

  private View view7f090115;

  private View view7f090130;

  private View view7f090b51;

  private View view7f090b54;

  public UpdateWalletAddIdTypeActivity_ViewBinding(UpdateWalletAddIdTypeActivity target) {
    // Uses the window's decor view as the root, so it works only after the activity's content view
    // has been set; otherwise the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public UpdateWalletAddIdTypeActivity_ViewBinding(final UpdateWalletAddIdTypeActivity target,
      View source) {
    this.target = target;

    View view;
    // The description string is used only in the exception message if the id is not found under
    // the root view or has the wrong type.
    view = Utils.findRequiredView(source, R.id.img_btn_nav_menu, "field 'imgBtnNavBack' and method 'onClick'");
    // castView checks that the found view really is an ImageButton before assigning it, naming the
    // field in the error if it is not.
    target.imgBtnNavBack = Utils.castView(view, R.id.img_btn_nav_menu, "field 'imgBtnNavBack'", ImageButton.class);
    view7f090b51 = view;
    // DebouncingOnClickListener ignores further clicks until the reset posted after the previous
    // click has run on the main thread, so a rapid double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views with no click handling are looked up and cast in one step, and no reference to them is
    // kept here.
    target.tvNavHeader1 = Utils.findRequiredViewAsType(source, R.id.tv_nav_header1, "field 'tvNavHeader1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_btn_nav_notification, "field 'imgBtnNavClose' and method 'onClick'");
    target.imgBtnNavClose = Utils.castView(view, R.id.img_btn_nav_notification, "field 'imgBtnNavClose'", ImageButton.class);
    view7f090b54 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The number field is bound but gets no listener; the activity reads its text directly.
    target.inputEditTextIdType = Utils.findRequiredViewAsType(source, R.id.tv_imp_et_id_type, "field 'inputEditTextIdType'", TextInputEditText.class);
    view = Utils.findRequiredView(source, R.id.btn_nid, "field 'btnNid' and method 'onClick'");
    target.btnNid = Utils.castView(view, R.id.btn_nid, "field 'btnNid'", Button.class);
    view7f090131 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_drive_license, "field 'btnDriveLicense' and method 'onClick'");
    target.btnDriveLicense = Utils.castView(view, R.id.btn_drive_license, "field 'btnDriveLicense'", Button.class);
    view7f090126 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_passport, "field 'btnPassport' and method 'onClick'");
    target.btnPassport = Utils.castView(view, R.id.btn_passport, "field 'btnPassport'", Button.class);
    view7f0900de = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_monk, "field 'btnMonk' and method 'onClick'");
    target.btnMonk = Utils.castView(view, R.id.btn_monk, "field 'btnMonk'", Button.class);
    view7f09012c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_military, "field 'btnMilitary' and method 'onClick'");
    target.btnMilitary = Utils.castView(view, R.id.btn_military, "field 'btnMilitary'", Button.class);
    view7f090117 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_stamped, "field 'btnStamped' and method 'onClick'");
    target.btnStamped = Utils.castView(view, R.id.btn_stamped, "field 'btnStamped'", Button.class);
    view7f090115 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Next is wired the same way as the type buttons; its enabled state is managed by the activity
    // through ButtonStyle.
    view = Utils.findRequiredView(source, R.id.buttonNext, "field 'buttonNext' and method 'onClick'");
    target.buttonNext = Utils.castView(view, R.id.buttonNext, "field 'buttonNext'", Button.class);
    view7f090130 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copies the target into a local first, so the field can be cleared before the target's views
    // are released.
    UpdateWalletAddIdTypeActivity target = this.target;
    // Makes a double unbind fail loudly instead of dereferencing views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the target's view fields lets the views be collected even if the activity object
    // outlives its layout.
    target.imgBtnNavBack = null;
    target.tvNavHeader1 = null;
    target.imgBtnNavClose = null;
    target.inputEditTextIdType = null;
    target.btnNid = null;
    target.btnDriveLicense = null;
    target.btnPassport = null;
    target.btnMonk = null;
    target.btnMilitary = null;
    target.btnStamped = null;
    target.buttonNext = null;

    // Each listener holds the target, so it is detached before the view reference is dropped.
    view7f090b51.setOnClickListener(null);
    view7f090b51 = null;
    view7f090b54.setOnClickListener(null);
    view7f090b54 = null;
    view7f090131.setOnClickListener(null);
    view7f090131 = null;
    view7f090126.setOnClickListener(null);
    view7f090126 = null;
    view7f0900de.setOnClickListener(null);
    view7f0900de = null;
    view7f09012c.setOnClickListener(null);
    view7f09012c = null;
    view7f090117.setOnClickListener(null);
    view7f090117 = null;
    view7f090115.setOnClickListener(null);
    view7f090115 = null;
    view7f090130.setOnClickListener(null);
    view7f090130 = null;
  }
}
