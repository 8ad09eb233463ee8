/*
 * Exposes the views of a horizontal coupon card, including two from its nested sub binding, so an
 * adapter can fill the image, free label and validity and attach click handlers.
 */
package com.lorsatra.app.android.ui.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.lorsatra.app.android.databinding.ContentCouponHorizontalCardBinding

class CouponHorizontalViewHolder (itemView: View): RecyclerView.ViewHolder(itemView) {
    private val binding = ContentCouponHorizontalCardBinding.bind(itemView)
    @JvmField val imageView = binding.img
    @JvmField val textViewFree = binding.tvIsFree
    @JvmField val textViewValidity = binding.tvValidity
    @JvmField val constraintLayout = binding.consLay
    @JvmField val cardViewMore = binding.sub.cardViewMore
    @JvmField val cardViewClick = binding.viewClickable
    @JvmField val cardViewMoreClick = binding.sub.viewCouponViewAll
}
