/*
 * Connects the activity's annotated fields to views found by id inside a source view. It also
 * wires the back and Next buttons to onBackClick and onClick through debouncing listeners, and
 * unbind undoes all of this.
 */
package com.lorsatra.app.android.ui.activity.account;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.hbb20.CountryCodePicker;
import com.lorsatra.app.android.R;

public final class RegisterMobileNumberActivity_ViewBinding implements Unbinder {
  /**
   * The two click views are kept so unbind can remove their listeners.
   */
  private RegisterMobileNumberActivity target;
  private View btnBackView;
  private View btnNxtView;

  @UiThread
  public RegisterMobileNumberActivity_ViewBinding(
      RegisterMobileNumberActivity target) {
    // Uses the window's decor view as the source, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
    }

  @UiThread
  public RegisterMobileNumberActivity_ViewBinding(final RegisterMobileNumberActivity target,
      View source) {
    this.target = target;
    View view;
    // Fails with this description if the id is absent from the layout, naming both the field and
    // the method it feeds.
    view = Utils.findRequiredView(source, R.id.btnBack, "field 'btnBack' and method 'onBackClick'");
    target.btnBack = Utils.castView(view, R.id.btnBack, "field 'btnBack'", ImageButton.class);
    btnBackView = view;
    // DebouncingOnClickListener suppresses repeated clicks that arrive in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick();
      }
    });
    target.etMobileNo = Utils.findRequiredViewAsType(source, R.id.et_mobile, "field 'etMobileNo'", TextInputEditText.class);
    target.txtInpLayMobile = Utils.findRequiredViewAsType(source, R.id.txtInpLay_mobile, "field 'txtInpLayMobile'", TextInputLayout.class);
    target.ccpGetNumber = Utils.findRequiredViewAsType(source, R.id.country_code_picker, "field 'ccpGetNumber'", CountryCodePicker.class);
    target.textView = Utils.findRequiredViewAsType(source, R.id.textViewAcceptTerms, "field 'textView'", TextView.class);
    target.checkboxTerms = Utils.findRequiredViewAsType(source, R.id.checkboxTerms, "field 'checkboxTerms'", CheckBox.class);
    target.tvAlreadyAccount = Utils.findRequiredViewAsType(source, R.id.tvAlreadyAccount, "field 'tvAlreadyAccount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.buttonNext, "field 'btnNxt' and method 'onClick'");
    target.btnNxt = Utils.castView(view, R.id.buttonNext, "field 'btnNxt'", Button.class);
    btnNxtView = view;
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
    RegisterMobileNumberActivity target = this.target;
    // Unbinding twice throws, because the first call clears the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnBack = null;
    target.etMobileNo = null;
    target.txtInpLayMobile = null;
    target.ccpGetNumber = null;
    target.textView = null;
    target.checkboxTerms = null;
    target.tvAlreadyAccount = null;
    target.btnNxt = null;

    // Removing the listeners stops the views from holding references to the activity after
    // unbinding.
    btnBackView.setOnClickListener(null);
    btnBackView = null;
    btnNxtView.setOnClickListener(null);
    btnNxtView = null;
  }
}
