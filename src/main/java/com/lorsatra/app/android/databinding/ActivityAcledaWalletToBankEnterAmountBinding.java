/*
 * Binds the views of layout activity_acleda_wallet_to_bank_enter_amount to typed final fields,
 * with the same field names and types as ActivityAcledaBankToWalletEnterAmountBinding but backed
 * by a different layout. inflate creates the tree from that layout and passes its root to bind;
 * callers holding an inflated tree call bind directly. bind looks up each view in a fixed order
 * and returns an instance only when all were found, otherwise it throws naming the first missing
 * id. The navigation area is wrapped in a ContentCustomNavAccentBinding instead of being stored as
 * a plain view.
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

public final class ActivityAcledaWalletToBankEnterAmountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonNext;

  @NonNull
  public final ConstraintLayout constLayQrTop;

  @NonNull
  public final EditText etAmount;

  /**
   * A nested binding, not a view: its own fields give access to the views inside the lay_main_nav
   * layout.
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

  private ActivityAcledaWalletToBankEnterAmountBinding(@NonNull ConstraintLayout rootView,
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
  public static ActivityAcledaWalletToBankEnterAmountBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflating with a null parent leaves the root without container-derived LayoutParams; the
    // caller must attach the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAcledaWalletToBankEnterAmountBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so it can generate LayoutParams for the root; attaching is
    // deferred so inflate returns the layout root rather than the parent, and bind can cast that
    // root.
    View root = inflater.inflate(R.layout.activity_acleda_wallet_to_bank_enter_amount, parent, false);
    // A true attachToParent with a null parent fails at addView, so the parent is required in that
    // case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAcledaWalletToBankEnterAmountBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // Each lookup reassigns id before searching, so a break carries out exactly the id that
    // failed, and the final return runs only after all checks pass.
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
      // Binding the included layout here means a view missing inside it raises its own exception
      // before the later lookups run.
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

      // rootView must be a ConstraintLayout for this cast to succeed; bind never checks its type
      // beforehand.
      return new ActivityAcledaWalletToBankEnterAmountBinding((ConstraintLayout) rootView,
          buttonNext, constLayQrTop, etAmount, binding_layMainNav, relativeLayout, rvWallets,
          tvLabelSelectPayment, txtCurrency, txtInputLastName, txtInputRemark, txtRemarks);
    }
    // If, say, buttonNext is absent, id is still R.id.buttonNext, and the message reads Missing
    // required view with ID: followed by the app package and :id/buttonNext.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
