/*
 * Holds a contact row's profile image, name and description plus the imgIsLorsatra and
 * btnFriendCancel views, looked up once through view binding so an adapter can set them for each
 * row.
 */
package com.lorsatra.app.android.ui.viewholder

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.lorsatra.app.android.databinding.RowContactsBinding

class ContactViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView){
    private val binding = RowContactsBinding.bind(itemView)
    @JvmField var imageViewProfile: ImageView = binding.imgUserImage
    @JvmField var textViewName = binding.tvLabelName
    @JvmField var textViewDescription = binding.tvLabelDesc
    @JvmField var imageViewLorsaTra: ImageView = binding.imgIsLorsatra
    @JvmField var imageViewSelect = binding.btnFriendCancel
}
