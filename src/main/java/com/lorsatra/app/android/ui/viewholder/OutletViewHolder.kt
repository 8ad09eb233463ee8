/*
 * Caches the views of a place card so an adapter can fill them: an outlet image, a merchant image,
 * name, rate and distance texts, the root constraint layout and a "more" card.
 */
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

    @JvmField var imageViewOutlet: ImageView = binding.imgOutletMain
    @JvmField var imageViewMerchant: ImageView = binding.imgUserImage
    @JvmField var textViewName: TextView = binding.tvPlaceCardTitle
    @JvmField var textViewRate: TextView = binding.tvPlaceCardRateVal
    @JvmField var textViewDistance: TextView = binding.tvPlaceCardDistance
    @JvmField var constraintLayout: ConstraintLayout = binding.consLay
    /**
     * The "more" card lives in a nested layout, so it is reached through binding.sub rather than
     * directly.
     */
    @JvmField var cardViewMore: CardView = binding.sub.cardViewMore
}
