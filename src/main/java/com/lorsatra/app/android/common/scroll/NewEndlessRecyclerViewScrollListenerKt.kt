/*
 * Attaches a paging listener to this RecyclerView and forwards each page to the callback along
 * with the listener, so the caller can call resetState. Throws IllegalStateException if no layout
 * manager is set yet.
 */
package com.lorsatra.app.android.common.scroll

import androidx.recyclerview.widget.RecyclerView

fun RecyclerView.createLoadMoreListener(callback: (NewEndlessRecyclerViewScrollListener, page: Int) -> Unit): NewEndlessRecyclerViewScrollListener {
    if (layoutManager == null)
        throw IllegalStateException("layoutManager is null")
    val scrollListener = object : NewEndlessRecyclerViewScrollListener(layoutManager!!) {
        override fun onLoadMore(page: Int) {
            callback(this, page)
        }
    }
    addOnScrollListener(scrollListener)
    return scrollListener
}
