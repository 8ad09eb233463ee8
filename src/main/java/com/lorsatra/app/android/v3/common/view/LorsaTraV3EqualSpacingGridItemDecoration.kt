/*
 * Gives grid items equal gaps by sharing the spacing among each row's columns, so the insets on
 * either side of a gap always add up to one full spacing. With includeEdge the outer edges and the
 * first row's top also get spacing; without it, only the gaps between items do.
 */
package com.lorsatra.app.android.v3.common.view

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class LorsaTraV3EqualSpacingGridItemDecoration(private val spanCount: Int,
                                            private val spacing: Int,
                                            private val includeEdge: Boolean
) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view) // item position
        val column = position % spanCount // item column

        if (includeEdge) {
            // Example: spanCount 3 and spacing 30. Column 0 gets left 30 and right 10, and column
            // 1 gets left 20 and right 20, so the gap between them is 10 + 20 = 30.
            outRect.left = spacing - column * spacing / spanCount
            outRect.right = (column + 1) * spacing / spanCount
            outRect.bottom = spacing
            outRect.top = if (position < spanCount) spacing else 0
        } else {
            outRect.left = column * spacing / spanCount
            outRect.right = spacing - (column + 1) * spacing / spanCount
            outRect.bottom = 0
            outRect.top = if (position >= spanCount) spacing else 0
        }
    }
}
