/*
 * Holds the views of one chat list row, looked up once through view binding, so an adapter can set
 * the profile image, name, description and new-message label.
 */
package com.lorsatra.app.android.ui.viewholder

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.lorsatra.app.android.databinding.RowChatBinding

class ChatListViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
    private val binding = RowChatBinding.bind(itemView)
    /**
     * This is the row's root view, the same view the holder was created with.
     */
    @JvmField val container: View = binding.root
    @JvmField var imageViewProfile: ImageView = binding.imgUserImage
    @JvmField var textViewName: TextView = binding.tvLabelName
    @JvmField var textViewDescription: TextView = binding.tvLabelDesc
    @JvmField var constraintLayout: ConstraintLayout = binding.clMain
    @JvmField var textViewMessage: TextView = binding.tvNewMessages
}
