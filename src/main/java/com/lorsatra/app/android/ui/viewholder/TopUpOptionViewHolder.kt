/*
 * Exposes a transfer option row's title text and circular icon as Java fields, both resolved once
 * through view binding when the holder is created.
 */
package com.lorsatra.app.android.ui.viewholder

import android.view.View
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import com.lorsatra.app.android.databinding.RowTransferBinding
import de.hdodenhof.circleimageview.CircleImageView

class TopUpOptionViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    private val binding = RowTransferBinding.bind(itemView)
    @JvmField val textViewName: TextView = binding.txtTitle
    @JvmField val imageView: CircleImageView = binding.imgIcon
    /**
     * binding.root is the itemView passed in, a CardView despite this field's name.
     */
    @JvmField val constraintLayout: CardView = binding.root
}
