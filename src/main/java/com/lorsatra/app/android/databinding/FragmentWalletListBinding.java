/*
 * Holds references to the twelve named children of the fragment_wallet_list layout under a
 * LinearLayout root: a top-up button, a DonutProgressView, two image buttons, a wallet group type
 * image, layout and text, a RecyclerView, and label and value text views for the Khr and Usd
 * balances. inflate builds the tree without attaching it, optionally adds it to the parent, and
 * passes the root to bind. bind looks the children up in declaration order and only constructs the
 * object once all twelve are found; otherwise it throws with the name of the first one that is
 * absent.
 */
package com.lorsatra.app.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.futured.donut.DonutProgressView;

import com.google.android.material.button.MaterialButton;
import com.lorsatra.app.android.R;

public final class FragmentWalletListBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns the concrete LinearLayout type so
   * callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnTopUpWallet;

  @NonNull
  public final DonutProgressView donutView;

  @NonNull
  public final ImageButton imgBtnQr;

  @NonNull
  public final ImageButton imgBtnTxnHistory;

  @NonNull
  public final ImageView imgWalletGroupType;

  @NonNull
  public final LinearLayout lytWalletGroupType;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView txtBalanceLabelKhr;

  @NonNull
  public final TextView txtBalanceLabelUsd;

  @NonNull
  public final TextView txtBalanceValueKhr;

  @NonNull
  public final TextView txtBalanceValueUsd;

  @NonNull
  public final TextView txtWalletGroupType;

  /**
   * Private, so bind is the only way to build an instance, and bind reaches this call only after
   * every lookup returned non-null.
   */
  private FragmentWalletListBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnTopUpWallet, @NonNull DonutProgressView donutView,
      @NonNull ImageButton imgBtnQr, @NonNull ImageButton imgBtnTxnHistory,
      @NonNull ImageView imgWalletGroupType, @NonNull LinearLayout lytWalletGroupType,
      @NonNull RecyclerView recyclerView, @NonNull TextView txtBalanceLabelKhr,
      @NonNull TextView txtBalanceLabelUsd, @NonNull TextView txtBalanceValueKhr,
      @NonNull TextView txtBalanceValueUsd, @NonNull TextView txtWalletGroupType) {
    this.rootView = rootView;
    this.btnTopUpWallet = btnTopUpWallet;
    this.donutView = donutView;
    this.imgBtnQr = imgBtnQr;
    this.imgBtnTxnHistory = imgBtnTxnHistory;
    this.imgWalletGroupType = imgWalletGroupType;
    this.lytWalletGroupType = lytWalletGroupType;
    this.recyclerView = recyclerView;
    this.txtBalanceLabelKhr = txtBalanceLabelKhr;
    this.txtBalanceLabelUsd = txtBalanceLabelUsd;
    this.txtBalanceValueKhr = txtBalanceValueKhr;
    this.txtBalanceValueUsd = txtBalanceValueUsd;
    this.txtWalletGroupType = txtWalletGroupType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWalletListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params from, so the root's
    // layout_ attributes are not turned into params; use the three-argument form when the
    // container is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWalletListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; attachment is done separately below so bind always receives
    // the layout's own root, not the parent.
    View root = inflater.inflate(R.layout.fragment_wallet_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWalletListBinding bind(@NonNull View rootView) {
    int id;
    // A break from this labeled block skips the return and falls through to the error path, so
    // reaching the return means all twelve lookups succeeded.
    missingId: {
      id = R.id.btnTopUpWallet;
      // findChildViewById searches the children of rootView, so a view with this id on the root
      // itself would not be found.
      MaterialButton btnTopUpWallet = ViewBindings.findChildViewById(rootView, id);
      if (btnTopUpWallet == null) {
        break missingId;
      }

      id = R.id.donutView;
      DonutProgressView donutView = ViewBindings.findChildViewById(rootView, id);
      if (donutView == null) {
        break missingId;
      }

      id = R.id.imgBtnQr;
      ImageButton imgBtnQr = ViewBindings.findChildViewById(rootView, id);
      if (imgBtnQr == null) {
        break missingId;
      }

      id = R.id.imgBtnTxnHistory;
      ImageButton imgBtnTxnHistory = ViewBindings.findChildViewById(rootView, id);
      if (imgBtnTxnHistory == null) {
        break missingId;
      }

      id = R.id.imgWalletGroupType;
      ImageView imgWalletGroupType = ViewBindings.findChildViewById(rootView, id);
      if (imgWalletGroupType == null) {
        break missingId;
      }

      id = R.id.lytWalletGroupType;
      LinearLayout lytWalletGroupType = ViewBindings.findChildViewById(rootView, id);
      if (lytWalletGroupType == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.txtBalanceLabelKhr;
      TextView txtBalanceLabelKhr = ViewBindings.findChildViewById(rootView, id);
      if (txtBalanceLabelKhr == null) {
        break missingId;
      }

      id = R.id.txtBalanceLabelUsd;
      TextView txtBalanceLabelUsd = ViewBindings.findChildViewById(rootView, id);
      if (txtBalanceLabelUsd == null) {
        break missingId;
      }

      id = R.id.txtBalanceValueKhr;
      TextView txtBalanceValueKhr = ViewBindings.findChildViewById(rootView, id);
      if (txtBalanceValueKhr == null) {
        break missingId;
      }

      id = R.id.txtBalanceValueUsd;
      TextView txtBalanceValueUsd = ViewBindings.findChildViewById(rootView, id);
      if (txtBalanceValueUsd == null) {
        break missingId;
      }

      id = R.id.txtWalletGroupType;
      TextView txtWalletGroupType = ViewBindings.findChildViewById(rootView, id);
      if (txtWalletGroupType == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; a different root type throws
      // ClassCastException.
      return new FragmentWalletListBinding((LinearLayout) rootView, btnTopUpWallet, donutView,
          imgBtnQr, imgBtnTxnHistory, imgWalletGroupType, lytWalletGroupType, recyclerView,
          txtBalanceLabelKhr, txtBalanceLabelUsd, txtBalanceValueKhr, txtBalanceValueUsd,
          txtWalletGroupType);
    }
    // If, for example, txtBalanceValueUsd were absent, id still holds R.id.txtBalanceValueUsd
    // after the break, and the message ends with its resource name ending in
    // :id/txtBalanceValueUsd.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view is reported; later ids are never checked once one lookup fails.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
