package com.lorsatra.app.android.v3.module.home.adapter

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

/**
 * Lets items be dragged up or down within either of two rearrange lists; the 0 turns swiping off.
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
        // Both positions come from the list being dragged in; toPosition is the insert
        // index in that same list.
        val fromPosition = viewHolder.absoluteAdapterPosition
        val toPosition = target.absoluteAdapterPosition

        return when {
            // Moves only when the other list has an adapter attached; otherwise false is returned
            // and nothing moves.
            recyclerView == recyclerView1 && recyclerView2.adapter != null -> {
                // The list is reordered directly: removeItem/addItem would also notify a removal
                // and an insertion, dropping the dragged holder.
                adapter1.getList().add(toPosition, adapter1.getList().removeAt(fromPosition))
                // Notifies through the RecyclerView's attached adapter rather than through
                // adapter1 or adapter2 directly.
                recyclerView1.adapter?.notifyItemMoved(fromPosition, toPosition)
                true
            }
            recyclerView == recyclerView2 && recyclerView1.adapter != null -> {
                adapter2.getList().add(toPosition, adapter2.getList().removeAt(fromPosition))
                recyclerView2.adapter?.notifyItemMoved(fromPosition, toPosition)
                true
            }
            else -> false
        }
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        // No action needed for swipe
    }
}
