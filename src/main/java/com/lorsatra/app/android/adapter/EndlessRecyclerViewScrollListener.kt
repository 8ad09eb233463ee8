package com.lorsatra.app.android.adapter

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

/**
 * Calls onLoadMore once the last visible item comes within visibleThreshold of the end, then waits
 * until the item count grows before calling again.
 */
abstract class EndlessRecyclerViewScrollListener : RecyclerView.OnScrollListener {
    // The total number of items in the dataset after the last load
    private var previousTotalItemCount = 0

    // True if we are still waiting for the last set of data to load.
    private var loading = true

    // Sets the starting page index
    private val startingPageIndex = 0

    /**
     * Counted in items. The grid constructors scale it by span count, so 3 spans give 15.
     */
    private var visibleThreshold = 5
    private var currentPage = 0

    var mLayoutManager: RecyclerView.LayoutManager

    constructor(layoutManager: LinearLayoutManager) {
        mLayoutManager = layoutManager
    }

    constructor(layoutManager: GridLayoutManager) {
        mLayoutManager = layoutManager
        visibleThreshold *= layoutManager.spanCount
    }

    constructor(layoutManager: StaggeredGridLayoutManager) {
        mLayoutManager = layoutManager;
        visibleThreshold *= layoutManager.spanCount;
    }

    /**
     * Staggered grids report one last position per span; the largest one is used. An empty array
     * returns 0.
     */
    fun getLastVisibleItem(lastVisibleItemPositions: IntArray): Int {
        var lastVisibleItem = 0;
        for (i in lastVisibleItemPositions.indices) {
            if (i == 0) {
                lastVisibleItem = lastVisibleItemPositions[i];
            } else if (lastVisibleItemPositions[i] > lastVisibleItem) {
                lastVisibleItem = lastVisibleItemPositions[i];
            }
        }
        return lastVisibleItem;
    }

    override fun onScrolled(view: RecyclerView, dx: Int, dy: Int) {
        var lastVisibleItemPosition = 0
        val totalItemCount = mLayoutManager.itemCount
        // GridLayoutManager extends LinearLayoutManager. Any other layout manager leaves the
        // position at 0.
        if (mLayoutManager is StaggeredGridLayoutManager) {
            val lastVisibleItemPositions =
                (mLayoutManager as StaggeredGridLayoutManager).findLastVisibleItemPositions(null)
            // get maximum element within the list
            lastVisibleItemPosition = getLastVisibleItem(lastVisibleItemPositions);
        } else if (mLayoutManager is GridLayoutManager) {
            lastVisibleItemPosition =
                (mLayoutManager as GridLayoutManager).findLastVisibleItemPosition();
        } else if (mLayoutManager is LinearLayoutManager) {
            lastVisibleItemPosition =
                (mLayoutManager as LinearLayoutManager).findLastVisibleItemPosition();
        }

        // If the total item count dropped below the previous one, assume the
        // list is invalidated and should be reset back to initial state
        if (totalItemCount < previousTotalItemCount) {
            currentPage = startingPageIndex
            previousTotalItemCount = totalItemCount
            // An empty list waits for data instead of requesting more straight away.
            if (totalItemCount == 0) {
                loading = true
            }
        }
        // If it's still loading, we check to see if the data set count has
        // changed, if so we conclude it has finished loading and update the
        // total item count.
        if (loading && totalItemCount > previousTotalItemCount) {
            loading = false
            previousTotalItemCount = totalItemCount
        }

        // If it isn't currently loading, we check to see if we have breached
        // the visibleThreshold and need to reload more data.
        // If we do need to reload some more data, we execute onLoadMore to fetch the data.
        // threshold should reflect how many total columns there are too
        if (!loading && lastVisibleItemPosition + visibleThreshold > totalItemCount) {
            // Pages count from startingPageIndex + 1. For example, with 20 items, the last visible
            // item at 16 and a threshold of 5, 16 + 5 > 20 requests page 1.
            currentPage++
            onLoadMore(currentPage, totalItemCount, view)
            // Blocks further requests until itemCount rises above previousTotalItemCount.
            loading = true
        }
    }

    // Defines the process for actually loading more data based on page
    abstract fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView?)

    // Resets the paging state to its initial values
    fun resetState() {
        // Call this when the data is replaced, so paging restarts from the first page.
        currentPage = this.startingPageIndex
        this.previousTotalItemCount = 0
        this.loading = true
    }
}
