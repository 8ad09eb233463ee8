/*
 * Connects LoginOtpConfirmActivity's fields to its layout views and wires three callbacks. The nav
 * back button goes to onBackClick, the Next button to onNextClick, and each change to the hidden
 * PIN field's text goes to etTextChange. The four visible PIN boxes are only bound; in this
 * binding only the hidden field is watched. The watcher instance is stored so unbind can remove
 * that exact listener, and unbind may run only once.
 */
package com.lorsatra.app.android.ui.activity.account;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorsatra.app.android.R;

public final class LoginOtpConfirmActivity_ViewBinding implements Unbinder {
  private LoginOtpConfirmActivity target;

  private View view7f0a03f9;

  /**
   * The same watcher object must be passed to removeTextChangedListener in unbind, so it is kept
   * in a field.
   */
  private TextWatcher view7f0a0636TextWatcher;

  private View view7f0a0636;

  private View view7f0a0184;

  public LoginOtpConfirmActivity_ViewBinding(LoginOtpConfirmActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LoginOtpConfirmActivity_ViewBinding(final LoginOtpConfirmActivity target, View source) {
    this.target = target;

    View view;
    // Looked up as a plain view first so the view can be kept for listener removal before the cast
    // to the field's type.
    view = Utils.findRequiredView(source, R.id.img_btn_nav_menu, "field 'imgBtnNavBack' and method 'onBackClick'");
    target.imgBtnNavBack = Utils.castView(view, R.id.img_btn_nav_menu, "field 'imgBtnNavBack'", ImageButton.class);
    view7f0a03f9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick();
      }
    });
    target.tvNavHeader1 = Utils.findRequiredViewAsType(source, R.id.tv_nav_header1, "field 'tvNavHeader1'", TextView.class);
    // Bound to the nav notification id; no click handling is attached to it here.
    target.imgBtnNavClose = Utils.findRequiredViewAsType(source, R.id.img_btn_nav_notification, "field 'imgBtnNavClose'", ImageButton.class);
    target.etPin1 = Utils.findRequiredViewAsType(source, R.id.editTextPin1, "field 'etPin1'", EditText.class);
    target.etPin2 = Utils.findRequiredViewAsType(source, R.id.editTextPin2, "field 'etPin2'", EditText.class);
    target.etPin3 = Utils.findRequiredViewAsType(source, R.id.editTextPin3, "field 'etPin3'", EditText.class);
    target.etPin4 = Utils.findRequiredViewAsType(source, R.id.editTextPin4, "field 'etPin4'", EditText.class);
    // Found and cast in two steps so the raw view stays available for removing the watcher.
    view = Utils.findRequiredView(source, R.id.pin_hidden_edit_text, "field 'mPinHiddenEditText' and method 'etTextChange'");
    target.mPinHiddenEditText = Utils.castView(view, R.id.pin_hidden_edit_text, "field 'mPinHiddenEditText'", EditText.class);
    view7f0a0636 = view;
    // Only afterTextChanged forwards, passing the whole current text after each edit, e.g. typing
    // a third digit delivers "123".
    view7f0a0636TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        // castParam turns the Editable argument into the CharSequence that etTextChange takes.
        target.etTextChange(Utils.castParam(p0, "afterTextChanged", 0, "etTextChange", 0, CharSequence.class));
      }
    };
    ((TextView) view).addTextChangedListener(view7f0a0636TextWatcher);
    // Next is bound the same way as the back button, with a debouncing click listener.
    view = Utils.findRequiredView(source, R.id.buttonNext, "field 'btnNxt' and method 'onNextClick'");
    target.btnNxt = Utils.castView(view, R.id.buttonNext, "field 'btnNxt'", Button.class);
    view7f0a0184 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNextClick();
      }
    });
    target.tvResendText = Utils.findRequiredViewAsType(source, R.id.tvResendTxt, "field 'tvResendText'", TextView.class);
    target.tvCounting = Utils.findRequiredViewAsType(source, R.id.tvResendCounting, "field 'tvCounting'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.textDesc, "field 'tvDesc'", TextView.class);
  }

  @Override
  public void unbind() {
    LoginOtpConfirmActivity target = this.target;
    // A second call throws instead of running on already-cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBtnNavBack = null;
    target.tvNavHeader1 = null;
    target.imgBtnNavClose = null;
    target.etPin1 = null;
    target.etPin2 = null;
    target.etPin3 = null;
    target.etPin4 = null;
    target.mPinHiddenEditText = null;
    target.btnNxt = null;
    target.tvResendText = null;
    target.tvCounting = null;
    target.tvDesc = null;

    view7f0a03f9.setOnClickListener(null);
    view7f0a03f9 = null;
    ((TextView) view7f0a0636).removeTextChangedListener(view7f0a0636TextWatcher);
    view7f0a0636TextWatcher = null;
    view7f0a0636 = null;
    view7f0a0184.setOnClickListener(null);
    view7f0a0184 = null;
  }
}
