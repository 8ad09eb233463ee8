/*
 * Connects PinkPackToPhoneActivity's views to its fields and handlers. The constructor looks up
 * each required view in the source tree and stores it on the target. It attaches click listeners
 * to the back and next buttons and a text watcher to the mobile-number field. Views that carry a
 * listener are also kept in this object's own fields, so that unbind can detach exactly those
 * listeners. The object is built once and unbound once; a second unbind throws because target is
 * already null.
 */
package com.lorsatra.app.android.ui.activity.pinkPacket;

import android.text.Editable;
import android.text.TextWatcher;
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

public class PinkPackToPhoneActivity_ViewBinding implements Unbinder {
  private PinkPackToPhoneActivity target;

  private View view7f0a03f9;

  private View view7f0a02f7;

  private TextWatcher view7f0a02f7TextWatcher;

  private View view7f0a0184;

  /**
   * This constructor uses the window's decor view as the root, so the activity's content view must
   * already be set or every required lookup fails.
   */
  public PinkPackToPhoneActivity_ViewBinding(PinkPackToPhoneActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PinkPackToPhoneActivity_ViewBinding(final PinkPackToPhoneActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent; the description string only feeds that error
    // message.
    view = Utils.findRequiredView(source, R.id.img_btn_nav_menu, "field 'mBtnBack' and method 'onBack'");
    target.mBtnBack = Utils.castView(view, R.id.img_btn_nav_menu, "field 'mBtnBack'", ImageButton.class);
    view7f0a03f9 = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks, so a double tap on back does not
    // call onBack twice in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBack(p0);
      }
    });
    target.mTxtHeader = Utils.findRequiredViewAsType(source, R.id.tv_nav_header1, "field 'mTxtHeader'", TextView.class);
    target.mTxtInfo = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'mTxtInfo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.et_mobile, "field 'etMobileNo', method 'changedTextOnEditPhone', and method 'etTextChange'");
    target.etMobileNo = Utils.castView(view, R.id.et_mobile, "field 'etMobileNo'", TextInputEditText.class);
    view7f0a02f7 = view;
    // One watcher drives two handlers: every edit calls changedTextOnEditPhone, and
    // afterTextChanged passes the Editable on as a CharSequence to etTextChange; beforeTextChanged
    // does nothing.
    view7f0a02f7TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        target.changedTextOnEditPhone();
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        target.etTextChange(Utils.castParam(s, "afterTextChanged", 0, "etTextChange", 0, CharSequence.class));
      }
    };
    ((TextView) view).addTextChangedListener(view7f0a02f7TextWatcher);
    target.txtInpLayMobile = Utils.findRequiredViewAsType(source, R.id.txtInpLay_mobile, "field 'txtInpLayMobile'", TextInputLayout.class);
    target.mCcpCountryCodePicker = Utils.findRequiredViewAsType(source, R.id.country_code_picker, "field 'mCcpCountryCodePicker'", CountryCodePicker.class);
    view = Utils.findRequiredView(source, R.id.buttonNext, "field 'mBtnNext' and method 'onNext'");
    target.mBtnNext = Utils.castView(view, R.id.buttonNext, "field 'mBtnNext'", Button.class);
    view7f0a0184 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNext(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PinkPackToPhoneActivity target = this.target;
    // A null target means unbind already ran, so a repeated call fails loudly instead of touching
    // views twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the target's fields lets the views be collected even if the activity object
    // outlives its layout.
    target.mBtnBack = null;
    target.mTxtHeader = null;
    target.mTxtInfo = null;
    target.etMobileNo = null;
    target.txtInpLayMobile = null;
    target.mCcpCountryCodePicker = null;
    target.mBtnNext = null;

    // Listeners are removed before the references are dropped, so the views stop calling into the
    // released activity; the watcher must be the same instance that was added, which is why it was
    // stored.
    view7f0a03f9.setOnClickListener(null);
    view7f0a03f9 = null;
    ((TextView) view7f0a02f7).removeTextChangedListener(view7f0a02f7TextWatcher);
    view7f0a02f7TextWatcher = null;
    view7f0a02f7 = null;
    view7f0a0184.setOnClickListener(null);
    view7f0a0184 = null;
  }
}
