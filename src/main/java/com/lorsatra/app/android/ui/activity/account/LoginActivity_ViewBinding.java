/*
 * Connects LoginActivity's bound fields to views in its layout and routes the back and Next
 * buttons to onBackClick and onNextClick through debouncing click listeners. Each view is looked
 * up as required, so construction needs the layout already in place. unbind clears the fields and
 * listeners and may run only once.
 */
package com.lorsatra.app.android.ui.activity.account;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.hbb20.CountryCodePicker;
import com.lorsatra.app.android.R;

public final class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run, which marks the bindings as released.
   */
  private LoginActivity target;

  /**
   * Held so unbind can detach the back button's click listener.
   */
  private View view7f0a00eb;

  /**
   * Held so unbind can detach the Next button's click listener.
   */
  private View view7f0a0184;

  public LoginActivity_ViewBinding(LoginActivity target) {
    // Uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // The description text appears in the exception thrown if the view is missing or has the wrong
    // type.
    view = Utils.findRequiredView(source, R.id.btnBack, "field 'btnBack' and method 'onBackClick'");
    target.btnBack = Utils.castView(view, R.id.btnBack, "field 'btnBack'", ImageButton.class);
    view7f0a00eb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick();
      }
    });
    target.etMobileNo = Utils.findRequiredViewAsType(source, R.id.et_mobile, "field 'etMobileNo'", TextInputEditText.class);
    target.txtInpLayMobile = Utils.findRequiredViewAsType(source, R.id.txtInpLay_mobile, "field 'txtInpLayMobile'", TextInputLayout.class);
    target.ccpGetNumber = Utils.findRequiredViewAsType(source, R.id.country_code_picker, "field 'ccpGetNumber'", CountryCodePicker.class);
    target.tvNoAccountYet = Utils.findRequiredViewAsType(source, R.id.tvNoAccountYet, "field 'tvNoAccountYet'", TextView.class);
    view = Utils.findRequiredView(source, R.id.buttonNext, "field 'btnNxt' and method 'onNextClick'");
    target.btnNxt = Utils.castView(view, R.id.buttonNext, "field 'btnNxt'", Button.class);
    view7f0a0184 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNextClick();
      }
    });
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // A second call throws instead of running on already-cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnBack = null;
    target.etMobileNo = null;
    target.txtInpLayMobile = null;
    target.ccpGetNumber = null;
    target.tvNoAccountYet = null;
    target.btnNxt = null;

    // Removing the listeners drops the callbacks that reference the activity.
    view7f0a00eb.setOnClickListener(null);
    view7f0a00eb = null;
    view7f0a0184.setOnClickListener(null);
    view7f0a0184 = null;
  }
}
