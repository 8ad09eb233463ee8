/*
 * Caches the single label view of an option row so an adapter can set its text.
 */
package com.lorsatra.app.android.ui.viewholder

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lorsatra.app.android.databinding.RowOptionBinding

class PoliciesViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    private val binding = RowOptionBinding.bind(itemView)

    @JvmField var textViewName: TextView = binding.tvLabelAccPin
}
