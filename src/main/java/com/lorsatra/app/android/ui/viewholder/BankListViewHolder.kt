/*
 * Fills a bank row from a BankItem with its name, a rounded logo, a sub-badge for some
 * Bakong-integrated banks and a blur overlay during active maintenance. A tap on the card is sent
 * to the category adapter's listener with the item.
 */
package com.lorsatra.app.android.ui.viewholder

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.lorsatra.app.android.activity.billpayment.loadBillIconUrl
import com.lorsatra.app.android.api.model.transfer.dynamicbanklist.BankItem
import com.lorsatra.app.android.databinding.RowBankListBinding
import com.lorsatra.app.android.ui.adapter.BankCategoryAdapter
import com.lorsatra.app.android.ui.master.IntegrationType

class BankListViewHolder internal constructor(
    val binding: RowBankListBinding,
    val listener: BankCategoryAdapter.OnItemClickListener?
) : RecyclerView.ViewHolder(binding.root) {
    private val textViewName: TextView = binding.tvName
    private val imageViewBank: ImageView = binding.imgUserImage
    private val imageViewBankSub: ImageView = binding.imgUserImageSub
    private val layItem: ConstraintLayout = binding.layCardBank
    private val layBlur: FrameLayout = binding.layBlur
    fun bind(item: BankItem) {

        textViewName.text = item.bankName
        imageViewBank.also { img ->
            img.clipToOutline = true
            img.loadBillIconUrl(item.serviceProviderLogoUrl)
        }

        // The badge shows only when the integration type maps to "bakong" and the bank code is not
        // "BAKONG", both checks ignoring case; bankIntegrationType must be non-null for the !! to
        // pass.
        if (IntegrationType.getIntegrationType(item.bankIntegrationType!!.bankIntegrationTypeId).equals("bakong",true) && !"BAKONG".equals(
                item.bankCode,
                true
            )
        ) {
            imageViewBankSub.visibility = View.VISIBLE
        } else {
            imageViewBankSub.visibility = View.GONE
        }

        // The overlay shows only when maintenance data exists and its isActive value is "Y" in any
        // case. Each branch sets visibility on every bind, so a recycled row keeps no earlier
        // state.
        if (item.maintenanceMessages != null
            && "Y".equals(item.maintenanceMessages!!.isActive,true)) {
            layBlur.visibility = View.VISIBLE
        } else {
            layBlur.visibility = View.GONE
        }

        layItem.setOnClickListener { listener!!.onItemClicked(item) }
    }

}
