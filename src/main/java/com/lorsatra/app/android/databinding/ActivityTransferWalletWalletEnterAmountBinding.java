/*
 * Keeps typed references to the views of the enter-amount transfer layout, so callers can reach
 * them without their own id lookups. Callers either call inflate, which inflates
 * R.layout.activity_transfer_wallet_wallet_enter_amount and passes the root to bind, or call bind
 * on a root they already hold. bind resolves all eighteen child views by id and wraps the included
 * navigation layout in its own binding. Only after that does it run the private constructor, so an
 * instance exists only when every view was found. The fields are final and set once, so a binding
 * reflects the views present when bind ran.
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

import com.google.android.material.textfield.TextInputLayout;
import com.lorsatra.app.android.R;
import com.lorsatra.app.android.widget.WalletsRecyclerView;

public final class ActivityTransferWalletWalletEnterAmountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonNext;

  @NonNull
  public final ConstraintLayout constLayTransMiddle;

  @NonNull
  public final ConstraintLayout constLayTransTop;

  @NonNull
  public final ConstraintLayout constLayTransUsd;

  @NonNull
  public final EditText etAmount;

  /**
   * This is the binding object of the included layout, not a view, so the views inside the include
   * are reached through it rather than through lookups in this class.
   */
  @NonNull
  public final ContentCustomNavAccentBinding layMainNav;

  @NonNull
  public final WalletsRecyclerView recyclerViewChild;

  @NonNull
  public final RelativeLayout relayWrAmount;

  @NonNull
  public final TextView tvExchngRate;

  @NonNull
  public final TextView tvExchngTxt;

  @NonNull
  public final TextView tvKhrCurrency;

  @NonNull
  public final TextView tvLabelSelectPayment;

  @NonNull
  public final TextView tvTransAccNum;

  @NonNull
  public final TextView tvTransAmount;

  @NonNull
  public final TextView tvTransCurrency;

  @NonNull
  public final TextView tvTransLbl;

  @NonNull
  public final TextInputLayout txtInputLayAmount;

  @NonNull
  public final View view;

  /**
   * Private, so bind is the only way to create an instance. It receives views that have already
   * been checked for null and stores them unchanged.
   */
  private ActivityTransferWalletWalletEnterAmountBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonNext, @NonNull ConstraintLayout constLayTransMiddle,
      @NonNull ConstraintLayout constLayTransTop, @NonNull ConstraintLayout constLayTransUsd,
      @NonNull EditText etAmount, @NonNull ContentCustomNavAccentBinding layMainNav,
      @NonNull WalletsRecyclerView recyclerViewChild, @NonNull RelativeLayout relayWrAmount,
      @NonNull TextView tvExchngRate, @NonNull TextView tvExchngTxt, @NonNull TextView tvKhrCurrency,
      @NonNull TextView tvLabelSelectPayment, @NonNull TextView tvTransAccNum,
      @NonNull TextView tvTransAmount, @NonNull TextView tvTransCurrency,
      @NonNull TextView tvTransLbl, @NonNull TextInputLayout txtInputLayAmount, @NonNull View view) {
    this.rootView = rootView;
    this.buttonNext = buttonNext;
    this.constLayTransMiddle = constLayTransMiddle;
    this.constLayTransTop = constLayTransTop;
    this.constLayTransUsd = constLayTransUsd;
    this.etAmount = etAmount;
    this.layMainNav = layMainNav;
    this.recyclerViewChild = recyclerViewChild;
    this.relayWrAmount = relayWrAmount;
    this.tvExchngRate = tvExchngRate;
    this.tvExchngTxt = tvExchngTxt;
    this.tvKhrCurrency = tvKhrCurrency;
    this.tvLabelSelectPayment = tvLabelSelectPayment;
    this.tvTransAccNum = tvTransAccNum;
    this.tvTransAmount = tvTransAmount;
    this.tvTransCurrency = tvTransCurrency;
    this.tvTransLbl = tvTransLbl;
    this.txtInputLayAmount = txtInputLayAmount;
    this.view = view;
  }

  /**
   * Returns the layout's outer ConstraintLayout, a narrower type than the View that the
   * ViewBinding interface declares.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so no parent supplies layout params and nothing is attached.
   */
  @NonNull
  public static ActivityTransferWalletWalletEnterAmountBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTransferWalletWalletEnterAmountBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, even when attachToParent is true. The parent, if
    // given, only supplies layout params, and attaching happens below. This way the root passed to
    // bind is the inflated layout itself, not the parent that LayoutInflater returns when it
    // attaches.
    View root = inflater.inflate(R.layout.activity_transfer_wallet_wallet_enter_amount, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any root that holds these ids, such as one inflated elsewhere, but the root itself
   * must be a ConstraintLayout for the cast at the end.
   */
  @NonNull
  public static ActivityTransferWalletWalletEnterAmountBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its id.
    int id;
    // Each failed lookup breaks out of this labeled block. That skips the return and lands on the
    // throw below, with id still holding the id of the view that failed.
    missingId: {
      id = R.id.buttonNext;
      Button buttonNext = ViewBindings.findChildViewById(rootView, id);
      if (buttonNext == null) {
        break missingId;
      }

      id = R.id.const_lay_trans_middle;
      ConstraintLayout constLayTransMiddle = ViewBindings.findChildViewById(rootView, id);
      if (constLayTransMiddle == null) {
        break missingId;
      }

      id = R.id.const_lay_trans_top;
      ConstraintLayout constLayTransTop = ViewBindings.findChildViewById(rootView, id);
      if (constLayTransTop == null) {
        break missingId;
      }

      id = R.id.const_lay_trans_usd;
      ConstraintLayout constLayTransUsd = ViewBindings.findChildViewById(rootView, id);
      if (constLayTransUsd == null) {
        break missingId;
      }

      id = R.id.et_amount;
      EditText etAmount = ViewBindings.findChildViewById(rootView, id);
      if (etAmount == null) {
        break missingId;
      }

      // The include is fetched as a plain View because only its own binding needs to know its
      // type.
      id = R.id.lay_main_nav;
      View layMainNav = ViewBindings.findChildViewById(rootView, id);
      if (layMainNav == null) {
        break missingId;
      }
      // Wraps the include in its own binding. This is reached only if the five views checked above
      // were all found.
      ContentCustomNavAccentBinding binding_layMainNav = ContentCustomNavAccentBinding.bind(layMainNav);

      id = R.id.recycler_view_child;
      WalletsRecyclerView recyclerViewChild = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewChild == null) {
        break missingId;
      }

      id = R.id.relay_wr_amount;
      RelativeLayout relayWrAmount = ViewBindings.findChildViewById(rootView, id);
      if (relayWrAmount == null) {
        break missingId;
      }

      id = R.id.tv_exchng_rate;
      TextView tvExchngRate = ViewBindings.findChildViewById(rootView, id);
      if (tvExchngRate == null) {
        break missingId;
      }

      id = R.id.tv_exchng_txt;
      TextView tvExchngTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvExchngTxt == null) {
        break missingId;
      }

      id = R.id.tv_khr_currency;
      TextView tvKhrCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvKhrCurrency == null) {
        break missingId;
      }

      id = R.id.tv_label_select_payment;
      TextView tvLabelSelectPayment = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelSelectPayment == null) {
        break missingId;
      }

      id = R.id.tv_trans_acc_num;
      TextView tvTransAccNum = ViewBindings.findChildViewById(rootView, id);
      if (tvTransAccNum == null) {
        break missingId;
      }

      id = R.id.tv_trans_amount;
      TextView tvTransAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTransAmount == null) {
        break missingId;
      }

      id = R.id.tv_trans_currency;
      TextView tvTransCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvTransCurrency == null) {
        break missingId;
      }

      id = R.id.tv_trans_lbl;
      TextView tvTransLbl = ViewBindings.findChildViewById(rootView, id);
      if (tvTransLbl == null) {
        break missingId;
      }

      id = R.id.txt_input_lay_amount;
      TextInputLayout txtInputLayAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtInputLayAmount == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeeded. The cast throws ClassCastException if
      // the root is some other type.
      return new ActivityTransferWalletWalletEnterAmountBinding((ConstraintLayout) rootView,
          buttonNext, constLayTransMiddle, constLayTransTop, constLayTransUsd, etAmount,
          binding_layMainNav, recyclerViewChild, relayWrAmount, tvExchngRate, tvExchngTxt,
          tvKhrCurrency, tvLabelSelectPayment, tvTransAccNum, tvTransAmount, tvTransCurrency,
          tvTransLbl, txtInputLayAmount, view);
    }
    // getResourceName yields the full package:type/entry name. For example, if et_amount and view
    // are both absent, only et_amount is reported, because lookups stop at the first miss.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
