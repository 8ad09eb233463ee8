/*
 * Holds the views of a bank list header row, looked up once through view binding, so an adapter
 * can set the label, image and nested list directly.
 */
package com.lorsatra.app.android.ui.viewholder

import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.lorsatra.app.android.databinding.RowBankListHeaderBinding

class BankHeaderViewHolder(
    itemView: View
) : RecyclerView.ViewHolder(itemView) {
    private val binding = RowBankListHeaderBinding.bind(itemView)


    var layoutHeader: ConstraintLayout = binding.layHeader
    var textViewName: AppCompatTextView = binding.tvHeaderLabel
    val imageView: ImageView = binding.imgUserImage
    /**
     * This is a list nested inside the header row, and it shows nothing until a caller gives it an
     * adapter and a layout manager.
     */
    val recyclerView: RecyclerView = binding.svMain


}
