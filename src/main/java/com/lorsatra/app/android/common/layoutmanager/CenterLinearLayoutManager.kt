/*
 * Each smoothScrollToPosition call hands a fresh CenterSmoothScroller to LinearSmoothScroller's
 * usual run, which asks calculateDtToFit how far to move once the target item is laid out.
 */
package com.lorsatra.app.android.common.layoutmanager

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

/**
 * A LinearLayoutManager whose smoothScrollToPosition stops with the item in the middle of the
 * list instead of at its nearest edge.
 */
class CenterLinearLayoutManager(
    context: Context,
    orientation: Int,
    reverseLayout: Boolean
) : LinearLayoutManager(context, orientation, reverseLayout) {

    override fun smoothScrollToPosition(recyclerView: RecyclerView, state: RecyclerView.State?, position: Int) {
        val scroller = CenterSmoothScroller(recyclerView.context)
        scroller.targetPosition = position
        startSmoothScroll(scroller)
    }

    private class CenterSmoothScroller(context: Context) : LinearSmoothScroller(context) {
        /**
         * Moves the view by the gap between the two centres and ignores snapPreference: box
         * 0..1000 and view 100..300 give 500 - 200 = 300, so the view ends at 400..600.
         */
        override fun calculateDtToFit(
            viewStart: Int,
            viewEnd: Int,
            boxStart: Int,
            boxEnd: Int,
            snapPreference: Int
        ): Int = (boxStart + (boxEnd - boxStart) / 2) - (viewStart + (viewEnd - viewStart) / 2)
    }
}
