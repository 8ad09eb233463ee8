/*
 * Holds the header label view of a favorites shortcut list, bound once from the row layout when
 * the holder is created.
 */
package com.lorsatra.app.android.ui.viewholder

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.lorsatra.app.android.databinding.RowShortcutHeaderBinding

class FavoritesShortcutHeaderViewHolder internal constructor(itemView: View) :
	RecyclerView.ViewHolder(itemView) {

	/**
	 * Binding requires itemView to be inflated from the matching row layout.
	 */
	private val binding: RowShortcutHeaderBinding = RowShortcutHeaderBinding.bind(itemView)

	/********************************** Public Members *********************************************/
	@JvmField var textViewHeader: TextView = binding.tvHeaderLabel

}
