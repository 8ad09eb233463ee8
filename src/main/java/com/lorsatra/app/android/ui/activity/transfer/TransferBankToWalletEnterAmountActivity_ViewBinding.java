/*
 * Binds the enter-amount screen's views to the activity's fields and wires its three listeners.
 * The amount field forwards each finished edit to etTextChange, and the Next button and nav-menu
 * icon both route clicks to onClick through debouncing listeners. The constructor must run once
 * the activity's layout is in place, since each required lookup throws when its id is absent from
 * the source view. unbind reverses every step once and nulls the fields and listeners so the views
 * can be released.
 */
package com.lorsatra.app.android.ui.activity.transfer;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;
import com.lorsatra.app.android.R;

public final class TransferBankToWalletEnterAmountActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null target marks this binding as already released.
   */
  private TransferBankToWalletEnterAmountActivity target;

  /**
   * The amount view and its watcher are kept together so unbind can detach the exact watcher
   * instance that was added.
   */
  private View etAmountView;

  private TextWatcher etAmountTextWatcher;

  private View buttonNextView;

  private View navMenuView;

  public TransferBankToWalletEnterAmountActivity_ViewBinding(
      TransferBankToWalletEnterAmountActivity target) {
    // Searches from the window's decor view, so every bound id must be in the activity's current
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public TransferBankToWalletEnterAmountActivity_ViewBinding(
      final TransferBankToWalletEnterAmountActivity target, View source) {
    this.target = target;

    View view;
    target.bankImg = Utils.findRequiredViewAsType(source, R.id.img_user_image, "field 'bankImg'", ImageView.class);
    // One lookup serves both the etAmount field and the watcher; the description string is the
    // text reported if the id is missing.
    view = Utils.findRequiredView(source, R.id.editTextAmount, "field 'etAmount' and method 'etTextChange'");
    target.etAmount = Utils.castView(view, R.id.editTextAmount, "field 'etAmount'", TextInputEditText.class);
    etAmountView = view;
    // Only afterTextChanged forwards, so etTextChange receives the full text once per edit and the
    // other two callbacks do nothing.
    etAmountTextWatcher = new TextWatcher() {
      @Override
      public void afterTextChanged(Editable p0) {
        // castParam passes the Editable on as the CharSequence parameter that etTextChange takes.
        target.etTextChange(Utils.castParam(p0, "afterTextChanged", 0, "etTextChange", 0, CharSequence.class));
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }
    };
    ((TextView) view).addTextChangedListener(etAmountTextWatcher);
    target.etRemarks = Utils.findRequiredViewAsType(source, R.id.editTextRemark, "field 'etRemarks'", TextInputEditText.class);
    target.tvCurrency = Utils.findRequiredViewAsType(source, R.id.materialTextViewCurrency, "field 'tvCurrency'", MaterialTextView.class);
    view = Utils.findRequiredView(source, R.id.buttonNext, "field 'btnNxt' and method 'onClick'");
    target.btnNxt = Utils.castView(view, R.id.buttonNext, "field 'btnNxt'", Button.class);
    buttonNextView = view;
    // A debouncing listener ignores clicks that come in quick succession, so a double tap on Next
    // reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvBankName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvBankName'", TextView.class);
    target.tvAccountNumberLabel = Utils.findRequiredViewAsType(source, R.id.textViewAccountNumberLabel, "field 'tvAccountNumberLabel'", MaterialTextView.class);
    target.tvAccountNumber = Utils.findRequiredViewAsType(source, R.id.textViewAccountNumber, "field 'tvAccountNumber'", MaterialTextView.class);
    // The nav-menu icon is bound only for its click, with no field on the activity.
    view = Utils.findRequiredView(source, R.id.img_btn_nav_menu, "method 'onClick'");
    navMenuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TransferBankToWalletEnterAmountActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bankImg = null;
    target.etAmount = null;
    target.etRemarks = null;
    target.tvCurrency = null;
    target.btnNxt = null;
    target.tvBankName = null;
    target.tvAccountNumberLabel = null;
    target.tvAccountNumber = null;

    ((TextView) etAmountView).removeTextChangedListener(etAmountTextWatcher);
    etAmountTextWatcher = null;
    etAmountView = null;

    buttonNextView.setOnClickListener(null);
    buttonNextView = null;

    navMenuView.setOnClickListener(null);
    navMenuView = null;
  }
}
