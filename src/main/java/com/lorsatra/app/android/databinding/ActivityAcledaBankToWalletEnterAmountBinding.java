/*
 * Binds the views of layout activity_acleda_bank_to_wallet_enter_amount to typed final fields so
 * callers reach them without repeated lookups. Callers either inflate, which builds the tree from
 * that layout and hands its root to bind, or call bind on a tree that is already inflated. bind
 * resolves every field in a fixed order and either returns a fully populated instance or throws,
 * so no instance ever holds a missing view. The nested navigation layout is exposed as its own
 * ContentCustomNavAccentBinding rather than as a raw view.
 */
package com.lorsatra.app.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.lorsatra.app.android.R;
import com.lorsatra.app.android.widget.WalletsRecyclerView;

public final class ActivityAcledaBankToWalletEnterAmountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonNext;

  @NonNull
  public final ConstraintLayout constLayQrTop;

  @NonNull
  public final EditText etAmount;

  /**
   * Holds the binding for the nested layout found under lay_main_nav, so its inner views are
   * reached through this object, not through a plain View.
   */
  @NonNull
  public final ContentCustomNavAccentBinding layMainNav;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final WalletsRecyclerView rvWallets;

  @NonNull
  public final TextView tvLabelSelectPayment;

  @NonNull
  public final TextView txtCurrency;

  @NonNull
  public final TextInputLayout txtInputLastName;

  @NonNull
  public final TextInputLayout txtInputRemark;

  @NonNull
  public final TextInputEditText txtRemarks;

  /**
   * Private, so instances come only from bind, which reaches this call only after every lookup
   * returned non-null.
   */
  private ActivityAcledaBankToWalletEnterAmountBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonNext, @NonNull ConstraintLayout constLayQrTop,
      @NonNull EditText etAmount, @NonNull ContentCustomNavAccentBinding layMainNav,
      @NonNull RelativeLayout relativeLayout, @NonNull WalletsRecyclerView rvWallets,
      @NonNull TextView tvLabelSelectPayment, @NonNull TextView txtCurrency,
      @NonNull TextInputLayout txtInputLastName, @NonNull TextInputLayout txtInputRemark,
      @NonNull TextInputEditText txtRemarks) {
    this.rootView = rootView;
    this.buttonNext = buttonNext;
    this.constLayQrTop = constLayQrTop;
    this.etAmount = etAmount;
    this.layMainNav = layMainNav;
    this.relativeLayout = relativeLayout;
    this.rvWallets = rvWallets;
    this.tvLabelSelectPayment = tvLabelSelectPayment;
    this.txtCurrency = txtCurrency;
    this.txtInputLastName = txtInputLastName;
    this.txtInputRemark = txtInputRemark;
    this.txtRemarks = txtRemarks;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAcledaBankToWalletEnterAmountBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout parameters are not turned into LayoutParams and the
    // tree stays detached until the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAcledaBankToWalletEnterAmountBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets it supply layout params for the root while the call still
    // returns the inflated root, which bind needs; passing true would return the parent instead.
    View root = inflater.inflate(R.layout.activity_acleda_bank_to_wallet_enter_amount, parent, false);
    // parent is dereferenced here, so it must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAcledaBankToWalletEnterAmountBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // The return at the end of the block is reached only when every lookup succeeds; any break
    // skips it and lands on the throw below. Lookups run in field order, so with several views
    // missing only the first is reported.
    missingId: {
      id = R.id.buttonNext;
      Button buttonNext = ViewBindings.findChildViewById(rootView, id);
      if (buttonNext == null) {
        break missingId;
      }

      id = R.id.const_lay_qr_top;
      ConstraintLayout constLayQrTop = ViewBindings.findChildViewById(rootView, id);
      if (constLayQrTop == null) {
        break missingId;
      }

      id = R.id.et_amount;
      EditText etAmount = ViewBindings.findChildViewById(rootView, id);
      if (etAmount == null) {
        break missingId;
      }

      id = R.id.lay_main_nav;
      View layMainNav = ViewBindings.findChildViewById(rootView, id);
      if (layMainNav == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups and can throw on its own if a view
      // inside the navigation layout is missing.
      ContentCustomNavAccentBinding binding_layMainNav = ContentCustomNavAccentBinding.bind(layMainNav);

      id = R.id.relativeLayout;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.rv_wallets;
      WalletsRecyclerView rvWallets = ViewBindings.findChildViewById(rootView, id);
      if (rvWallets == null) {
        break missingId;
      }

      id = R.id.tv_label_select_payment;
      TextView tvLabelSelectPayment = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelSelectPayment == null) {
        break missingId;
      }

      id = R.id.txtCurrency;
      TextView txtCurrency = ViewBindings.findChildViewById(rootView, id);
      if (txtCurrency == null) {
        break missingId;
      }

      id = R.id.txt_input_last_name;
      TextInputLayout txtInputLastName = ViewBindings.findChildViewById(rootView, id);
      if (txtInputLastName == null) {
        break missingId;
      }

      id = R.id.txt_input_remark;
      TextInputLayout txtInputRemark = ViewBindings.findChildViewById(rootView, id);
      if (txtInputRemark == null) {
        break missingId;
      }

      id = R.id.txtRemarks;
      TextInputEditText txtRemarks = ViewBindings.findChildViewById(rootView, id);
      if (txtRemarks == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a ConstraintLayout; any other root type
      // fails here with ClassCastException.
      return new ActivityAcledaBankToWalletEnterAmountBinding((ConstraintLayout) rootView,
          buttonNext, constLayQrTop, etAmount, binding_layMainNav, relativeLayout, rvWallets,
          tvLabelSelectPayment, txtCurrency, txtInputLastName, txtInputRemark, txtRemarks);
    }
    // getResourceName turns the numeric id into a package:type/name string; if et_amount is the
    // first view not found, id still holds R.id.et_amount and the message ends with the app
    // package followed by :id/et_amount.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
