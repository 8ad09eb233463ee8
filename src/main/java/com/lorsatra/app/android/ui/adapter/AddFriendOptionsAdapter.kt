/*
 * Shows AddFriendOptions rows in a RecyclerView. Each row is inflated from RowOptionSelectBinding
 * and handed to a view holder along with the listener, which is how a tap reaches
 * openClickedOption.
 */
package com.lorsatra.app.android.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lorsatra.app.android.api.model.friend.AddFriendOptions
import com.lorsatra.app.android.databinding.RowOptionSelectBinding
import com.lorsatra.app.android.ui.viewholder.AddFriendOptionsViewHolder

class AddFriendOptionsAdapter(val listener: OnItemClickListener) :
    RecyclerView.Adapter<AddFriendOptionsViewHolder>() {

    private val items = ArrayList<AddFriendOptions>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AddFriendOptionsViewHolder =
        AddFriendOptionsViewHolder(
            RowOptionSelectBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ), listener
        )

    override fun onBindViewHolder(holder: AddFriendOptionsViewHolder, position: Int) =
        holder.bind(
            items[position]
        )

    override fun getItemCount() = items.size

    /**
     * The entries are copied into items, so later changes to the caller's list do not show until
     * setData is called again; every row is then redrawn.
     */
    fun setData(list: List<AddFriendOptions>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    interface OnItemClickListener {
        fun openClickedOption(obj: AddFriendOptions)
    }
}
