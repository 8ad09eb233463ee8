/*
 * Connects ToWalletOtpActivity's annotated view fields and click handler to the views of its
 * layout, and releases them again. The constructor looks up each required view by id, casts it to
 * the field's type and assigns it to the target. For the back, resend and Next views it installs a
 * debouncing listener that forwards to the activity's onClick. unbind clears the fields and
 * listeners, and it can run only once per binding.
 */
package com.lorsatra.app.android.ui.activity.transfer.acledaBank;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorsatra.app.android.R;

public final class ToWalletOtpActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which also serves as the marker that the bindings are already cleared.
   */
  private ToWalletOtpActivity target;

  /**
   * The three clickable views are kept here so unbind can detach their listeners after the
   * target's fields are cleared.
   */
  private View view7f0a03f9;

  private View view7f0a018a;

  private View view7f0a0184;

  public ToWalletOtpActivity_ViewBinding(ToWalletOtpActivity target) {
    // With no explicit root, the views are looked up from the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public ToWalletOtpActivity_ViewBinding(final ToWalletOtpActivity target, View source) {
    this.target = target;

    View view;
    // The description names both the field and the handler, so a missing view fails with a message
    // about what needed it.
    view = Utils.findRequiredView(source, R.id.img_btn_nav_menu, "field 'imgBtnNavBack' and method 'onClick'");
    target.imgBtnNavBack = Utils.castView(view, R.id.img_btn_nav_menu, "field 'imgBtnNavBack'", ImageButton.class);
    view7f0a03f9 = view;
    // Debouncing drops rapid repeat clicks, and the forwarded view lets onClick choose the action
    // by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvNavHeader1 = Utils.findRequiredViewAsType(source, R.id.tv_nav_header1, "field 'tvNavHeader1'", TextView.class);
    target.imgBtnNavClose = Utils.findRequiredViewAsType(source, R.id.img_btn_nav_notification, "field 'imgBtnNavClose'", ImageButton.class);
    target.etPin1 = Utils.findRequiredViewAsType(source, R.id.et_otp, "field 'etPin1'", EditText.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.textTitle, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.buttonResend, "field 'btnResend' and method 'onClick'");
    target.btnResend = Utils.castView(view, R.id.buttonResend, "field 'btnResend'", Button.class);
    view7f0a018a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.textViewCountDown = Utils.findRequiredViewAsType(source, R.id.tv_countdown, "field 'textViewCountDown'", AppCompatTextView.class);
    target.tv_verifymsg = Utils.findRequiredViewAsType(source, R.id.textViewLabel, "field 'tv_verifymsg'", TextView.class);
    view = Utils.findRequiredView(source, R.id.buttonNext, "field 'btnNext' and method 'onClick'");
    target.btnNext = Utils.castView(view, R.id.buttonNext, "field 'btnNext'", Button.class);
    view7f0a0184 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ToWalletOtpActivity target = this.target;
    // A second call throws instead of running again on views it has already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBtnNavBack = null;
    target.tvNavHeader1 = null;
    target.imgBtnNavClose = null;
    target.etPin1 = null;
    target.tvTitle = null;
    target.btnResend = null;
    target.textViewCountDown = null;
    target.tv_verifymsg = null;
    target.btnNext = null;

    // Detaching the listeners drops their references to the target activity.
    view7f0a03f9.setOnClickListener(null);
    view7f0a03f9 = null;
    view7f0a018a.setOnClickListener(null);
    view7f0a018a = null;
    view7f0a0184.setOnClickListener(null);
    view7f0a0184 = null;
  }
}
