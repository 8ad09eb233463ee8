/*
 * Caches a contact row's views, found once through view binding, as Java-visible fields that an
 * adapter fills when it binds a contact. Unlike the card holder's fields, these are var, so
 * callers can reassign the references.
 */
package com.lorsatra.app.android.ui.viewholder

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.lorsatra.app.android.databinding.RowTopupContactBinding

class TopUpContactViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    private val binding = RowTopupContactBinding.bind(itemView)
    @JvmField var textViewName: TextView = binding.tvLabelName
    /**
     * The phone number goes into the row's description label, not a dedicated number view.
     */
    @JvmField var textViewPhoneNumber: TextView = binding.tvLabelDesc
    @JvmField var buttonInvite: Button = binding.btnFriendInvite
    @JvmField var imageViewProfile: ImageView = binding.imgUserImage
    @JvmField var constraintLayoutMain: ConstraintLayout = binding.clMain

}
