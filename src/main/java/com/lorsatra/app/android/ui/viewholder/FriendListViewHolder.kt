/*
 * Holds the views of one friend row, found once through view binding when the holder is created,
 * for an adapter to fill on each bind. The row carries reject, accept and cancel buttons, a
 * message label and a border view, and all of them are left for the adapter to set up. The fields
 * are var, so code outside the holder can reassign them after creation.
 */
package com.lorsatra.app.android.ui.viewholder

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.lorsatra.app.android.databinding.RowFriendsBinding

class FriendListViewHolder internal constructor(itemView: View) :
        RecyclerView.ViewHolder(itemView) {

    /************************************* Private Data **********************************************/

    private val binding: RowFriendsBinding = RowFriendsBinding.bind(itemView)
    /********************************* Public Data ***************************************************/
    @JvmField var imageViewProfile: ImageView = binding.imgUserImage
    @JvmField var textViewName: TextView = binding.tvLabelName
    @JvmField var textViewDescription: TextView = binding.tvLabelDesc
    @JvmField var buttonReject: Button = binding.btnFriendReject
    @JvmField var buttonAccept: Button = binding.btnFriendAccept
    @JvmField var buttonCancel: Button = binding.btnFriendCancel

    @JvmField var viewBorder: View = binding.viewBoder
    @JvmField var constraintLayoutMain: ConstraintLayout = binding.clMain
    @JvmField var textViewMessage: TextView = binding.tvNewMessages

}
