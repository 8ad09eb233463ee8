/*
 * Applies drag moves reported by ItemTouchHelper to two lists, each backed by its own adapter and
 * RecyclerView, with dragging allowed in all four directions and swiping turned off. Long-press
 * dragging is disabled, so a drag begins only when code calls startDrag, as the long-press
 * listener in CustomItemTouchListener does. For each move, onMove picks the branch for the
 * RecyclerView the drag belongs to, then compares the target row's parent with that view. A
 * matching parent reorders that adapter's list in place; otherwise the item is moved into the
 * other adapter.
 */
package com.lorsatra.app.android.v3.module.home.adapter.test

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.lorsatra.app.android.v3.module.home.adapter.HomeV3ReArrangeItemListAdapter

class ItemTouchHelperTestCallback(
    private val adapter1: HomeV3ReArrangeItemListAdapter,
    private val adapter2: HomeV3ReArrangeItemListAdapter,
    private val recyclerView1: RecyclerView,
    private val recyclerView2: RecyclerView
) : ItemTouchHelper.SimpleCallback(
    ItemTouchHelper.UP or ItemTouchHelper.DOWN or ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT, 0
) {
    override fun isLongPressDragEnabled(): Boolean {
        return false
    }

    override fun isItemViewSwipeEnabled(): Boolean {
        return false
    }

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean {
        val fromPosition = viewHolder.absoluteAdapterPosition
        val toPosition = target.absoluteAdapterPosition

        // Matching uses equality against the two stored views; any other RecyclerView returns
        // false, telling ItemTouchHelper the move was not applied.
        when (recyclerView) {
            recyclerView1 -> {
                if (recyclerView1 == target.itemView.parent) {
                    // Swapping within recyclerView1
                    // Reordered directly: removeItem/addItem would also notify a removal and an
                    // insertion on top of the move.
                    adapter1.getList().add(toPosition, adapter1.getList().removeAt(fromPosition))
                    // Example: moving 0 to 3 removes index 0, shifting rows 1 to 3 down to 0 to 2,
                    // then inserts at 3, which is exactly the shift notifyItemMoved(0, 3)
                    // describes.
                    adapter1.notifyItemMoved(fromPosition, toPosition)
                } else {
                    // Dropping item from recyclerView1 to recyclerView2
                    val item = adapter1.removeItem(fromPosition)
                    // toPosition is the target row's position in the other adapter, so the item
                    // takes that slot and pushes the target row down by one.
                    adapter2.addItem(toPosition, item)
                    adapter1.notifyItemRemoved(fromPosition)
                    adapter2.notifyItemInserted(toPosition)
                }
            }
            recyclerView2 -> {
                if (recyclerView2 == target.itemView.parent) {
                    // Swapping within recyclerView2
                    adapter2.getList().add(toPosition, adapter2.getList().removeAt(fromPosition))
                    adapter2.notifyItemMoved(fromPosition, toPosition)
                } else {
                    // Dropping item from recyclerView2 to recyclerView1
                    val item = adapter2.removeItem(fromPosition)
                    adapter1.addItem(toPosition, item)
                    adapter2.notifyItemRemoved(fromPosition)
                    adapter1.notifyItemInserted(toPosition)
                }
            }
            else -> return false
        }
        // True tells ItemTouchHelper the data changed, so it keeps tracking the dragged holder at
        // its new position.
        return true
    }

    /**
     * Never reached for swipes, because no swipe directions are given and isItemViewSwipeEnabled
     * returns false.
     */
    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
    }
}
