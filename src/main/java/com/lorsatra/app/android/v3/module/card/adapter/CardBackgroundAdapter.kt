/*
 * Lists card backgrounds with single selection, using one of two row layouts chosen by
 * isSmallerScreen. Items arrive through setCardBgData. Each bind loads the image with Glide, sets
 * the name, and marks the row selected when its position equals ItemSelectedPos. A tap moves
 * ItemSelectedPos, redraws the old and new rows, and passes the tapped item to the listener set
 * through setCardBackgroundListener. Both holder classes repeat this logic against their own
 * binding type.
 */
package com.lorsatra.app.android.v3.module.card.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.lorsatra.app.android.R
import com.lorsatra.app.android.databinding.ItemV3CardBackgroundBinding
import com.lorsatra.app.android.databinding.ItemV3CardBackgroundSmallBinding
import com.lorsatra.app.android.v3.common.api.model.card.CardBackgroundListDataItem

class CardBackgroundAdapter(
    var isSmallerScreen: Boolean? = false
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var callback: CardBackGroundListener? = null
    /**
     * Captured from the parent when holders are created. While it is null, binding skips the image
     * load and the name.
     */
    var context: Context? = null
    var cardBackgroundResponseInfo: MutableList<CardBackgroundListDataItem> = mutableListOf()

    /**
     * -1 means nothing is selected, so no row binds as selected until the first tap.
     */
    var ItemSelectedPos: Int = -1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        context = parent.context
        val layoutInflater = LayoutInflater.from(context)
        return if (isSmallerScreen == true) {
            val bindingSmall = ItemV3CardBackgroundSmallBinding.inflate(layoutInflater, parent, false)
            ViewHolderSmall(bindingSmall)
        } else {
            val bindingDefault = ItemV3CardBackgroundBinding.inflate(layoutInflater, parent, false)
            ViewHolder(bindingDefault)
        }
    }

    override fun getItemCount(): Int {
        return cardBackgroundResponseInfo.size
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        if (isSmallerScreen == true) {
            // This cast holds only because onCreateViewHolder read the same flag when it built the
            // holder.
            val vh = viewHolder as ViewHolderSmall
            vh.bind(position == ItemSelectedPos)
            context?.let {
                val data = cardBackgroundResponseInfo[position]
                // With AUTOMATIC, Glide chooses what to keep on disk based on where the image
                // comes from.
                Glide.with(it).load(data.backgroundUrl).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).into(vh.imgBackground)
                vh.itemView.findViewById<TextView>(R.id.tvBackgroundName).text = data.name
            }
        } else {
            val vh = viewHolder as ViewHolder
            vh.bind(position == ItemSelectedPos)
            context?.let {
                val data = cardBackgroundResponseInfo[position]
                Glide.with(it).load(data.backgroundUrl).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).into(vh.imgBackground)
                vh.itemView.findViewById<TextView>(R.id.tvBackgroundName).text = data.name
            }
        }
    }

    fun setCardBgData(responseInfo: List<CardBackgroundListDataItem>) {
        // Appends rather than replaces. Passing the same list twice shows each item twice, and
        // existing positions, including ItemSelectedPos, keep pointing at the earlier items.
        cardBackgroundResponseInfo.addAll(responseInfo)
        // Redraws every row, because the appended range is not reported separately.
        notifyDataSetChanged()
    }

    interface CardBackGroundListener {
        fun onCardBackgroundSelected(data: CardBackgroundListDataItem)
    }

    fun setCardBackgroundListener(callback: CardBackGroundListener) {
        this.callback = callback
    }

    inner class ViewHolder(private val binding: ItemV3CardBackgroundBinding) : RecyclerView.ViewHolder(binding.root) {
        var layBackground: LinearLayout
        var imgBackground: ImageView

        init {
            layBackground = itemView.findViewById(R.id.layRoot)
            imgBackground = itemView.findViewById(R.id.imgBackground)

            binding.root.setOnClickListener {
                // The position is NO_POSITION while the row is pending removal or not yet laid
                // out, so the tap is ignored.
                if (bindingAdapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                val prevPos = ItemSelectedPos
                ItemSelectedPos = bindingAdapterPosition
                // Redraws both rows so only one shows as selected. For example, tapping row 3
                // while row 1 is selected rebinds row 1 as unselected and row 3 as selected.
                notifyItemChanged(prevPos)
                notifyItemChanged(ItemSelectedPos)
                // Reads the item at the updated position, so the listener receives the row that
                // was just tapped.
                val infoItem = cardBackgroundResponseInfo[ItemSelectedPos]
                callback?.onCardBackgroundSelected(infoItem)
            }
        }

        fun bind(isSelected: Boolean) {
            // Sets the layout's selection variable. executePendingBindings applies it immediately,
            // so a recycled row does not show the previous row's state for a frame.
            binding.isSelected = isSelected
            binding.executePendingBindings()
        }
    }

    inner class ViewHolderSmall(private val binding: ItemV3CardBackgroundSmallBinding) : RecyclerView.ViewHolder(binding.root) {
        var layBackground: LinearLayout
        var imgBackground: ImageView

        init {
            layBackground = itemView.findViewById(R.id.layRoot)
            imgBackground = itemView.findViewById(R.id.imgBackground)

            binding.root.setOnClickListener {
                // Same guard and selection update as the default holder, applied to the smaller
                // layout's binding.
                if (bindingAdapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                val prevPos = ItemSelectedPos
                ItemSelectedPos = bindingAdapterPosition
                notifyItemChanged(prevPos)
                notifyItemChanged(ItemSelectedPos)
                val infoItem = cardBackgroundResponseInfo[ItemSelectedPos]
                callback?.onCardBackgroundSelected(infoItem)
            }
        }

        fun bind(isSelected: Boolean) {
            binding.isSelected = isSelected
            binding.executePendingBindings()
        }
    }
}
