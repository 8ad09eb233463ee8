/*
 * Renders list items as rows with a title, an optional subtitle, an optional icon and a blur
 * layer, and passes row taps to one listener by adapter position. ListAdapter diffs each submitted
 * list with itemCallback, then onBindViewHolder fills a recycled ViewHolder through bind. Because
 * holders are reused across items, bind must reset every view it touches.
 */
package com.lorsatra.app.android.v3.common.activity.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.lorsatra.app.android.common.PicassoX
import com.lorsatra.app.android.databinding.RowV3ListItemBinding
import com.lorsatra.app.android.v3.common.LorsaTraV3RecyclerViewListener

class LorsaTraV3ListAdapter: ListAdapter<LorsaTraV3ListItem, LorsaTraV3ListAdapter.ViewHolder>(itemCallback) {

    companion object {
        private val itemCallback = object : DiffUtil.ItemCallback<LorsaTraV3ListItem>() {
            override fun areItemsTheSame(
                oldItem: LorsaTraV3ListItem,
                newItem: LorsaTraV3ListItem
            ): Boolean {
                // A row's identity is its title alone, so two items with equal titles count as the
                // same row, and full data-class equality in areContentsTheSame then decides
                // whether that row is rebound.
                return oldItem.title == newItem.title
            }

            override fun areContentsTheSame(
                oldItem: LorsaTraV3ListItem,
                newItem: LorsaTraV3ListItem
            ): Boolean {
                return oldItem == newItem
            }
        }
    }

    fun setListener(value: LorsaTraV3RecyclerViewListener?) { listener = value }

    /**
     * The JvmName rename keeps this property setter's JVM signature from clashing with
     * setListener, which takes the same parameter type.
     */
    @set:JvmName("listener") var listener: LorsaTraV3RecyclerViewListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =RowV3ListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    inner class ViewHolder(private val itemBinding: RowV3ListItemBinding): RecyclerView.ViewHolder(itemBinding.root) {
        init {
            // The listener is read on each tap rather than captured here, so setting it after
            // holders exist still takes effect.
            itemBinding.root.setOnClickListener { listener?.onRecyclerViewItemClick(absoluteAdapterPosition) }
        }
        fun bind(item: LorsaTraV3ListItem) {
            itemBinding.txtTitle.text = item.title
            itemBinding.txtSubtitle.visibility = if (item.subtitle != null) View.VISIBLE else View.GONE
            itemBinding.txtSubtitle.text = item.subtitle
            if (item.iconDrawable != null) {
                // Cancelling first stops an image load started for an earlier item on this reused
                // holder from later replacing the drawable.
                PicassoX.get().cancelRequest(itemBinding.imgIcon)
                itemBinding.imgIcon.visibility = View.VISIBLE
                itemBinding.imgIcon.setImageResource(item.iconDrawable)
            } else if (item.iconUrl != null){
                itemBinding.imgIcon.visibility = View.VISIBLE
                PicassoX.get().load(item.iconUrl).into(itemBinding.imgIcon)
            } else {
                PicassoX.get().cancelRequest(itemBinding.imgIcon)
                itemBinding.imgIcon.visibility = View.GONE
            }
            itemBinding.lytBlur.visibility = if(item.maintenanceMessages != null) View.VISIBLE else View.GONE
        }
    }

    fun getListItem(position: Int): LorsaTraV3ListItem {
        return getItem(position)
    }

}
