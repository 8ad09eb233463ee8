/*
 * Holds the profile image, name and role views of one row in the chat group friends layout, bound
 * once through view binding when the holder is created. The fields are var and are left for an
 * adapter to fill on each bind.
 */
package com.lorsatra.app.android.ui.viewholder

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.lorsatra.app.android.databinding.RowChatGroupFriendsBinding

class GroupFriendViewHolder internal constructor(itemView: View) : RecyclerView.ViewHolder(itemView) {

	/************************************* Private Data **********************************************/
	private val binding: RowChatGroupFriendsBinding = RowChatGroupFriendsBinding.bind(itemView)

	/********************************* Public Data ***************************************************/

	@JvmField var imageViewProfile: ImageView = binding.imgUserImage
	@JvmField var textViewName: TextView = binding.tvLabelName
	@JvmField var textViewRole: TextView = binding.tvLabelDesc

}
