/*
 * Caches a wallet row's name, currency and amount text views plus its background layout, found
 * once through view binding and exposed as reassignable Java fields.
 */
package com.lorsatra.app.android.ui.viewholder

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.lorsatra.app.android.databinding.RowPayWalletBinding

class WalletPayViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    private val binding = RowPayWalletBinding.bind(itemView)
    @JvmField var textViewWalletName: TextView = binding.tvWalletName
    @JvmField var textViewCurrency: TextView = binding.tvWalletCurrency
    @JvmField var textViewWalletAmount: TextView = binding.tvWalletAmount
    /**
     * The row's background container, kept separately so its appearance can be changed apart from
     * the texts.
     */
    @JvmField var constraintLayout: ConstraintLayout = binding.constLayWalletBg
}
