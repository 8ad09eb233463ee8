/*
 * Shows a list of languages in a RecyclerView, marks one row as selected and reports taps to a
 * listener. The selected index lives in the adapter. Changing it rebinds the old and new rows, and
 * each bind compares its own position with it to set the row's selected state. DiffUtil matches
 * items by language tag and compares their full contents.
 */
package com.lorsatra.app.android.activity.languageswitch

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.textview.MaterialTextView
import com.lorsatra.app.android.R

class LanguageListAdapter : ListAdapter<LanguageInfoItem, LanguageListAdapter.LanguageViewHolder>(itemCallback) {

    fun setListener(value: LanguageSelectionListener?) { listener = value }

    /**
     * The setter is renamed for the JVM so it does not clash with the explicit setListener
     * function above; selectedAt is handled the same way.
     */
    @set:JvmName("listener") var listener: LanguageSelectionListener? = null

    fun setSelectedAt(value: Int) { selectedAt = value }

    /**
     * -1 means no row is selected; for example, moving from 2 to 5 rebinds rows 2 and 5.
     */
    @set:JvmName("selectedAt") var selectedAt: Int = -1
        set(value) {
            if (field != -1) notifyItemChanged(field)
            field = value
            if (value != -1) notifyItemChanged(value)
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LanguageViewHolder {
        return LanguageViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_language, parent, false))
    }

    override fun onBindViewHolder(holder: LanguageViewHolder, position: Int) {
        holder.bind(getItem(position));
    }

    interface LanguageSelectionListener {
        fun onItemClick(index: Int, item: LanguageInfoItem)
    }

    inner class LanguageViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        private val container: ConstraintLayout = itemView.findViewById(R.id.container)
        private val title: MaterialTextView = itemView.findViewById(R.id.materialTextViewTitle)
        private val icon: AppCompatImageView = itemView.findViewById(R.id.imageView)

        init {
            container.setOnClickListener {
                // The position is read at click time rather than bind time, so it matches the
                // row's current place after items move.
                listener?.onItemClick(absoluteAdapterPosition, getItem(absoluteAdapterPosition))
            }
        }

        fun bind(item: LanguageInfoItem) {
            itemView.isSelected = selectedAt == absoluteAdapterPosition
            title.setText(item.titleRes)
            icon.setImageResource(item.drawableRes)
        }
    }

    companion object {
        private val itemCallback: DiffUtil.ItemCallback<LanguageInfoItem> = object : DiffUtil.ItemCallback<LanguageInfoItem>() {
            override fun areItemsTheSame(oldItem: LanguageInfoItem, newItem: LanguageInfoItem): Boolean {
                // Same tag means same row, so a changed title or icon counts as an update rather
                // than a new item.
                return oldItem.languageTag == newItem.languageTag;
            }

            override fun areContentsTheSame(oldItem: LanguageInfoItem, newItem: LanguageInfoItem): Boolean {
                return oldItem == newItem;
            }
        }
    }
}
