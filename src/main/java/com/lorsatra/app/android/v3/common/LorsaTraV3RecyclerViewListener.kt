/*
 * Callback through which a list reports the position of a clicked item.
 */
package com.lorsatra.app.android.v3.common

interface LorsaTraV3RecyclerViewListener {
    fun onRecyclerViewItemClick(position: Int)
}
