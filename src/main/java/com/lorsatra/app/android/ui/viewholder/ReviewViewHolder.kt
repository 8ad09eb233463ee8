package com.lorsatra.app.android.ui.viewholder

import android.view.View
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lorsatra.app.android.databinding.RowPlaceCommentsBinding

class ReviewViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    private val binding = RowPlaceCommentsBinding.bind(itemView)

    @JvmField val imageViewProfile: ImageView = binding.imgCommentedUserImage
    @JvmField val textViewName: TextView = binding.tvCommentedUserName
    @JvmField val textViewTime: TextView = binding.tvCommentedTime
    @JvmField val textViewContent: TextView = binding.tvCommentDesc
    @JvmField val ratingBar: RatingBar = binding.ratingBar
}
