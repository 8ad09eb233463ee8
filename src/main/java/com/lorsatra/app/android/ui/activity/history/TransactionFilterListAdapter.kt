/*
 * Shows transaction filters as a row of chips and marks one of them as selected. The selection
 * lives in selectedAt, whose setter refreshes the old and the new positions. A click never changes
 * the selection by itself: it only reports the tapped filter and its position to the listener, so
 * the selection moves only when a caller sets it. Items are diffed by filter id.
 */
package com.lorsatra.app.android.ui.activity.history

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.lorsatra.app.android.activity.bills.BillGroupIcons
import com.lorsatra.app.android.common.TextConcats
import com.lorsatra.app.android.databinding.ItemChipBillGroupBinding

class TransactionFilterListAdapter : ListAdapter<TransactionFilter, TransactionFilterListAdapter.TransactionFilterViewHolder>(
    itemCallback) {

    fun setListener(value: TransactionFilterListener?) { listener = value }

    fun setSelectedAt(value: Int) { selectedAt = value }

    @set:JvmName("listener") var listener: TransactionFilterListener? = null
    @set:JvmName("selectedAt") var selectedAt: Int = RecyclerView.NO_POSITION
        set(value) {
            // The old position is refreshed whenever it is valid, even when the same position is
            // set again. For example, moving from 2 to 5 stores 5 and refreshes 2 and 5; the field
            // is updated before those rebinds run, so item 2 binds as unselected. Setting
            // NO_POSITION refreshes only the old item.
            val oldPosition = field
            if (oldPosition != RecyclerView.NO_POSITION) {
                notifyItemChanged(oldPosition)
            }
            if (value != oldPosition) {
                field = value
                if (value != RecyclerView.NO_POSITION) {
                    notifyItemChanged(value)
                }
            }
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TransactionFilterViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val itemBinding = ItemChipBillGroupBinding.inflate(inflater, parent, false)
        return TransactionFilterViewHolder(itemBinding)
    }

    override fun onBindViewHolder(holder: TransactionFilterViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    inner class TransactionFilterViewHolder(private val itemBinding: ItemChipBillGroupBinding)
        : RecyclerView.ViewHolder(itemBinding.root) {

        init {
            itemBinding.materialTextViewTitle.setOnClickListener {
                listener?.onTransactionFilterSelected(getItem(absoluteAdapterPosition), absoluteAdapterPosition)
            }
        }

        fun bind(item: TransactionFilter) {
            itemView.isSelected = absoluteAdapterPosition == selectedAt

            val title = item.titleRes
                .let(itemBinding.materialTextViewTitle.context::getString)
                .let(TextConcats::toHashTag)

            BillGroupIcons.attachInfo(
                textView = itemBinding.materialTextViewTitle,
                imageUrl = null,
                iconName = null,
                title = title,
                showIcon = false,
            )
        }
    }

    fun interface TransactionFilterListener {
        fun onTransactionFilterSelected(item: TransactionFilter, position: Int)
    }

    companion object {
        /**
         * Filters with the same id, including two null ids, count as the same item. Their contents
         * are compared on the id and the title resource through data class equality.
         */
        private val itemCallback = object : DiffUtil.ItemCallback<TransactionFilter>() {
            override fun areItemsTheSame(oldItem: TransactionFilter, newItem: TransactionFilter): Boolean {
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(oldItem: TransactionFilter, newItem: TransactionFilter): Boolean {
                return oldItem == newItem
            }
        }
    }
}
