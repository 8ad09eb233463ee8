/*
 * Displays wallet payment instruments in a RecyclerView, one row each with a formatted balance,
 * currency code, description and a background chosen by currency. Lists arrive through
 * ListAdapter, whose DiffUtil callback matches rows by identifier and redraws a row only when its
 * instrument no longer equals the previous one.
 */
package com.lorsatra.app.android.activity.billpayment.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.lorsatra.app.android.R
import com.lorsatra.app.android.api.data.response.WalletPaymentInstrument
import com.lorsatra.app.android.common.Utils
import com.lorsatra.app.android.ui.master.WalletTypeInfo

class WalletsBalanceAdapter :
    ListAdapter<WalletPaymentInstrument, WalletsBalanceAdapter.WalletBalanceViewHolder>(diff) {

    companion object {
        /**
         * Matching rows by identifier lets a changed balance count as an update of the same row,
         * while content equality relies on WalletPaymentInstrument's equals.
         */
        private val diff = object : DiffUtil.ItemCallback<WalletPaymentInstrument>() {
            override fun areItemsTheSame(oldItem: WalletPaymentInstrument, newItem: WalletPaymentInstrument): Boolean {
                return oldItem.identifier == newItem.identifier
            }

            override fun areContentsTheSame(oldItem: WalletPaymentInstrument, newItem: WalletPaymentInstrument): Boolean {
                return oldItem == newItem
            }
        }
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WalletBalanceViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.row_pay_wallet, parent, false)
        return WalletBalanceViewHolder(view)
    }

    override fun onBindViewHolder(holder: WalletBalanceViewHolder, position: Int) {
        val wallet = getItem(position)
        holder.bind(wallet)
    }

    inner class WalletBalanceViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val textViewAmount: TextView = itemView.findViewById(R.id.tv_wallet_amount)
        private val textViewCurrencyCode: TextView = itemView.findViewById(R.id.tv_wallet_currency)
        private val textViewWalletName: TextView = itemView.findViewById(R.id.tv_wallet_name)
        private val constraintLayout: ConstraintLayout = itemView.findViewById(R.id.const_lay_wallet_bg)
        fun bind(walletPaymentInstrument: WalletPaymentInstrument) {

            // A missing balance shows as zero, and the amount is formatted through
            // Utils.toDecimalPoints with 2 as the precision argument.
            val amount = Utils.toDecimalPoints(walletPaymentInstrument.balance?.amount ?: 0.0,2,true)

            // The background drawable is picked from the currency code, which is null when the
            // balance is absent, so WalletTypeInfo.getWalletColor decides what that case gets.
            constraintLayout.setBackgroundResource(WalletTypeInfo.getWalletColor(walletPaymentInstrument.balance?.currencyCode))
            textViewAmount.text = amount
            textViewCurrencyCode.text = walletPaymentInstrument.balance?.currencyCode
            textViewWalletName.text = walletPaymentInstrument.description
        }
    }
}
