package com.lorsatra.app.android.v3.common.view

import android.view.View
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView

class RecyclerViewCenterSnapHelper(
    private val recyclerView: RecyclerView, private val onCenterItemChanged: (position: Int) -> Unit
) {

    private val snapHelper = LinearSnapHelper()

    init {
        snapHelper.attachToRecyclerView(recyclerView)
        setupScrollListener()
    }

    private fun setupScrollListener() {
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)

                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // The user stopped scrolling
                    // Here we determine which item is in the center

                    val layoutManager = recyclerView.layoutManager

                    // Find the view currently at the center of the RecyclerView
                    val centerView: View? = layoutManager?.let {
                        snapHelper.findSnapView(it)
                    }

                    if (centerView != null) {
                        // Calculate the position of this item
                        val position = recyclerView.getChildAdapterPosition(centerView)
                        onCenterItemChanged(position)
                    }
                }
            }
        })
    }

}
