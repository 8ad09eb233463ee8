/*
 * Binds the add-bank-account screen's views to fields of an AddBankAccountNoActivity and forwards
 * its events. Taps on the close button and on the Next button both go to the one onClick method.
 * Each change to the account number field goes to etTextChange1. The constructor sets everything
 * up in one pass, and unbind detaches the listeners and clears the fields, once per instance.
 */
package com.lorsatra.app.android.ui.activity.transfer;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.lorsatra.app.android.R;

public final class AddBankAccountNoActivity_ViewBinding implements Unbinder {
  private AddBankAccountNoActivity target;

  private View view7f0a0395;

  private View view7f0a0190;

  private View view7f0a082d;

  private TextWatcher view7f0a082dTextWatcher;

  public AddBankAccountNoActivity_ViewBinding(AddBankAccountNoActivity target) {
    // The decor view is the lookup root, so the activity's content view must be in place first.
    this(target, target.getWindow().getDecorView());
  }

  public AddBankAccountNoActivity_ViewBinding(final AddBankAccountNoActivity target, View source) {
    this.target = target;

    View view;
    // The bank image and bank name are bound to ids named for a user image and user name; they are
    // assigned to fields but get no listener.
    target.imgBank = Utils.findRequiredViewAsType(source, R.id.img_user_image, "field 'imgBank'", ImageView.class);
    // The close button and Next both call onClick with the tapped view, which is the only thing
    // onClick can use to tell which button was pressed.
    view = Utils.findRequiredView(source, R.id.img_btn_nav_close, "field 'imgBtnClose' and method 'onClick'");
    target.imgBtnClose = Utils.castView(view, R.id.img_btn_nav_close, "field 'imgBtnClose'", ImageButton.class);
    view7f0a0395 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.buttonNext, "field 'btnNxt' and method 'onClick'");
    target.btnNxt = Utils.castView(view, R.id.buttonNext, "field 'btnNxt'", Button.class);
    view7f0a0190 = view;
    // Each debouncing listener drops rapid repeat taps, which keeps Next from running twice for
    // one gesture.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.txtInpLayAccountNo = Utils.findRequiredViewAsType(source, R.id.txt_input_acc_num, "field 'txtInpLayAccountNo'", TextInputLayout.class);
    // The description names etTextChange1, so a missing view reports both the field and the text
    // handler that need it.
    view = Utils.findRequiredView(source, R.id.txt_input_acc_et_num, "field 'etAccountNo' and method 'etTextChange1'");
    target.etAccountNo = Utils.castView(view, R.id.txt_input_acc_et_num, "field 'etAccountNo'", TextInputEditText.class);
    view7f0a082d = view;
    // Only afterTextChanged forwards; the before and on callbacks stay empty, so etTextChange1
    // sees the text after each edit is applied.
    view7f0a082dTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        // Editable implements CharSequence, so the cast succeeds and the handler gets the field's
        // live contents.
        target.etTextChange1(Utils.castParam(p0, "afterTextChanged", 0, "etTextChange1", 0, CharSequence.class));
      }
    };
    ((TextView) view).addTextChangedListener(view7f0a082dTextWatcher);
    target.tvBankName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvBankName'", TextView.class);
  }

  @Override
  public void unbind() {
    AddBankAccountNoActivity target = this.target;
    // Clearing target before anything else makes a repeated unbind throw rather than act twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBank = null;
    target.imgBtnClose = null;
    target.btnNxt = null;
    target.txtInpLayAccountNo = null;
    target.etAccountNo = null;
    target.tvBankName = null;

    // Removing the listeners stops late clicks or edits from reaching the activity after unbind.
    view7f0a0395.setOnClickListener(null);
    view7f0a0395 = null;
    view7f0a0190.setOnClickListener(null);
    view7f0a0190 = null;
    ((TextView)view7f0a082d).removeTextChangedListener(view7f0a082dTextWatcher);
    view7f0a082dTextWatcher = null;
    view7f0a082d = null;
  }
}
