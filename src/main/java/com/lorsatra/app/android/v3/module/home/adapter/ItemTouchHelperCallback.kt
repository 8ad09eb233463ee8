package com.lorsatra.app.android.v3.module.home.adapter

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

/**
 * Lets items be dragged up or down between two rearrange lists; the 0 turns swiping off.
 */
class ItemTouchHelperCallback(
    private val adapter1: HomeV3ReArrangeItemListAdapter,
    private val adapter2: HomeV3ReArrangeItemListAdapter,
    private val recyclerView1: RecyclerView,
    private val recyclerView2: RecyclerView
) : ItemTouchHelper.SimpleCallback(ItemTouchHelper.UP or ItemTouchHelper.DOWN, 0) {

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean {
        // Both positions come from the list being dragged in; toPosition is reused as the insert
        // index in the other list.
        val fromPosition = viewHolder.absoluteAdapterPosition
        val toPosition = target.absoluteAdapterPosition

        return when {
            // Moves only when the other list has an adapter attached; otherwise false is returned
            // and nothing moves.
            recyclerView == recyclerView1 && recyclerView2.adapter != null -> {
                val item = adapter1.removeItem(fromPosition)
                adapter2.addItem(toPosition, item)
                // Notifies through each RecyclerView's attached adapter rather than through
                // adapter1 or adapter2 directly.
                recyclerView1.adapter?.notifyItemRemoved(fromPosition)
                recyclerView2.adapter?.notifyItemInserted(toPosition)
                true
            }
            recyclerView == recyclerView2 && recyclerView1.adapter != null -> {
                val item = adapter2.removeItem(fromPosition)
                adapter1.addItem(toPosition, item)
                recyclerView2.adapter?.notifyItemRemoved(fromPosition)
                recyclerView1.adapter?.notifyItemInserted(toPosition)
                true
            }
            else -> false
        }
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        // No action needed for swipe
    }
}
