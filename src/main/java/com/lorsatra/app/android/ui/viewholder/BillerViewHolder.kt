/*
 * Exposes a biller row's name, description and image views, looked up once through view binding,
 * as fields an adapter fills on each bind.
 */
package com.lorsatra.app.android.ui.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.lorsatra.app.android.databinding.RowBillPaymentBinding

class BillerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView){
    private val binding = RowBillPaymentBinding.bind(itemView)
    @JvmField var textViewName = binding.tvName
    @JvmField var textViewDescription = binding.tvDesc
    @JvmField var imageViewBiller = binding.imgUserImage
}
