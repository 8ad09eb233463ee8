/*
 * Binds the name, currency, amount and background layout of a wallet row to a WalletPayViewHolder
 * and clears them on unbind.
 */
package com.lorsatra.app.android.ui.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorsatra.app.android.R;

public final class WalletPayViewHolder_ViewBinding implements Unbinder {
  private WalletPayViewHolder target;

  public WalletPayViewHolder_ViewBinding(WalletPayViewHolder target, View source) {
    this.target = target;

    target.textViewWalletName = Utils.findRequiredViewAsType(source, R.id.tv_wallet_name, "field 'textViewWalletName'", TextView.class);
    // tv_wallet_currency and const_lay_wallet_bg also appear in WalletViewHolder's annotations,
    // with the same widget classes.
    target.textViewCurrency = Utils.findRequiredViewAsType(source, R.id.tv_wallet_currency, "field 'textViewCurrency'", TextView.class);
    target.textViewWalletAmount = Utils.findRequiredViewAsType(source, R.id.tv_wallet_amount, "field 'textViewWalletAmount'", TextView.class);
    target.constraintLayout = Utils.findRequiredViewAsType(source, R.id.const_lay_wallet_bg, "field 'constraintLayout'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    WalletPayViewHolder target = this.target;
    // The target field is nulled before the views, so a second unbind throws rather than clearing
    // an already cleared holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewWalletName = null;
    target.textViewCurrency = null;
    target.textViewWalletAmount = null;
    target.constraintLayout = null;
  }
}
