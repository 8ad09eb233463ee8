/*
 * Wraps a confirmation dialog layout rooted in a CardView and exposes ten children by type. These
 * are an account_no field of type SecureEditText, three buttons, a LinearLayout named llmsgl2, and
 * five text views for currency, message, name, service charge and title. The inflate overloads
 * load the layout and pass its root to bind, which resolves each child by id. bind builds the
 * instance only when all ten are present and otherwise throws, naming the first id it could not
 * find. Instances hold only these references and add no behavior beyond getRoot.
 */
package com.lorsatra.app.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soldatra.nbsdklibrary.SecureEditText;
import com.lorsatra.app.android.R;

public final class DialogAcledaWalletToBankConfirmBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final SecureEditText accountNo;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnGotIt;

  @NonNull
  public final Button btnOkaySingle;

  @NonNull
  public final LinearLayout llmsgl2;

  @NonNull
  public final TextView tvCurrency;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvServiceCharge;

  @NonNull
  public final TextView tvTitle;

  private DialogAcledaWalletToBankConfirmBinding(@NonNull CardView rootView,
      @NonNull SecureEditText accountNo, @NonNull Button btnCancel, @NonNull Button btnGotIt,
      @NonNull Button btnOkaySingle, @NonNull LinearLayout llmsgl2, @NonNull TextView tvCurrency,
      @NonNull TextView tvMsg, @NonNull TextView tvName, @NonNull TextView tvServiceCharge,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.accountNo = accountNo;
    this.btnCancel = btnCancel;
    this.btnGotIt = btnGotIt;
    this.btnOkaySingle = btnOkaySingle;
    this.llmsgl2 = llmsgl2;
    this.tvCurrency = tvCurrency;
    this.tvMsg = tvMsg;
    this.tvName = tvName;
    this.tvServiceCharge = tvServiceCharge;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAcledaWalletToBankConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching, so the root's layout_
    // attributes are ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAcledaWalletToBankConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching waits for the check below. Calling with
    // true and a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.dialog_acleda_wallet_to_bank_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAcledaWalletToBankConfirmBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    // There are ten lookups in field order, with account_no first and tv_title last. A layout
    // missing only tv_service_charge gets through nine successful lookups, then leaves the block
    // with id set to tv_service_charge.
    missingId: {
      id = R.id.account_no;
      // findChildViewById is generic, so this assignment casts whatever view it finds. A view at
      // account_no of another class throws ClassCastException here instead of producing the
      // missing-view error.
      SecureEditText accountNo = ViewBindings.findChildViewById(rootView, id);
      if (accountNo == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_got_it;
      Button btnGotIt = ViewBindings.findChildViewById(rootView, id);
      if (btnGotIt == null) {
        break missingId;
      }

      id = R.id.btn_okay_single;
      Button btnOkaySingle = ViewBindings.findChildViewById(rootView, id);
      if (btnOkaySingle == null) {
        break missingId;
      }

      id = R.id.llmsgl2;
      LinearLayout llmsgl2 = ViewBindings.findChildViewById(rootView, id);
      if (llmsgl2 == null) {
        break missingId;
      }

      id = R.id.tv_currency;
      TextView tvCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrency == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_service_charge;
      TextView tvServiceCharge = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceCharge == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to CardView only now, so a root of the wrong type fails after all ten
      // children were found.
      return new DialogAcledaWalletToBankConfirmBinding((CardView) rootView, accountNo, btnCancel,
          btnGotIt, btnOkaySingle, llmsgl2, tvCurrency, tvMsg, tvName, tvServiceCharge, tvTitle);
    }
    // Reached only through a break. id then holds the resource id of the first absent view, and
    // its full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
