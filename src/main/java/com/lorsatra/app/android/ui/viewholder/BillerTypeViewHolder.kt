/*
 * Exposes the tag label of a biller type row, looked up once from the item view, for an adapter to
 * fill.
 */
package com.lorsatra.app.android.ui.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.lorsatra.app.android.databinding.RowBillerTypeBinding

class BillerTypeViewHolder (itemView: View): RecyclerView.ViewHolder(itemView) {
    @JvmField val binding = RowBillerTypeBinding.bind(itemView)
    @JvmField var textViewName = binding.tvTag1
}
