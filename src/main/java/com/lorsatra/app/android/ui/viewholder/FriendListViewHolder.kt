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
    @JvmField val imageViewProfile: ImageView = binding.imgUserImage
    @JvmField val textViewName: TextView = binding.tvLabelName
    @JvmField val textViewDescription: TextView = binding.tvLabelDesc
    @JvmField val buttonReject: Button = binding.btnFriendReject
    @JvmField val buttonAccept: Button = binding.btnFriendAccept
    @JvmField val buttonCancel: Button = binding.btnFriendCancel

    /**
     * Maps to the binding field viewBoder as it is named in the layout.
     */
    @JvmField val viewBorder: View = binding.viewBoder
    @JvmField val constraintLayoutMain: ConstraintLayout = binding.clMain
    @JvmField val textViewMessage: TextView = binding.tvNewMessages

}
