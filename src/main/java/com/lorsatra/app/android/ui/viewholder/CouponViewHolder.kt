/*
 * Holds the views of one coupon card row for a RecyclerView adapter. Each view is looked up once
 * through view binding when the holder is created, so the adapter can fill and wire them on every
 * bind without searching again. This class sets no text, images or listeners itself.
 */
package com.lorsatra.app.android.ui.viewholder

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.lorsatra.app.android.databinding.ContentCouponCardBinding

class CouponViewHolder internal constructor(itemView: View) : RecyclerView.ViewHolder(itemView) {

    /********************************** Private Members ********************************************/
    private val binding: ContentCouponCardBinding = ContentCouponCardBinding.bind(itemView)
    /********************************** Public Members *********************************************/
    @JvmField val imageView: ImageView = binding.img
    @JvmField val textViewFree: TextView = binding.tvIsFree
    @JvmField val textViewValidity: TextView = binding.tvValidity
    @JvmField val constraintLayout: ConstraintLayout = binding.consLay
    /**
     * Read through sub, the binding of an included layout, as is cardViewMoreClick.
     */
    @JvmField val cardViewMore: CardView = binding.sub.cardViewMore

    @JvmField val cardViewClick: View = binding.viewClickable

    @JvmField val cardViewMoreClick: View = binding.sub.viewCouponViewAll
}
