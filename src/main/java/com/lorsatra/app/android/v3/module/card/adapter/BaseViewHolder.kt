/*
 * Base holder for data-bound rows. A tap on the row redraws the position stored in the root's tag,
 * if any, and then the tapped position. It then passes the tapped position to the subclass's
 * onItemSelected. bind only flushes pending bindings, so subclasses override it to apply the
 * selection state.
 */
package com.lorsatra.app.android.v3.module.card.adapter

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

abstract class BaseViewHolder<B : ViewDataBinding>(
    val binding: B,
    private val adapter: RecyclerView.Adapter<*>
) : RecyclerView.ViewHolder(binding.root) {

    init {

        binding.root.setOnClickListener {
            // The root view's tag holds the previously selected position, if any
            val previousPosition = binding.root.tag as? Int ?: -1
            val currentPosition = bindingAdapterPosition

            if (previousPosition != -1) adapter.notifyItemChanged(previousPosition)
            adapter.notifyItemChanged(currentPosition)

            onItemSelected(currentPosition)
        }
    }

    open fun bind(isSelected: Boolean) {
        binding.executePendingBindings()
    }

    abstract fun onItemSelected(position: Int)
}
