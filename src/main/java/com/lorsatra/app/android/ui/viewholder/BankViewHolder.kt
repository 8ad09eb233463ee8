/*
 * Binds a fixed BankInfo entry to the shared bank row layout, showing the name, the description
 * and a drawable-resource logo clipped to its outline.
 */
package com.lorsatra.app.android.ui.viewholder

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lorsatra.app.android.api.model.transfer.BankInfo
import com.lorsatra.app.android.databinding.RowBankListBinding

class BankViewHolder internal constructor(binding: RowBankListBinding) : RecyclerView.ViewHolder(binding.root){
    private val textViewName: TextView = binding.tvName
    private val textViewDescription: TextView = binding.tvDesc
    private val imageViewBank: ImageView = binding.imgUserImage
    private val imageViewBankSub: ImageView = binding.imgUserImageSub
    fun bind(item : BankInfo) {
        textViewName.text = item.name
        textViewDescription.text = item.description
        imageViewBank.clipToOutline = true
        imageViewBank.setImageResource(item.bankImg)
        // The sub-badge in this shared layout is always hidden for these entries, including when a
        // row is reused.
        imageViewBankSub.visibility = View.GONE
    }
}
