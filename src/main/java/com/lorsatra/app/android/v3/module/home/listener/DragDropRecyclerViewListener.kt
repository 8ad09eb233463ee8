/*
 * Handles platform drag-and-drop events for the selected and unselected service lists, looking up
 * both RecyclerViews by id from the root view on every event. When a drag starts, each attached
 * row of both lists gets a wobble animation, which is cleared when the drag ends. A drop onto a
 * row swaps the dragged view's item with the item at that row, across the source and target
 * adapters' lists, and both adapters then redraw fully. The isDropped flag, kept between calls,
 * decides whether the dragged view is made visible again after each event.
 */
package com.lorsatra.app.android.v3.module.home.listener

import android.view.DragEvent
import android.view.View
import android.view.animation.AnimationUtils
import androidx.recyclerview.widget.RecyclerView
import com.lorsatra.app.android.R
import com.lorsatra.app.android.v3.module.home.adapter.HomeV3ReArrangeItemListAdapter

class DragDropRecyclerViewListener : View.OnDragListener {

    /**
     * Reset on each drag start and set on a drop; a drop onto a list's empty area clears it again.
     */
    private var isDropped = false

    override fun onDrag(v: View, event: DragEvent): Boolean {
        // Both ids must resolve to RecyclerViews in v's view tree for every event, since the casts
        // are unconditional.
        val recyclerViewSelectedService = v.rootView.findViewById<View>(R.id.rvSelectedService) as RecyclerView
        val recyclerViewUnSelectedService = v.rootView.findViewById<View>(R.id.rvUnselectService) as RecyclerView

        when (event.action) {
            DragEvent.ACTION_DRAG_STARTED -> {
                isDropped = false
                startAnimationOnReyclerView(recyclerViewSelectedService)
                startAnimationOnReyclerView(recyclerViewUnSelectedService)
            }

            DragEvent.ACTION_DROP -> {
                isDropped = true

                // The view being dragged, supplied as local state when the drag began; it may be
                // null.
                val item = event.localState as View?

                when (v.id) {
                    // Only drops on a row container or on either list itself change data; a drop
                    // on any other view only sets isDropped.
                    R.id.frame_layout_item,
                    R.id.rvSelectedService,
                    R.id.rvUnselectService,-> {
                        val recyclerView = when (v.id) {
                            R.id.rvSelectedService -> {
                                v.rootView.findViewById<View>(R.id.rvSelectedService) as RecyclerView
                            }

                            R.id.rvUnselectService -> {
                                v.rootView.findViewById<View>(R.id.rvUnselectService) as RecyclerView
                            }

                            else -> {
                                // A row container's parent must be the RecyclerView that holds it.
                                v.parent as RecyclerView
                            }
                        }

                        // A drop on a list's background has no row, so -1 marks it; a row's tag
                        // holds its index in its adapter's list.
                        val targetPosition = if (v.id == R.id.rvSelectedService || v.id == R.id.rvUnselectService) {
                            -1
                        } else {
                            v.tag as Int
                        }

                        item?.let {
                            // With no target row, both lists stay untouched and clearing isDropped
                            // makes the dragged view visible again below.
                            if (targetPosition < 0) {
                                isDropped = false
                                return@let
                            }
                            // The dragged view's parent identifies the source list and its tag
                            // gives its index there.
                            val previousRecyclerView = item.parent as RecyclerView
                            val previousAdapter = previousRecyclerView.adapter as HomeV3ReArrangeItemListAdapter?
                            val itemToRelocatePosition = item.tag as Int
                            val targetRecyclerView = recyclerView
                            val targetAdapter = targetRecyclerView.adapter as HomeV3ReArrangeItemListAdapter?

                            // Swap the dragged item with the item at the drop target
                            val itemToRelocate = previousAdapter?.getList()?.get(itemToRelocatePosition)
                            // Both items are read before either list changes, so the swap also
                            // works within one adapter. Example: dragging A[2] onto B[0] stores
                            // A[2] and B[0], puts B[0] at A's index 2, then replaces B[0] with the
                            // stored A[2].
                            val previousList = previousAdapter?.getList()
                            val targetItem = targetAdapter?.getList()?.get(targetPosition)
                            if (previousList != null) {
                                previousList.removeAt(itemToRelocatePosition)
                                targetItem?.let {
                                    previousList.add(itemToRelocatePosition, it)
                                }
                            }
                            previousList?.let {
                                // The changed list is handed back to the adapter, then
                                // notifyDataSetChanged rebinds every row rather than animating
                                // single changes.
                                previousAdapter?.updateList(it)
                            }
                            previousAdapter?.notifyDataSetChanged()

                            val targetList = targetAdapter?.getList()
                            targetList?.let {
                                itemToRelocate?.let {
                                    // Removing and re-adding at the same index replaces the item
                                    // in place, keeping the list's size.
                                    targetList.removeAt(targetPosition)
                                    targetList.add(targetPosition, it)
                                }
                                targetAdapter?.updateList(it)
                            }
                            targetAdapter?.notifyDataSetChanged()
                        }
                    }
                }
            }

            // Sent whether or not a drop happened, so the wobble always stops.
            DragEvent.ACTION_DRAG_ENDED -> {
                stopAnimationOnReyclerView(recyclerViewSelectedService)
                stopAnimationOnReyclerView(recyclerViewUnSelectedService)
            }
        }

        // Reset view visibility if not dropped
        if (!isDropped && event.localState != null) {
            (event.localState as View).visibility = View.VISIBLE
        }

        // Returning true for every event, including ACTION_DRAG_STARTED, keeps this view receiving
        // the rest of the drag's events, such as ACTION_DROP.
        return true
    }

    private fun startAnimationOnReyclerView(recyclerView: RecyclerView){
        // Only rows currently attached as children are animated; rows bound later during the drag
        // are not.
        for (i in 0 until recyclerView.childCount) {
            val childView = recyclerView.getChildAt(i)
            childView?.let { startWobbleAnimation(it) }

            val secondaryChildView = recyclerView.getChildAt(i)
            secondaryChildView?.let { startWobbleAnimation(it) }
        }
    }

    private fun stopAnimationOnReyclerView(recyclerView: RecyclerView){
        for (i in 0 until recyclerView.childCount) {
            val childView = recyclerView.getChildAt(i)
            childView?.let { stopWobbleAnimation(it) }

            val secondaryChildView = recyclerView.getChildAt(i)
            secondaryChildView?.let { stopWobbleAnimation(it) }
        }
    }

    private fun startWobbleAnimation(view: View) {
        // loadAnimation returns a new Animation instance for each call, so each row runs its own.
        val animation = AnimationUtils.loadAnimation(view.context, R.anim.v3_wooble_animation)
        view.startAnimation(animation)
    }

    private fun stopWobbleAnimation(view: View) {
        // clearAnimation stops the running animation and detaches it from the view.
        view.clearAnimation() // Stop animation
    }


}
