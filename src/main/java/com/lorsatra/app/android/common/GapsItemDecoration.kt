/*
 * Sets each RecyclerView item's offsets so items are separated by gaps pixels. Each gap is split
 * across spanCount columns so every column has the same total inset. With a horizontal
 * LinearLayoutManager the axes swap: columns lie along top and bottom, and rows along left and
 * right. includeEdge decides whether the outer edges also get a gap.
 */
package com.lorsatra.app.android.common

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class GapsItemDecoration @JvmOverloads constructor(
    var gaps: Int = 0,
    var spanCount: Int = 1,
    var includeEdge: Boolean = true
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // Example: with spanCount 3, position 4 is column 1.
        val column = position % spanCount

        val lm = parent.layoutManager
        if (lm is LinearLayoutManager && lm.orientation == RecyclerView.HORIZONTAL) {
            if (includeEdge) {
                outRect.top = gaps - column * gaps / spanCount
                outRect.bottom = (column + 1) * gaps / spanCount
                if (position < spanCount) {
                    outRect.left = gaps
                }
                outRect.right = gaps
            } else {
                outRect.top = column * gaps / spanCount
                outRect.bottom = gaps - (column + 1) * gaps / spanCount
                if (position >= spanCount) {
                    outRect.left = gaps
                }
            }
        } else {
            if (includeEdge) {
                // Example with gaps 30 and spanCount 3: columns 0, 1 and 2 get left/right insets
                // of 30/10, 20/20 and 10/30. Each column totals 40, and any two neighbours meet
                // with 10+20 = 30.
                outRect.left = gaps - column * gaps / spanCount
                outRect.right = (column + 1) * gaps / spanCount
                // Only the first row gets the leading gap; every item gets a trailing one, which
                // both separates rows and closes the far edge.
                if (position < spanCount) {
                    outRect.top = gaps
                }
                outRect.bottom = gaps
            } else {
                // Example with gaps 30 and spanCount 3: insets are 0/20, 10/10 and 20/0, so outer
                // edges are 0 and neighbours still meet with 30.
                outRect.left = column * gaps / spanCount
                outRect.right = gaps - (column + 1) * gaps / spanCount
                if (position >= spanCount) {
                    outRect.top = gaps
                }
            }
        }
    }
}
