package com.lorsatra.app.android.ui.viewholder

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lorsatra.app.android.databinding.RowTransferBinding
import com.lorsatra.app.android.ui.adapter.PaymentTypeAdapter

/**
 * One payment type of the transfer and payment menus, inflated from row_transfer. A tap reports
 * the row's position, read at click time, to the listener the adapter hands in.
 */
class PaymentTypeViewHolder(
    itemView: View,
    itemListener: PaymentTypeAdapter.PaymentItemListener?
) : RecyclerView.ViewHolder(itemView) {
    private val binding = RowTransferBinding.bind(itemView)
    @JvmField val imageView: ImageView = binding.imgIcon
    @JvmField val textView: TextView = binding.txtTitle

    init {
        itemView.setOnClickListener {
            val position = bindingAdapterPosition
            if (position != RecyclerView.NO_POSITION) {
                itemListener?.onPaymentItemClick(position)
            }
        }
    }
}
