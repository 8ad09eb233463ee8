/*
 * Lists languages with ListAdapter, matching rows by languageTag and comparing contents by
 * equality, and marks at most one row as selected. setSelectedAt stores the selected position and
 * refreshes the old and new rows so bind can set itemView.isSelected. A tap only reports the
 * position and item to the listener and leaves selectedAt unchanged.
 */
package com.lorsatra.app.android.v3.module.home.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.textview.MaterialTextView
import com.lorsatra.app.android.R
import com.lorsatra.app.android.activity.languageswitch.LanguageInfoItem

import de.hdodenhof.circleimageview.CircleImageView

class LanguageListV3Adapter :
    ListAdapter<LanguageInfoItem, LanguageListV3Adapter.LanguageViewHolder>(itemCallback) {

    private var listener: LanguageSelectionListener? = null
    fun getListener() = listener

    /**
     * -1 means no row is selected.
     */
    private var selectedAt = -1
    fun getSelectedAt() = selectedAt

    companion object {
        private val itemCallback = object : DiffUtil.ItemCallback<LanguageInfoItem>() {
            override fun areItemsTheSame(oldItem: LanguageInfoItem, newItem: LanguageInfoItem): Boolean {
                // An item that keeps its languageTag but changes other fields is treated as a
                // changed row, rebound in place rather than removed and inserted.
                return oldItem.languageTag == newItem.languageTag
            }

            override fun areContentsTheSame(oldItem: LanguageInfoItem, newItem: LanguageInfoItem): Boolean {
                return oldItem == newItem
            }

        }
    }

    /**
     * For example, moving from 2 to 5 refreshes rows 2 and 5, which rebind as unselected and
     * selected; passing -1 only refreshes the old row.
     */
    fun setSelectedAt(value: Int) {
        if (selectedAt != -1) {
            notifyItemChanged(selectedAt)
        }
        selectedAt = value
        if (value != -1) {
            notifyItemChanged(value)
        }
    }

    fun setListener(listener: LanguageSelectionListener?) {
        this.listener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LanguageViewHolder {
        return LanguageViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_v3_language, parent, false)
        )
    }

    override fun onBindViewHolder(holder: LanguageViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    inner class LanguageViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val container: ConstraintLayout = itemView.findViewById(R.id.container)
        private val title: MaterialTextView = itemView.findViewById(R.id.materialTextViewTitle)
        private val icon: CircleImageView = itemView.findViewById(R.id.imageView)

        init {
            // The listener is read at tap time, so setListener still takes effect after holders
            // exist.
            container.setOnClickListener {
                listener?.onItemClick(absoluteAdapterPosition, getItem(absoluteAdapterPosition))
            }
        }

        fun bind(item: LanguageInfoItem) {
            // Compares against the holder's position at bind time, so the flag follows selectedAt
            // after each refresh.
            itemView.isSelected = selectedAt == absoluteAdapterPosition
            title.setText(item.titleRes)
            icon.setImageResource(item.drawableRes)
        }
    }

    interface LanguageSelectionListener {
        fun onItemClick(index: Int, item: LanguageInfoItem)
    }

}
