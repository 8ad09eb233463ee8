package com.lorsatra.app.android.ui.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.lorsatra.app.android.databinding.RowBillPaymentBinding

/**
 * Views are exposed for the adapter to fill. This holder sets no data itself.
 */
class BillerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView){
    private val binding = RowBillPaymentBinding.bind(itemView)
    @JvmField val textViewName = binding.tvName
    @JvmField val textViewDescription = binding.tvDesc
    @JvmField val imageViewBiller = binding.imgUserImage
}
