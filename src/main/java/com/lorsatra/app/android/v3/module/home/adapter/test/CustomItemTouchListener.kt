/*
 * Starts an ItemTouchHelper drag when the user long-presses a row of the given RecyclerView. Every
 * intercepted touch event is fed to a GestureDetector, but interception always returns false, so
 * taps and scrolls still reach the list; the RecyclerView therefore never routes events to
 * onTouchEvent here.
 */
package com.lorsatra.app.android.v3.module.home.adapter.test

import android.content.Context
import android.view.GestureDetector
import android.view.MotionEvent
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

class CustomItemTouchListener(
    context: Context,
    private val recyclerView: RecyclerView,
    private val itemTouchHelper: ItemTouchHelper
) : RecyclerView.OnItemTouchListener {

    private val gestureDetector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        override fun onLongPress(e: MotionEvent) {
            // Null when the press lands outside every attached child, in which case no drag
            // starts.
            val childView = recyclerView.findChildViewUnder(e.x, e.y)
            if (childView != null) {
                val viewHolder = recyclerView.getChildViewHolder(childView)
                itemTouchHelper.startDrag(viewHolder)
            }
        }

        override fun onSingleTapUp(e: MotionEvent): Boolean {
            return true
        }
    })

    override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
        // Events are only observed here, so the long-press can be detected without taking the
        // gesture away from the list.
        gestureDetector.onTouchEvent(e)
        return false
    }

    override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {
        // No-op
    }

    override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {
        // No-op
    }
}
