/*
 * Wires a WalletViewHolder's view fields to child views of a given root view, then clears them on
 * unbind. The constructor looks up eight views by resource id, failing if a required view is
 * absent or of the wrong type; unbind nulls every field and may run only once.
 */
package com.lorsatra.app.android.ui.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorsatra.app.android.R;

public final class WalletViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the bound holder until unbind; null afterwards marks the bindings as cleared.
   */
  private WalletViewHolder target;
  
  public WalletViewHolder_ViewBinding(WalletViewHolder target, View source) {
    this.target = target;
    target.textViewPoints = Utils.<TextView>findRequiredViewAsType(source, R.id.tv_wallet_point, "field 'textViewPoints'", TextView.class);
    target.textViewCoupons = Utils.<TextView>findRequiredViewAsType(source, R.id.tv_wallet_coupon, "field 'textViewCoupons'", TextView.class);
    target.textViewWalletType = Utils.<TextView>findRequiredViewAsType(source, R.id.tv_wallet_type, "field 'textViewWalletType'", TextView.class);
    target.switchCompat = Utils.<SwitchCompat>findRequiredViewAsType(source, R.id.switch_default, "field 'switchCompat'", SwitchCompat.class);
    target.textViewDefault = Utils.<TextView>findRequiredViewAsType(source, R.id.tv_default, "field 'textViewDefault'", TextView.class);
    target.textViewCurrency = Utils.<TextView>findRequiredViewAsType(source, R.id.tv_wallet_currency, "field 'textViewCurrency'", TextView.class);
    target.constraintLayout = Utils.<ConstraintLayout>findRequiredViewAsType(source, R.id.const_lay_wallet_bg, "field 'constraintLayout'", ConstraintLayout.class);
    // Bound as a plain View, so only its presence is checked, not its type.
    target.viewContent = Utils.findRequiredView(source, R.id.view_content_overlay, "field 'viewContent'");
  }
  
  @Override
  public void unbind() {
    WalletViewHolder target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null)
      throw new IllegalStateException("Bindings already cleared."); 
    // Dropping the reference before nulling fields makes any later unbind hit the check above.
    this.target = null;
    target.textViewPoints = null;
    target.textViewCoupons = null;
    target.textViewWalletType = null;
    target.switchCompat = null;
    target.textViewDefault = null;
    target.textViewCurrency = null;
    target.constraintLayout = null;
    target.viewContent = null;
  }
}
