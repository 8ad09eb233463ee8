/*
 * Holds the profile image, name and close button of one group member row, looked up once through
 * view binding; @JvmField makes them plain fields for Java callers.
 */
package com.lorsatra.app.android.ui.viewholder

import android.view.View
import android.widget.Button
import androidx.recyclerview.widget.RecyclerView
import com.lorsatra.app.android.databinding.RowPinkPacketMemberBinding

class ContactGroupViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView){
    private val binding = RowPinkPacketMemberBinding.bind(itemView)
    @JvmField var imageViewProfile = binding.imgUserImage
    @JvmField var textViewName = binding.tvLabelName
    @JvmField var buttonClose: Button = binding.btnFriendCancel
}
