/*
 * Shows a selectable list of wallet rows in a RecyclerView, where each row comes from either a
 * customer wallet or a payment instrument. Items arrive through ListAdapter's submitList and are
 * diffed by itemDiffCallback. Each row is then bound by ViewHolder.bind, which picks the icon,
 * background and amount text from the item's type and currency. Each holder hides the row layout's
 * default-wallet switch once, and a tap reports the row's adapter position to the listener last
 * set, through either setListener or the property.
 */
package com.lorsatra.app.android.v3.module.wallet

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.lorsatra.app.android.R
import com.lorsatra.app.android.api.data.response.WalletPaymentInstrument
import com.lorsatra.app.android.api.model.wallet.CustomerLorsaTraWallet
import com.lorsatra.app.android.common.Enum.LorsaTraWalletType
import com.lorsatra.app.android.common.Utils
import com.lorsatra.app.android.databinding.RowWalletBinding
import com.lorsatra.app.android.ui.master.WalletTypeInfo
import com.lorsatra.app.android.v3.common.LorsaTraV3RecyclerViewListener
import java.util.Locale

/**
 * Holds two unrelated item types, CustomerLorsaTraWallet and WalletPaymentInstrument, so the list is
 * typed as Any. An item of any other type binds nothing.
 */
class WalletSelectionListAdapter :
    ListAdapter<Any, WalletSelectionListAdapter.ViewHolder>(itemDiffCallback) {

    /**
     * This explicit setter only assigns listener, so it and the property setter write the same
     * field.
     */
    fun setListener(value: LorsaTraV3RecyclerViewListener?) { listener = value }

    /**
     * The JvmName renames the property's generated setter for Java callers. Its default name,
     * setListener with the same parameter type, would clash on the JVM with the function above. A
     * null listener means taps are ignored.
     */
    @set:JvmName("listener") var listener: LorsaTraV3RecyclerViewListener? = null

    companion object {
        /**
         * Items of different types are never the same item, so swapping a wallet for a payment
         * instrument at one position is diffed as a removal plus an insertion.
         */
        private val itemDiffCallback = object : DiffUtil.ItemCallback<Any>() {
            override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
                return when {
                    // Wallets match by customerLorsaTraWalletId and payment instruments by
                    // identifier, so a changed balance keeps the row in place and only rebinds it.
                    oldItem is CustomerLorsaTraWallet && newItem is CustomerLorsaTraWallet ->
                        oldItem.customerLorsaTraWalletId == newItem.customerLorsaTraWalletId
                    oldItem is WalletPaymentInstrument && newItem is WalletPaymentInstrument ->
                        oldItem.identifier == newItem.identifier
                    else -> false
                }
            }

            // DiffUtil calls this only for pairs that areItemsTheSame accepted. It relies on each
            // type's equals, so any difference that equals detects triggers a rebind of that row.
            override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
                return when {
                    oldItem is CustomerLorsaTraWallet && newItem is CustomerLorsaTraWallet ->
                        oldItem == newItem
                    oldItem is WalletPaymentInstrument && newItem is WalletPaymentInstrument ->
                        oldItem == newItem
                    else -> false
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = RowWalletBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false,
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        getItem(position)?.let(holder::bind)
    }

    inner class ViewHolder(private val itemBinding: RowWalletBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {

        init {
            // The default-wallet switch is not used when selecting a wallet
            itemBinding.swhDefault.visibility = View.GONE
            itemView.setOnClickListener {
                // absoluteAdapterPosition is the position in the whole adapter. It can be
                // RecyclerView.NO_POSITION (-1) when a row is tapped while being removed, and the
                // listener receives that value unchanged.
                listener?.onRecyclerViewItemClick(absoluteAdapterPosition)
            }
        }

        /**
         * Each typed branch sets the icon, the row background and the amount text, so a recycled
         * holder shows nothing left over from its previous item.
         */
        fun bind(item: Any) {
            when (item) {
                is CustomerLorsaTraWallet -> {
                    val walletTypeName = item.lorsatraWalletTypeName
                    val backgroundRes = getWalletBackgroundRes(walletTypeName)
                    itemView.setBackgroundResource(backgroundRes)

                    val isoCurrencyCode = item.isoCurrencyCode
                    // The amount is formatted once, before the type switch, and used by every
                    // branch below.
                    val amount = Utils.toDecimalPoints(item.amount, 2, true)
                    // The type name is upper-cased with Locale.ROOT before matching enum names, so
                    // "transaction_khr" still matches TRANSACTION_KHR regardless of device
                    // language. A null name matches no case and falls into else.
                    when (walletTypeName?.uppercase(Locale.ROOT)) {
                        LorsaTraWalletType.TRANSACTION_KHR.name -> {
                            itemBinding.imgLogo.setImageResource(R.drawable.v3_ic_wallet_khr)
                            itemBinding.txtValue.text = amount
                            // Only the two transaction types tint the switch, which stays hidden
                            // from init.
                            itemBinding.swhDefault.thumbTintList = ContextCompat.getColorStateList(itemView.context, R.color.v3_switch_thumb_wallet_khr)
                            itemBinding.swhDefault.trackTintList = ContextCompat.getColorStateList(itemView.context, R.color.v3_switch_track_wallet_khr)
                        }
                        LorsaTraWalletType.TRANSACTION_USD.name -> {
                            itemBinding.imgLogo.setImageResource(R.drawable.v3_ic_wallet_usd)
                            itemBinding.txtValue.text = amount
                            itemBinding.swhDefault.thumbTintList = ContextCompat.getColorStateList(itemView.context, R.color.v3_switch_thumb_wallet_usd)
                            itemBinding.swhDefault.trackTintList = ContextCompat.getColorStateList(itemView.context, R.color.v3_switch_track_wallet_usd)
                        }
                        LorsaTraWalletType.PAYROLL_KHR.name -> {
                            itemBinding.imgLogo.setImageResource(R.drawable.v3_ic_wallet_khr_payroll)
                            itemBinding.txtValue.text = amount
                        }
                        LorsaTraWalletType.PAYROLL_USD.name -> {
                            itemBinding.imgLogo.setImageResource(R.drawable.v3_ic_wallet_usd_payroll)
                            itemBinding.txtValue.text = amount
                        }
                        else -> {
                            // Unknown or null type names fall back to the currency code. "KHR" in
                            // any letter case gives the KHR icon, and every other value, null
                            // included, gives the USD icon.
                            val currencyRes = if ("KHR".equals(isoCurrencyCode, ignoreCase = true)) {
                                R.drawable.v3_ic_wallet_khr
                            } else {
                                R.drawable.v3_ic_wallet_usd
                            }
                            itemBinding.imgLogo.setImageResource(currencyRes)
                            itemBinding.txtValue.text = amount
                        }
                    }
                }

                is WalletPaymentInstrument -> {
                    // A null balance or currency code does not equal "KHR", so such an instrument
                    // shows the USD icon and background with an amount of 0.0.
                    val isKhr = "KHR".equals(item.balance?.currencyCode, ignoreCase = true)
                    if (isKhr) {
                        itemBinding.imgLogo.setImageResource(R.drawable.v3_ic_wallet_khr)
                        itemView.setBackgroundResource(R.drawable.v3_bg_wallet_khr)
                    } else {
                        itemBinding.imgLogo.setImageResource(R.drawable.v3_ic_wallet_usd)
                        itemView.setBackgroundResource(R.drawable.v3_bg_wallet_usd)
                    }

                    val amount = item.balance?.amount ?: 0.0
                    itemBinding.txtValue.text = Utils.toDecimalPoints(amount, 2, true)
                }
            }
        }

        /**
         * Wallet backgrounds come from WalletTypeInfo by type name, whereas payment instrument
         * backgrounds follow currency only.
         */
        private fun getWalletBackgroundRes(type: String?): Int =
            WalletTypeInfo.getWalletBgNew(type)
    }
}
