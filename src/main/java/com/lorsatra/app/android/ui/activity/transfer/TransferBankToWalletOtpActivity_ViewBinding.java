/*
 * Connects the OTP screen's views to the activity's fields and sends clicks on the back icon, Next
 * and Resend to onClick, each through a debouncing listener. unbind clears the fields and the
 * three listeners, and throws if it is called a second time.
 */
package com.lorsatra.app.android.ui.activity.transfer;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorsatra.app.android.R;

public final class TransferBankToWalletOtpActivity_ViewBinding implements Unbinder {
  private TransferBankToWalletOtpActivity target;

  /**
   * These three views are kept only so unbind can remove their click listeners.
   */
  private View navMenuView;

  private View buttonNextView;

  private View buttonResendView;

  public TransferBankToWalletOtpActivity_ViewBinding(TransferBankToWalletOtpActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TransferBankToWalletOtpActivity_ViewBinding(final TransferBankToWalletOtpActivity target,
      View source) {
    this.target = target;

    View view;
    // The back icon is both a field on the activity and a click target, so one lookup serves both.
    view = Utils.findRequiredView(source, R.id.img_btn_nav_menu, "field 'imgBtnNavBack' and method 'onClick'");
    target.imgBtnNavBack = Utils.castView(view, R.id.img_btn_nav_menu, "field 'imgBtnNavBack'", ImageButton.class);
    navMenuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvNavHeader1 = Utils.findRequiredViewAsType(source, R.id.tv_nav_header1, "field 'tvNavHeader1'", TextView.class);
    target.imgBtnNavClose = Utils.findRequiredViewAsType(source, R.id.img_btn_nav_notification, "field 'imgBtnNavClose'", ImageButton.class);
    target.etPin1 = Utils.findRequiredViewAsType(source, R.id.editTextPin1, "field 'etPin1'", EditText.class);
    target.mPinHiddenEditText = Utils.findRequiredViewAsType(source, R.id.pin_hidden_edit_text, "field 'mPinHiddenEditText'", EditText.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.textTitle, "field 'tvTitle'", TextView.class);
    // Next and Resend are bound only for clicks, with no fields on the activity; onClick tells
    // them apart by view id.
    view = Utils.findRequiredView(source, R.id.buttonNext, "method 'onClick'");
    buttonNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.buttonResend, "method 'onClick'");
    buttonResendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TransferBankToWalletOtpActivity target = this.target;
    // A null target means unbind already ran, so a repeat call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBtnNavBack = null;
    target.tvNavHeader1 = null;
    target.imgBtnNavClose = null;
    target.etPin1 = null;
    target.mPinHiddenEditText = null;
    target.tvTitle = null;

    // Clearing the listeners drops their references to the activity held through target.
    navMenuView.setOnClickListener(null);
    navMenuView = null;

    buttonNextView.setOnClickListener(null);
    buttonNextView = null;

    buttonResendView.setOnClickListener(null);
    buttonResendView = null;
  }
}
