package com.lorsatra.app.android.ui.viewholder

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lorsatra.app.android.databinding.ContentPlaceSearchBinding

class Outlet2ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    private val binding = ContentPlaceSearchBinding.bind(itemView)

    @JvmField val imageViewMerchant: ImageView = binding.imgUserImage
    @JvmField val textViewName: TextView = binding.tvPlaceCardTitle
    @JvmField val textViewRate: TextView = binding.tvPlaceCardRateVal
    @JvmField val textViewDistance: TextView = binding.tvPlaceCardDistance
    @JvmField val viewContainer: View = binding.viewClickable
}
