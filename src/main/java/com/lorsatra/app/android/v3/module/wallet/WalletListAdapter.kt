/*
 * Shows customer wallets as RecyclerView rows through a ListAdapter that diffs each submitted list
 * by wallet id and rebinds rows whose contents changed. Each ViewHolder sets the background, logo,
 * value text and default switch for its wallet. Row clicks and switch toggles go to the
 * WalletListener along with the row's current adapter position. The checked switch follows one
 * stored position that only setDefaultAt moves, and the companion object has a helper that removes
 * wallets with a repeated identifier from a list.
 */
package com.lorsatra.app.android.v3.module.wallet

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.lorsatra.app.android.R
import com.lorsatra.app.android.api.model.wallet.CustomerLorsaTraWallet
import com.lorsatra.app.android.common.Enum.LorsaTraWalletType
import com.lorsatra.app.android.common.Utils
import com.lorsatra.app.android.databinding.RowWalletBinding
import com.lorsatra.app.android.ui.master.WalletTypeInfo
import kotlin.jvm.JvmStatic

class WalletListAdapter :
    ListAdapter<CustomerLorsaTraWallet, WalletListAdapter.ViewHolder>(itemDiffCallback) {

    fun setListener(value: WalletListener?) { listener = value }

    /**
     * Can be set directly or through setListener; while it is null, clicks and toggles are
     * dropped.
     */
    @set:JvmName("listener") var listener: WalletListener? = null
    /**
     * This is a row index, not a wallet id, so it stays at the same index when a new list is
     * submitted; NO_POSITION means no row is default.
     */
    private var isDefaultAt = RecyclerView.NO_POSITION

    /**
     * Rebinds the old row and then the new one so that one unchecks and the other checks; from 0
     * to 2 it notifies rows 0 and 2, and from NO_POSITION to 1 it notifies only row 1. Setting the
     * current value again does nothing.
     */
    fun setDefaultAt(value: Int) {
        if (value == isDefaultAt) return
        isDefaultAt.takeIf { it != RecyclerView.NO_POSITION }?.let(::notifyItemChanged)
        isDefaultAt = value
        isDefaultAt.takeIf { it != RecyclerView.NO_POSITION }?.let(::notifyItemChanged)
    }

    fun isDefaultAt() = isDefaultAt

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            RowWalletBinding.inflate(
                LayoutInflater.from(parent.context), 
                parent, 
                false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position) ?: return
        holder.bind(item)
    }

    inner class ViewHolder(private val binding: RowWalletBinding) : RecyclerView.ViewHolder(binding.root) {
        
        /**
         * Built once per holder and reattached on each bind; it looks up the item at event time,
         * so it reports the wallet now at this row.
         */
        private val switchListener = CompoundButton.OnCheckedChangeListener { _, isChecked ->
            val item = getItem(absoluteAdapterPosition)
            listener?.onDefaultSelected(isChecked, item, absoluteAdapterPosition)
        }

        init {
            // Registered once in init rather than in bind, so recycled rows never add more
            // listeners.
            binding.root.setOnClickListener {
                val item = getItem(absoluteAdapterPosition)
                listener?.onWalletClick(item, absoluteAdapterPosition)
            }
        }

        fun bind(item: CustomerLorsaTraWallet) {
            val type = item.lorsatraWalletTypeName
            val bgRes = getWalletBackgroundRes(type)
            binding.root.setBackgroundResource(bgRes)

            val currency = item.isoCurrencyCode
            val amount = Utils.toDecimalPoints(item.amount, 2, true)

            // Uppercasing lets a type such as "transaction_khr" match the enum names; a null type
            // falls through to the else branch.
            val walletType = type?.uppercase()
            when {
                walletType == LorsaTraWalletType.TRANSACTION_KHR.name -> {
                    binding.imgLogo.setImageResource(R.drawable.v3_ic_wallet_khr)
                    binding.txtValue.text = amount
                    binding.swhDefault.thumbTintList =
                        ContextCompat.getColorStateList(itemView.context, R.color.v3_switch_thumb_wallet_khr)
                    binding.swhDefault.trackTintList =
                        ContextCompat.getColorStateList(itemView.context, R.color.v3_switch_track_wallet_khr)
                }
                walletType == LorsaTraWalletType.TRANSACTION_USD.name -> {
                    binding.imgLogo.setImageResource(R.drawable.v3_ic_wallet_usd)
                    binding.txtValue.text = amount
                    binding.swhDefault.thumbTintList =
                        ContextCompat.getColorStateList(itemView.context, R.color.v3_switch_thumb_wallet_usd)
                    binding.swhDefault.trackTintList =
                        ContextCompat.getColorStateList(itemView.context, R.color.v3_switch_track_wallet_usd)
                }
                walletType == LorsaTraWalletType.PAYROLL_KHR.name -> {
                    binding.imgLogo.setImageResource(R.drawable.v3_ic_wallet_khr_payroll)
                    binding.txtValue.text = amount
                }
                walletType == LorsaTraWalletType.PAYROLL_USD.name -> {
                    binding.imgLogo.setImageResource(R.drawable.v3_ic_wallet_usd_payroll)
                    binding.txtValue.text = amount
                }
                walletType == LorsaTraWalletType.POINT_KHR.name -> {
                    binding.imgLogo.setImageResource(R.drawable.v3_ic_wallet_cashback)
                    binding.txtValue.text = amount
                }
                walletType == LorsaTraWalletType.COUPON.name -> {
                    binding.imgLogo.setImageResource(R.drawable.v3_ic_wallet_coupon)
                    // Coupon rows show the coupon count instead of a formatted amount.
                    binding.txtValue.text = item.couponCount.toString()
                }
                else -> {
                    // A currency of "khr" in any case gets the KHR icon, and any other currency,
                    // null included, gets the USD icon.
                    val resId = if ("KHR".equals(currency, ignoreCase = true)) {
                        R.drawable.v3_ic_wallet_khr
                    } else {
                        R.drawable.v3_ic_wallet_usd
                    }
                    binding.imgLogo.setImageResource(resId)
                    binding.txtValue.text = amount
                }
            }

            // This check compares the raw type and is case sensitive, so only the exact strings
            // TRANSACTION_KHR and TRANSACTION_USD show the switch; INVISIBLE keeps the switch's
            // layout space.
            val defaultType = type == "TRANSACTION_KHR" || type == "TRANSACTION_USD"
            binding.swhDefault.visibility = if (defaultType) View.VISIBLE else View.INVISIBLE
            
            // The listener is removed before isChecked is set so that this state change does not
            // call onDefaultSelected; otherwise each rebind of a recycled row could report a
            // toggle.
            binding.swhDefault.setOnCheckedChangeListener(null)
            // The switch is checked only when the stored default matches this row's position.
            binding.swhDefault.isChecked = isDefaultAt() == absoluteAdapterPosition
            binding.swhDefault.setOnCheckedChangeListener(switchListener)
        }

        private fun getWalletBackgroundRes(type: String?): Int {
            return WalletTypeInfo.getWalletBgNew(type)
        }
    }

    companion object {
        /**
         * Rows are matched by customerLorsaTraWalletId, and a matched row is rebound when equals
         * reports a change.
         */
        private val itemDiffCallback = object : DiffUtil.ItemCallback<CustomerLorsaTraWallet>() {
            override fun areItemsTheSame(oldItem: CustomerLorsaTraWallet, newItem: CustomerLorsaTraWallet): Boolean {
                return oldItem.customerLorsaTraWalletId == newItem.customerLorsaTraWalletId
            }

            override fun areContentsTheSame(oldItem: CustomerLorsaTraWallet, newItem: CustomerLorsaTraWallet): Boolean {
                return oldItem == newItem
            }
        }

        // Keeps the first wallet per identifier; wallets without an identifier are always kept.
        @JvmStatic
        fun filterDuplicates(items: List<CustomerLorsaTraWallet>): List<CustomerLorsaTraWallet> {
            // For identifiers [A, null, A, B, null] the result is [A, null, B, null] with order
            // kept, because HashSet.add returns false for a key it has already seen.
            val seen = HashSet<String>()
            val out = ArrayList<CustomerLorsaTraWallet>()
            for (w in items) {
                val key = w.identifier
                
                if (key != null) {
                    if (seen.add(key)) {
                        out.add(w)
                    }
                } else {
                    out.add(w)
                }
            }
            return out
        }

        @JvmStatic
        fun sortDefaultWallets(items: List<CustomerLorsaTraWallet>): List<CustomerLorsaTraWallet> {
            return items
        }
    }

    /**
     * Positions are absoluteAdapterPosition at event time. onDefaultSelected gets the switch's new
     * state, but the adapter never calls setDefaultAt on its own, so the implementer must call it
     * for the checked row to move.
     */
    interface WalletListener {
        fun onWalletClick(item: CustomerLorsaTraWallet, position: Int)
        fun onDefaultSelected(isEnabled: Boolean, item: CustomerLorsaTraWallet, position: Int)
    }
}
