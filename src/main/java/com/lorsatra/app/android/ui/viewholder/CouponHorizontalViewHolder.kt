package com.lorsatra.app.android.ui.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.lorsatra.app.android.databinding.ContentCouponHorizontalCardBinding

/**
 * Some views come from the nested "sub" layout. The adapter sets their visibility and clicks.
 */
class CouponHorizontalViewHolder (itemView: View): RecyclerView.ViewHolder(itemView) {
    private val binding = ContentCouponHorizontalCardBinding.bind(itemView)
    val imageView = binding.img
    val textViewFree = binding.tvIsFree
    val textViewValidity = binding.tvValidity
    val constraintLayout = binding.consLay
    val cardViewMore = binding.sub.cardViewMore
    val cardViewClick = binding.viewClickable
    val cardViewMoreClick = binding.sub.viewCouponViewAll
}
