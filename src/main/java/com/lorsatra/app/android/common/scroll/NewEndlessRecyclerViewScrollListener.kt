/*
 * Requests the next page when a RecyclerView scrolls near its end. Each scroll adds a threshold to
 * the last visible position, compares that with the item count, and calls onLoadMore with the next
 * page number. A loading flag blocks further calls until the item count grows past the count
 * recorded before. One request is therefore made per page. Call resetState when the list is
 * replaced; otherwise a smaller new list never passes the stored count, and loading stays blocked.
 */
package com.lorsatra.app.android.common.scroll

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

abstract class NewEndlessRecyclerViewScrollListener(private val layoutManager: RecyclerView.LayoutManager) : RecyclerView.OnScrollListener() {

    private var visibleThreshold = 5
    private var startingPageIndex = 0

    private var currentPage = 0
    private var previousTotalItemCount = 0
    private var loading = true

    init {
        if (layoutManager is StaggeredGridLayoutManager) {
            // Grids load within five rows of the end, so 3 spans give a threshold of 15 items.
            visibleThreshold = 5 * layoutManager.spanCount
        } else if (layoutManager is GridLayoutManager) {
            visibleThreshold = 5 * layoutManager.spanCount
        }
    }

    abstract fun onLoadMore(page: Int)

    override fun onScrolled(view: RecyclerView, dx: Int, dy: Int) {
        val lastVisibleItemPosition = lastVisibleItem
        val totalItemCount = layoutManager.itemCount

        // A larger count means the requested page has arrived, so loading is re-armed. Because the
        // listener starts loading with count 0, the first non-empty scroll only records the count.
        if (loading && totalItemCount > previousTotalItemCount) {
            loading = false
            previousTotalItemCount = totalItemCount
        }

        // Example: threshold 5, 20 items, last visible position 16 gives 21 > 20, so page
        // currentPage + 1 is requested.
        if (!loading && (lastVisibleItemPosition + visibleThreshold) > totalItemCount) {
            currentPage++
            onLoadMore(currentPage)
            loading = true
        }
    }

    private val lastVisibleItem: Int
        get() {
            // Unknown layout managers report 0, so paging then fires only while fewer than
            // threshold items exist.
            return when (layoutManager) {
                is StaggeredGridLayoutManager -> {
                    // Passing null lets the manager allocate an array with one last position per
                    // span.
                    val lastVisibleItemPositions = layoutManager.findLastVisibleItemPositions(null)
                    getLastVisibleItem(lastVisibleItemPositions)
                }
                is GridLayoutManager -> {
                    layoutManager.findLastVisibleItemPosition()
                }
                is LinearLayoutManager -> {
                    layoutManager.findLastVisibleItemPosition()
                }
                else -> 0
            }
        }

    /**
     * Returns the largest position across spans, or 0 for an empty array.
     */
    private fun getLastVisibleItem(lastVisibleItemPositions: IntArray): Int {
        var maxPosition = 0
        val size = lastVisibleItemPositions.size
        for (i in 0 until size) {
            if (i == 0) {
                maxPosition = lastVisibleItemPositions[i]
            } else if (lastVisibleItemPositions[i] > maxPosition) {
                maxPosition = lastVisibleItemPositions[i]
            }
        }
        return maxPosition
    }

    fun resetState() {
        // startingPageIndex stays 0, so the next request after a reset asks for page 1.
        currentPage = startingPageIndex
        previousTotalItemCount = 0
        loading = true
    }

}
