/*
 * Shows customer wallets as cards in a RecyclerView and diffs rows by wallet id, so updates rebind
 * only the cards that changed. Each row's labels and background depend on the wallet type name,
 * and only TRANSACTION_KHR and TRANSACTION_USD rows show the default switch. The adapter keeps one
 * default position, and a row's switch is checked only when its position matches it. Card taps and
 * switch toggles go to listener. A toggle does not move the default by itself: the caller must
 * call setDefaultAt for the check to follow.
 */
package com.lorsatra.app.android.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton

import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.SwitchCompat
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.lorsatra.app.android.R
import com.lorsatra.app.android.api.model.wallet.CustomerLorsaTraWallet
import com.lorsatra.app.android.common.Utils
import com.lorsatra.app.android.ui.master.WalletTypeInfo

import java.util.ArrayList
import java.util.HashSet
import java.util.Locale

class WalletsListAdapter : ListAdapter<CustomerLorsaTraWallet, WalletsListAdapter.WalletViewHolder>(itemCallback) {

    /**
     * Adapter position of the default wallet, or -1 when no wallet is marked.
     */
    private var isDefaultAt = -1
    var listener: WalletListener? = null

    companion object {
        private val itemCallback = object : DiffUtil.ItemCallback<CustomerLorsaTraWallet>() {
            override fun areItemsTheSame(
                oldItem: CustomerLorsaTraWallet,
                newItem: CustomerLorsaTraWallet
            ): Boolean {
                return oldItem.customerLorsaTraWalletId == newItem.customerLorsaTraWalletId
            }

            override fun areContentsTheSame(
                oldItem: CustomerLorsaTraWallet,
                newItem: CustomerLorsaTraWallet
            ): Boolean {
                // Uses equals of CustomerLorsaTraWallet to decide whether a row with the same id
                // must be rebound.
                return oldItem == newItem
            }
        }

        @JvmStatic
        fun filterDuplicates(items: ArrayList<CustomerLorsaTraWallet>): List<CustomerLorsaTraWallet> {
            val seen = HashSet<String>()
            val filtered = ArrayList<CustomerLorsaTraWallet>()

            for (wallet in items) {
                val id = wallet.identifier

                if (id != null) {
                    if (seen.add(id)) {
                        filtered.add(wallet)
                    }
                } else {
                    // keep wallets with null identifiers
                    filtered.add(wallet)
                }
            }
            return filtered
        }

        @JvmStatic
        fun sortDefaultWallets(items: List<CustomerLorsaTraWallet>): List<CustomerLorsaTraWallet> {
            return items
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WalletViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        // viewType is the layout resource id returned by getItemViewType, so it can be inflated
        // directly.
        return WalletViewHolder(inflater.inflate(viewType, parent, false))
    }

    override fun onBindViewHolder(holder: WalletViewHolder, position: Int) {
        val wallet = getItem(position) ?: return
        holder.bind(wallet)
    }

    override fun getItemViewType(position: Int): Int {
        return R.layout.row_wallet
    }

    fun isDefaultAt(): Int {
        return isDefaultAt
    }
    /**
     * Ignores a repeated value. Otherwise it rebinds the old default row to uncheck it, then the
     * new one to check it. Moving from 2 to 5 notifies rows 2 and 5, and passing -1 only rebinds
     * the old row.
     */
    fun setDefaultAt(value: Int) {
        if (value == isDefaultAt) return
        if(isDefaultAt != -1) {
            notifyItemChanged(isDefaultAt)
        }
        isDefaultAt = value
        if(value != -1) {
            notifyItemChanged(value)
        }
    }

    inner class WalletViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val textViewCurrency = itemView.findViewById<AppCompatTextView>(R.id.tv_wallet_currency)
        private val textViewWalletType = itemView.findViewById<AppCompatTextView>(R.id.tv_wallet_type)
        private val cardView = itemView.findViewById<CardView>(R.id.cardView)
        private val container = itemView.findViewById<ConstraintLayout>(R.id.const_lay_wallet_bg)
        private val textViewDefault = itemView.findViewById<AppCompatTextView>(R.id.tv_default)
        private val switchDefault = itemView.findViewById<SwitchCompat>(R.id.switch_default)
        private val textViewCouponsCount = itemView.findViewById<AppCompatTextView>(R.id.tv_wallet_points)
        private val textViewCoupons = itemView.findViewById<AppCompatTextView>(R.id.tv_wallet_coupon)
        private val textViewAmount = itemView.findViewById<AppCompatTextView>(R.id.tv_wallet_point)

        init {
            // The count and coupon labels are hidden once per holder, and bind never shows them.
            textViewCouponsCount.isVisible = false
            textViewCoupons.isVisible = false
            // The position is read at click time because the holder may have moved since it was
            // bound.
            cardView.setOnClickListener {
                val wallet = getItem(absoluteAdapterPosition)
                listener?.onWalletClick(wallet, absoluteAdapterPosition)
            }
        }

        fun bind(item: CustomerLorsaTraWallet) {
            //here we will choose the wallet background base on wallet type  name
            val walletType = item.lorsatraWalletTypeName
            // WalletTypeInfo.getWalletBgNew picks the drawable; a null type name is passed to it
            // as is.
            val drawableRes = getWalletBackgroundRes(walletType)
            container.setBackgroundResource(drawableRes)


            val currency = item.isoCurrencyCode
            val amount = Utils.toDecimalPoints(item.amount, 2, true)
            // Only this label choice matches the upper-cased type, while the transaction check
            // below compares the raw name.
            when (walletType?.uppercase(Locale.getDefault())) {
                "POINT_KHR" -> {
                    textViewCurrency.text = currency
                    textViewWalletType.setText(R.string.wallet_cashback_title)
                    textViewAmount.text = amount
                }

                "COUPON" -> {
                    textViewCurrency.setText(R.string.txt_wallet_coupons_currency)
                    textViewWalletType.setText(R.string.coupon_wallet)
                    // Coupon wallets show their coupon count instead of the formatted amount.
                    textViewAmount.text = item.couponCount.toString()
                }

                else -> {
                    textViewCurrency.text = currency
                    textViewWalletType.text = item.lorsatraWalletTypeDescription
                    textViewAmount.text = amount
                }
            }
            // only transaction wallets can be made the default one
            val isTransactionWallet = walletType == "TRANSACTION_KHR" || walletType == "TRANSACTION_USD"
            switchDefault.visibility = if (isTransactionWallet) View.VISIBLE else View.INVISIBLE
            textViewDefault.visibility = if (isTransactionWallet) View.VISIBLE else View.INVISIBLE

            // Removing the listener first keeps the isChecked change below from reporting a toggle
            // to the listener when a recycled row is rebound.
            switchDefault.setOnCheckedChangeListener(null)
            switchDefault.isChecked = isDefaultAt() == absoluteAdapterPosition

            switchDefault.setOnCheckedChangeListener(switchListener)
        }

        /**
         * Reports the new checked state with the row's wallet and current position; the adapter's
         * default position is left for the caller to change.
         */
        private val switchListener = CompoundButton.OnCheckedChangeListener { _, isEnabled ->
            val item = getItem(absoluteAdapterPosition)
            if (listener != null) {
                listener?.onDefaultSelected(isEnabled, item, absoluteAdapterPosition)
            }
        }

        private fun getWalletBackgroundRes(type: String?): Int {
            return WalletTypeInfo.getWalletBgNew(type)
        }
    }

    interface WalletListener {
        fun onWalletClick(item: CustomerLorsaTraWallet, position: Int)
        fun onDefaultSelected(isEnabled: Boolean, item: CustomerLorsaTraWallet, position: Int)
    }
}
