/*
 * Shows one add-friend option's name and picture in a row and passes the tapped option to the
 * adapter's click listener.
 */
package com.lorsatra.app.android.ui.viewholder

import androidx.recyclerview.widget.RecyclerView
import com.lorsatra.app.android.api.model.friend.AddFriendOptions
import com.lorsatra.app.android.databinding.RowOptionSelectBinding
import com.lorsatra.app.android.ui.adapter.AddFriendOptionsAdapter

class AddFriendOptionsViewHolder(
    private val binding: RowOptionSelectBinding,
    private val listener: AddFriendOptionsAdapter.OnItemClickListener
): RecyclerView.ViewHolder(binding.root) {
    fun bind(item: AddFriendOptions){
        binding.apply{
            tvPayType.text = item.optionName
            imgUserImage.setImageDrawable(item.optionPicture)
            // Setting the listener on each bind replaces the old one, so a recycled row reports
            // the option it currently shows.
            clMain.setOnClickListener {
                listener.openClickedOption(item)
            }
        }
    }
}
