/*
 * Caches the views of a transaction-history row (a group-count text, name, date, amount and
 * circular profile image) for an adapter to fill.
 */
package com.lorsatra.app.android.ui.viewholder

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lorsatra.app.android.databinding.RowTransHistoryBinding
import de.hdodenhof.circleimageview.CircleImageView

class PinkPackHistoryViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    private val binding = RowTransHistoryBinding.bind(itemView)

    /**
     * The count text is taken from the binding field imgBtnNavNotification.
     */
    @JvmField val textViewGroupCount: TextView = binding.imgBtnNavNotification
    @JvmField val textViewUserName: TextView = binding.tvLabelName
    @JvmField val textViewDate: TextView = binding.tvLabelDesc
    @JvmField val textViewAmount: TextView = binding.tvAmount
    @JvmField val imageViewProfile: CircleImageView = binding.imgUserImage
}
