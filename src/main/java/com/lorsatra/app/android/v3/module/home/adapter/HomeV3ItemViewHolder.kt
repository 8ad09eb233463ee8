/*
 * Holds the name label, icon and root layout of one rearrangeable home row, found once when the
 * holder is built.
 */
package com.lorsatra.app.android.v3.module.home.adapter

import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lorsatra.app.android.R

class HomeV3ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val itemName: TextView
    val itemIcon: ImageView
    val frameLayoutItem: RelativeLayout

    init {
        itemName = itemView.findViewById(R.id.tvItemName)
        itemIcon = itemView.findViewById(R.id.imgItemIcon)
        // The root view must be a RelativeLayout, or this cast throws.
        frameLayoutItem = itemView as RelativeLayout
    }
}
