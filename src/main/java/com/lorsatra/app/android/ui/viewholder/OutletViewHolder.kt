package com.lorsatra.app.android.ui.viewholder

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.lorsatra.app.android.databinding.ContentPlaceCardBinding

class OutletViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    private val binding = ContentPlaceCardBinding.bind(itemView)

    @JvmField val imageViewOutlet: ImageView = binding.imgOutletMain
    @JvmField val imageViewMerchant: ImageView = binding.imgUserImage
    @JvmField val textViewName: TextView = binding.tvPlaceCardTitle
    @JvmField val textViewRate: TextView = binding.tvPlaceCardRateVal
    @JvmField val textViewDistance: TextView = binding.tvPlaceCardDistance
    @JvmField val constraintLayout: ConstraintLayout = binding.consLay
    /**
     * cardViewMore lives in the included layout bound as sub, not at the row's top level.
     */
    @JvmField val cardViewMore: CardView = binding.sub.cardViewMore
}
