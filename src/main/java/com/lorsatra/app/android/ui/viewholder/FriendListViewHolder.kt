package com.lorsatra.app.android.ui.viewholder

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.lorsatra.app.android.databinding.RowFriendsBinding

/**
 * Friend row that exposes reject, accept and cancel buttons together. Which of them show is set by
 * whoever binds the row.
 */
class FriendListViewHolder internal constructor(itemView: View) :
        RecyclerView.ViewHolder(itemView) {

    /************************************* Private Data **********************************************/

    private val binding: RowFriendsBinding = RowFriendsBinding.bind(itemView)
    /********************************* Public Data ***************************************************/
    val imageViewProfile: ImageView = binding.imgUserImage
    val textViewName: TextView = binding.tvLabelName
    val textViewDescription: TextView = binding.tvLabelDesc
    val buttonReject: Button = binding.btnFriendReject
    val buttonAccept: Button = binding.btnFriendAccept
    val buttonCancel: Button = binding.btnFriendCancel

    /**
     * Maps to the binding field viewBoder as it is named in the layout.
     */
    val viewBorder: View = binding.viewBoder
    val constraintLayoutMain: ConstraintLayout = binding.clMain
    val textViewMessage: TextView = binding.tvNewMessages

}
