/*
 * Gives typed access to the wallet top-up screen's six buttons: the back ImageButton and five
 * MaterialButtons. inflate builds the tree from R.layout.activity_wallet_top_up and always ends in
 * bind. bind looks up each button under the root in the fixed order btnAgent, btnBankTransfer,
 * btnFriends, btnNavBack, btnPayGo, btnReceive. It constructs the binding only once all six are
 * found, and after that the fields never change.
 */
package com.lorsatra.app.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.lorsatra.app.android.R;

public final class ActivityWalletTopUpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnAgent;

  @NonNull
  public final MaterialButton btnBankTransfer;

  @NonNull
  public final MaterialButton btnFriends;

  @NonNull
  public final ImageButton btnNavBack;

  @NonNull
  public final MaterialButton btnPayGo;

  @NonNull
  public final MaterialButton btnReceive;

  /**
   * Private, so every instance comes from bind, which has already checked that each argument was
   * found.
   */
  private ActivityWalletTopUpBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton btnAgent,
      @NonNull MaterialButton btnBankTransfer, @NonNull MaterialButton btnFriends,
      @NonNull ImageButton btnNavBack, @NonNull MaterialButton btnPayGo,
      @NonNull MaterialButton btnReceive) {
    this.rootView = rootView;
    this.btnAgent = btnAgent;
    this.btnBankTransfer = btnBankTransfer;
    this.btnFriends = btnFriends;
    this.btnNavBack = btnNavBack;
    this.btnPayGo = btnPayGo;
    this.btnReceive = btnReceive;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWalletTopUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWalletTopUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the root take layout params from parent without
    // being added. addView then attaches it only on request, and a null parent in that case throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_wallet_top_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWalletTopUpBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btnAgent;
      MaterialButton btnAgent = ViewBindings.findChildViewById(rootView, id);
      if (btnAgent == null) {
        break missingId;
      }

      id = R.id.btnBankTransfer;
      MaterialButton btnBankTransfer = ViewBindings.findChildViewById(rootView, id);
      if (btnBankTransfer == null) {
        break missingId;
      }

      id = R.id.btnFriends;
      MaterialButton btnFriends = ViewBindings.findChildViewById(rootView, id);
      if (btnFriends == null) {
        break missingId;
      }

      id = R.id.btnNavBack;
      ImageButton btnNavBack = ViewBindings.findChildViewById(rootView, id);
      if (btnNavBack == null) {
        break missingId;
      }

      id = R.id.btnPayGo;
      MaterialButton btnPayGo = ViewBindings.findChildViewById(rootView, id);
      if (btnPayGo == null) {
        break missingId;
      }

      id = R.id.btnReceive;
      MaterialButton btnReceive = ViewBindings.findChildViewById(rootView, id);
      if (btnReceive == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a LinearLayout; any other root type fails
      // here with ClassCastException.
      return new ActivityWalletTopUpBinding((LinearLayout) rootView, btnAgent, btnBankTransfer,
          btnFriends, btnNavBack, btnPayGo, btnReceive);
    }
    // getResourceName turns the int id into its package:id/name form so the message is readable.
    // For example, with only btnPayGo missing, the checks stop there and that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
