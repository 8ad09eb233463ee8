package com.lorsatra.app.android.ui.viewholder

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.lorsatra.app.android.databinding.RowChatBinding

/**
 * The adapter binds the data and handles clicks through these views. The holder sets nothing
 * itself.
 */
class ChatListViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
    private val binding = RowChatBinding.bind(itemView)
    @JvmField val container: View = binding.root
    @JvmField val imageViewProfile: ImageView = binding.imgUserImage
    @JvmField val textViewName: TextView = binding.tvLabelName
    @JvmField val textViewDescription: TextView = binding.tvLabelDesc
    @JvmField val constraintLayout: ConstraintLayout = binding.clMain
    /**
     * Holds the new-message indicator for the chat.
     */
    @JvmField val textViewMessage: TextView = binding.tvNewMessages
}
