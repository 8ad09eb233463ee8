/*
 * Turns the row_pay_wallet layout, whose root is a CardView, into an object with typed references
 * to two ConstraintLayout containers and three TextViews for wallet name, amount and currency. The
 * root is also exposed as cardView. Both inflate overloads end in bind, which looks up the five
 * children in a fixed order and throws on the first one it cannot find. Callers reuse the binding
 * to fill the row without further ID lookups.
 */
package com.lorsatra.app.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorsatra.app.android.R;

public final class RowPayWalletBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * cardView is the root, not a child lookup, so it is always the same object getRoot() returns.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ConstraintLayout constLayCardTopInfo;

  @NonNull
  public final ConstraintLayout constLayWalletBg;

  @NonNull
  public final TextView tvWalletAmount;

  @NonNull
  public final TextView tvWalletCurrency;

  @NonNull
  public final TextView tvWalletName;

  private RowPayWalletBinding(@NonNull CardView rootView, @NonNull CardView cardView,
      @NonNull ConstraintLayout constLayCardTopInfo, @NonNull ConstraintLayout constLayWalletBg,
      @NonNull TextView tvWalletAmount, @NonNull TextView tvWalletCurrency,
      @NonNull TextView tvWalletName) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.constLayCardTopInfo = constLayCardTopInfo;
    this.constLayWalletBg = constLayWalletBg;
    this.tvWalletAmount = tvWalletAmount;
    this.tvWalletCurrency = tvWalletCurrency;
    this.tvWalletName = tvWalletName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowPayWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowPayWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params; attachToParent is applied by the addView below,
    // which requires a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.row_pay_wallet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowPayWalletBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // The root is cast before any lookup, so a non-CardView root throws a ClassCastException
      // before any missing child is reported.
      CardView cardView = (CardView) rootView;

      // The two containers are looked up before the three TextViews. If const_lay_wallet_bg and
      // tv_wallet_amount are both absent, the message names const_lay_wallet_bg.
      id = R.id.const_lay_card_top_info;
      ConstraintLayout constLayCardTopInfo = ViewBindings.findChildViewById(rootView, id);
      if (constLayCardTopInfo == null) {
        break missingId;
      }

      id = R.id.const_lay_wallet_bg;
      ConstraintLayout constLayWalletBg = ViewBindings.findChildViewById(rootView, id);
      if (constLayWalletBg == null) {
        break missingId;
      }

      id = R.id.tv_wallet_amount;
      TextView tvWalletAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvWalletAmount == null) {
        break missingId;
      }

      id = R.id.tv_wallet_currency;
      TextView tvWalletCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvWalletCurrency == null) {
        break missingId;
      }

      id = R.id.tv_wallet_name;
      TextView tvWalletName = ViewBindings.findChildViewById(rootView, id);
      if (tvWalletName == null) {
        break missingId;
      }

      // The root is passed twice, as the private root and as cardView; the five children are
      // passed in the order they were found.
      return new RowPayWalletBinding((CardView) rootView, cardView, constLayCardTopInfo,
          constLayWalletBg, tvWalletAmount, tvWalletCurrency, tvWalletName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
