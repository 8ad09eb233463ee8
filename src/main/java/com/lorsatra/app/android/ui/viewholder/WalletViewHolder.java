/*
 * Holds the views of one wallet row in a RecyclerView list. Its eight annotated public fields are
 * filled by ButterKnife from the row view when the holder is built.
 */
package com.lorsatra.app.android.ui.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorsatra.app.android.R;

public final class WalletViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.tv_wallet_type)
    public TextView textViewWalletType;

    @BindView(R.id.tv_wallet_point)
    public TextView textViewPoints;
    @BindView(R.id.tv_wallet_coupon)
    public TextView textViewCoupons;
    @BindView(R.id.tv_wallet_currency)
    public TextView textViewCurrency;
    @BindView(R.id.switch_default)
    public SwitchCompat switchCompat;
    @BindView(R.id.tv_default)
    public TextView textViewDefault;
    @BindView(R.id.const_lay_wallet_bg)
    public ConstraintLayout constraintLayout;
    @BindView(R.id.view_content_overlay)
    public View viewContent;

    public WalletViewHolder(final View itemView) {
        super(itemView);
        // ButterKnife.bind fills every annotated field from itemView, and until it returns they
        // are null. The Unbinder it returns is discarded, so this class never clears these fields.
        ButterKnife.bind(this, itemView);
    }
}
