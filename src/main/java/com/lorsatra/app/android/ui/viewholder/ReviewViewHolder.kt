/*
 * Caches the views of a review row (the reviewer's image, name, time, comment text and rating bar)
 * so an adapter can fill them.
 */
package com.lorsatra.app.android.ui.viewholder

import android.view.View
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lorsatra.app.android.databinding.RowPlaceCommentsBinding

class ReviewViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    private val binding = RowPlaceCommentsBinding.bind(itemView)

    @JvmField var imageViewProfile: ImageView = binding.imgCommentedUserImage
    @JvmField var textViewName: TextView = binding.tvCommentedUserName
    @JvmField var textViewTime: TextView = binding.tvCommentedTime
    @JvmField var textViewContent: TextView = binding.tvCommentDesc
    @JvmField var ratingBar: RatingBar = binding.ratingBar
}
