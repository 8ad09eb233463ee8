/*
 * Shows MerchantAction entries as chips and tells a listener which chip was tapped. Submitted
 * lists are diffed by merchantActionGroupId for identity and by full equality for content. A tap
 * only forwards the position and item to the optional MapChipItemListener and does not change the
 * selection itself. The caller must assign selectedAt, whose setter triggers rebinds, and bind
 * then marks the chip at that position as selected.
 */
package com.lorsatra.app.android.activity.maps

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.widget.TextViewCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.lorsatra.app.android.api.model.merchant.MerchantAction
import com.lorsatra.app.android.common.TextConcats
import com.lorsatra.app.android.databinding.ItemChipBillGroupBinding

class MapChipsListAdapter :
    ListAdapter<MerchantAction, MapChipsListAdapter.MapChipViewHolder>(itemCallback) {

    /**
     * The property setter is renamed on the JVM to listener(...), so this explicit setListener
     * does not clash with it.
     */
    fun setListener(value: MapChipItemListener?) { listener = value }

    @set:JvmName("listener") var listener: MapChipItemListener? = null

    fun setSelectedAt(value: Int) { selectedAt = value }

    // Redraws the previously selected chip and, if it changed, the newly selected one
    @set:JvmName("selectedAt") var selectedAt: Int = RecyclerView.NO_POSITION
        set(value) {
            if (field != RecyclerView.NO_POSITION)
                notifyItemChanged(field)
            // This is computed before field is overwritten. Moving the selection from 2 to 5
            // notifies 2 and then 5. Setting 2 again notifies 2 only once.
            val same = value == field
            field = value
            if (field != RecyclerView.NO_POSITION && !same) notifyItemChanged(field)
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MapChipViewHolder {
        return MapChipViewHolder(parent)
    }

    override fun onBindViewHolder(holder: MapChipViewHolder, position: Int) {
        val item = getItem(position) ?: return
        holder.bind(item)
    }

    inner class MapChipViewHolder(
        parent: ViewGroup,
        val binding: ItemChipBillGroupBinding = ItemChipBillGroupBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
    ) : RecyclerView.ViewHolder(binding.root) {
        init {
            binding.root.setOnClickListener {
                // The position is read at click time rather than bind time, so it stays correct
                // after items are inserted or removed. It is NO_POSITION while the holder is being
                // removed.
                val position = absoluteAdapterPosition
                if (position == RecyclerView.NO_POSITION) return@setOnClickListener
                listener?.onMapChipItemClick(position, getItem(position))
            }
        }

        fun bind(item: MerchantAction) {
            // Selection is matched by position, not by item, so a list change that shifts items
            // moves the highlight to whatever item lands at selectedAt.
            itemView.isSelected = absoluteAdapterPosition == selectedAt
            binding.materialTextViewTitle.text =  item.description?.let { TextConcats.toHashTag(it) }
            // All four relative compound drawables are cleared on every bind, so recycled holders
            // never keep an icon.
            TextViewCompat.setCompoundDrawablesRelativeWithIntrinsicBounds(binding.materialTextViewTitle,null, null, null, null)
        }
    }

    fun interface MapChipItemListener {
        fun onMapChipItemClick(position: Int, item: MerchantAction)
    }

    companion object {

        private val itemCallback = object : DiffUtil.ItemCallback<MerchantAction>() {
            override fun areItemsTheSame(oldItem: MerchantAction, newItem: MerchantAction): Boolean {
                // Two actions with the same group id count as the same item, and equality then
                // decides whether that item is rebound.
                return oldItem.merchantActionGroupId == newItem.merchantActionGroupId
            }

            override fun areContentsTheSame(oldItem: MerchantAction, newItem: MerchantAction): Boolean {
                return oldItem == newItem
            }
        }
    }
}
