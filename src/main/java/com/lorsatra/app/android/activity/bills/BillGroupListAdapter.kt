/*
 * Shows bill groups as selectable chips in a RecyclerView and reports taps to a listener. Each
 * bind draws the title as a hashtag with an icon from BillGroupIcons. It also marks the view
 * selected when its position equals selectedAt. Setting selectedAt rebinds the old and new
 * positions so the highlight moves. DiffUtil matches groups by payeeGroupTypeId and compares their
 * contents by equality.
 */
package com.lorsatra.app.android.activity.bills

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textview.MaterialTextView
import com.lorsatra.app.android.R
import com.lorsatra.app.android.api.data.BillGroupItem
import com.lorsatra.app.android.common.toHashTag

class BillGroupListAdapter : ListAdapter<BillGroupItem, BillGroupListAdapter.BillGroupViewHolder>(itemCallback) {

    interface BillGroupListener {
        fun onBillGroupItemClick(position: Int, billGroup: BillGroupItem)
    }

    var listener: BillGroupListener? = null

    /**
     * Going from 2 to 5 rebinds positions 2 and 5, while setting 5 again rebinds only 5. The old
     * position is always refreshed, but the new one only when it differs. NO_POSITION clears the
     * highlight.
     */
    var selectedAt: Int = RecyclerView.NO_POSITION
        set(position) {
            val currentPosition = field
            if (currentPosition != RecyclerView.NO_POSITION) {
                notifyItemChanged(currentPosition)
            }
            val changed = position != field
            field = position
            if (position != RecyclerView.NO_POSITION) {
                if (changed) {
                    notifyItemChanged(position)
                }
            }
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        BillGroupViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_chip_bill_group, parent, false)
        )


    override fun onBindViewHolder(holder: BillGroupViewHolder, position: Int) =
        holder.bind(getItem(position))


    inner class BillGroupViewHolder(
        view: View
    ) : RecyclerView.ViewHolder(view) {

        private val materialTextView: MaterialTextView = itemView
            .findViewById(R.id.materialTextViewTitle)

        init {
            itemView.setOnClickListener {
                val position = absoluteAdapterPosition
                // A holder being removed or not yet laid out has no position, so the tap is
                // ignored rather than reading a missing item.
                if (position == RecyclerView.NO_POSITION) return@setOnClickListener
                listener?.onBillGroupItemClick(position, getItem(position))
            }
        }

        fun bind(billGroup: BillGroupItem) {
            val imageUrl = billGroup.imageUrlOrNull

            // Selection is compared by position, not by group, so selectedAt has to follow any
            // change in list order.
            itemView.isSelected = absoluteAdapterPosition == selectedAt

            BillGroupIcons.attachInfo(materialTextView, imageUrl, billGroup.serviceTypeLogoUrl, billGroup.name?.toHashTag())
        }
    }

    companion object {
        private val itemCallback = object : DiffUtil.ItemCallback<BillGroupItem>() {

            override fun areItemsTheSame(oldItem: BillGroupItem, newItem: BillGroupItem): Boolean {
                return oldItem.payeeGroupTypeId == newItem.payeeGroupTypeId
            }

            override fun areContentsTheSame(oldItem: BillGroupItem, newItem: BillGroupItem): Boolean {
                return oldItem == newItem
            }

        }
    }
}
