/*
 * Binds EnterPhoneNumberActivity's fields to its layout and wires three events: back-button clicks
 * to onBack, Next clicks to onNext, and edits of the mobile field to changedTextOnEditPhone and
 * etTextChange. Each view that gets a listener is kept in a field so unbind can detach exactly
 * what was attached. unbind nulls the activity's fields, removes the click listeners and the text
 * watcher, and throws if called twice.
 */
package com.lorsatra.app.android.ui.activity.friends.addFriend.addFriendByPhoneNo;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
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

public final class EnterPhoneNumberActivity_ViewBinding implements Unbinder {
  private EnterPhoneNumberActivity target;

  private View view7f0a03f9;

  /**
   * Held so unbind can remove this same watcher; removeTextChangedListener needs the instance that
   * was added.
   */
  private TextWatcher view7f0a02f7TextWatcher;

  private View view7f0a02f7;

  private View view7f0a0184;

  @UiThread
  public EnterPhoneNumberActivity_ViewBinding(EnterPhoneNumberActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EnterPhoneNumberActivity_ViewBinding(final EnterPhoneNumberActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.img_btn_nav_menu, "field 'mBtnBack' and method 'onBack'");
    target.mBtnBack = Utils.castView(view, R.id.img_btn_nav_menu, "field 'mBtnBack'", ImageButton.class);
    view7f0a03f9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBack(p0);
      }
    });
    target.mTxtHeader = Utils.findRequiredViewAsType(source, R.id.tv_nav_header1, "field 'mTxtHeader'", TextView.class);
    // The lookup message names the field and both methods, so a missing view reports every binding
    // that depends on it.
    view = Utils.findRequiredView(source, R.id.et_mobile, "field 'etMobileNo', method 'changedTextOnEditPhone', and method 'etTextChange'");
    target.etMobileNo = Utils.castView(view, R.id.et_mobile, "field 'etMobileNo'", TextInputEditText.class);
    view7f0a02f7 = view;
    // One watcher serves both annotated methods. onTextChanged clears errors during the edit, and
    // afterTextChanged re-checks the Next button once the text is final.
    view7f0a02f7TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.changedTextOnEditPhone();
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        // The Editable is cast to the CharSequence that etTextChange expects; castParam names the
        // method and parameter if the cast fails.
        target.etTextChange(Utils.castParam(p0, "afterTextChanged", 0, "etTextChange", 0, CharSequence.class));
      }
    };
    ((TextView) view).addTextChangedListener(view7f0a02f7TextWatcher);
    target.txtInpLayMobile = Utils.findRequiredViewAsType(source, R.id.txtInpLay_mobile, "field 'txtInpLayMobile'", TextInputLayout.class);
    target.mCcpCountryCodePicker = Utils.findRequiredViewAsType(source, R.id.country_code_picker, "field 'mCcpCountryCodePicker'", CountryCodePicker.class);
    view = Utils.findRequiredView(source, R.id.buttonNext, "field 'mBtnNext' and method 'onNext'");
    target.mBtnNext = Utils.castView(view, R.id.buttonNext, "field 'mBtnNext'", Button.class);
    view7f0a0184 = view;
    // Filters rapid repeat taps before calling onNext, which starts the number lookup.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNext(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EnterPhoneNumberActivity target = this.target;
    // A second unbind throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBtnBack = null;
    target.mTxtHeader = null;
    target.etMobileNo = null;
    target.txtInpLayMobile = null;
    target.mCcpCountryCodePicker = null;
    target.mBtnNext = null;

    view7f0a03f9.setOnClickListener(null);
    view7f0a03f9 = null;
    ((TextView) view7f0a02f7).removeTextChangedListener(view7f0a02f7TextWatcher);
    view7f0a02f7TextWatcher = null;
    view7f0a02f7 = null;
    view7f0a0184.setOnClickListener(null);
    view7f0a0184 = null;
  }
}
