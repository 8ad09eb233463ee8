/*
 * Caches the image, name, rate, distance and clickable-container views of a place-search row so an
 * adapter can fill them and attach clicks; it has no binding logic of its own.
 */
package com.lorsatra.app.android.ui.viewholder

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lorsatra.app.android.databinding.ContentPlaceSearchBinding

class Outlet2ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    private val binding = ContentPlaceSearchBinding.bind(itemView)

    @JvmField var imageViewMerchant: ImageView = binding.imgUserImage
    @JvmField var textViewName: TextView = binding.tvPlaceCardTitle
    @JvmField var textViewRate: TextView = binding.tvPlaceCardRateVal
    @JvmField var textViewDistance: TextView = binding.tvPlaceCardDistance
    /**
     * viewContainer is the whole clickable area of the row, not a text or image view.
     */
    @JvmField var viewContainer: View = binding.viewClickable
}
