package com.lorsatra.app.android.ui.viewholder

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.lorsatra.app.android.databinding.RowContactsBinding

/**
 * The adapter fills the profile, the platform badge and the selection button.
 */
class ContactViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView){
    private val binding = RowContactsBinding.bind(itemView)
    val imageViewProfile: ImageView = binding.imgUserImage
    val textViewName = binding.tvLabelName
    val textViewDescription = binding.tvLabelDesc
    val imageViewLorsaTra: ImageView = binding.imgIsLorsatra
    val imageViewSelect = binding.btnFriendCancel
}
