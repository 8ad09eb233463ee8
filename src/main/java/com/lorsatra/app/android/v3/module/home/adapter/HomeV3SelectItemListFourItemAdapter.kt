/*
 * Shows home items as big cards in a RecyclerView and sends taps to a feature provider.
 * setDataList swaps in a new list and redraws. onCreateViewHolder records the parent's context and
 * builds the HomeItemProvider that binding and clicks then use. Each tap passes the item's title
 * resource and the listener from setSelectedItemListener to provideHomeItemFeatures, and does
 * nothing while no listener is set.
 */
package com.lorsatra.app.android.v3.module.home.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.card.MaterialCardView
import com.lorsatra.app.android.R
import com.lorsatra.app.android.v3.module.home.HomeItemProvider
import com.lorsatra.app.android.v3.module.home.HomeItemProvider.HomeItem
import com.lorsatra.app.android.v3.module.home.listener.HomeItemSelectedListener

import java.util.ArrayList

/**
 * Shows at most four home items in the big-card layout, fewer when the data list is shorter.
 */
class HomeV3SelectItemListFourItemAdapter: RecyclerView.Adapter<HomeV3SelectItemListFourItemAdapter.HomeV3ItemInnerViewHolder>() {

    /**
     * Starts empty, so the count is 0 until setDataList supplies items.
     */
    private var dataList: List<HomeItem> = ArrayList()
    private var context: Context? = null
    private var homeItemCallback: HomeItemSelectedListener? = null
    private var homeItemProvider: HomeItemProvider? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HomeV3ItemInnerViewHolder {
        this.context = parent.context

        // Rebuilt each time a holder is created; click handlers read this field when tapped, so
        // they use the newest provider.
        homeItemProvider = HomeItemProvider(parent.context)

        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_v3_home_selected_big, parent, false)
        return HomeV3ItemInnerViewHolder(view)
    }

    fun setDataList(_data: List<HomeItem>) {
        this.dataList = _data
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: HomeV3ItemInnerViewHolder, position: Int) {
        // Binding is skipped while context is null; RecyclerView creates a holder before binding
        // it, so context is set by then.
        context?.let { ctx ->
            val item = dataList[position]
            val colorRes = item.bgColorRes ?: R.color.white

            holder.itemName.text = ctx.getString(item.titleResId)
            holder.itemIcon.setImageDrawable(ContextCompat.getDrawable(ctx, item.iconResId))
            holder.cardviewItem.setCardBackgroundColor(ctx.getColor(colorRes))

            holder.itemView.setOnClickListener {
                homeItemCallback?.let { cb ->
                    homeItemProvider?.provideHomeItemFeatures(item.titleResId, cb)
                }
            }
        }
    }

    /**
     * With six items only positions 0 to 3 are bound; with two, both are, so dataList[position]
     * stays in range.
     */
    override fun getItemCount(): Int {
        // At most four items, capped by the size of the data list.
        return minOf(4, dataList.size)
    }

    fun setSelectedItemListener(_homeItemCallback: HomeItemSelectedListener) {
        homeItemCallback = _homeItemCallback
    }

    inner class HomeV3ItemInnerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The root of item_v3_home_selected_big must be a RelativeLayout, or this cast throws when
         * the holder is made.
         */
        val rLayoutItem: RelativeLayout = itemView as RelativeLayout
        val itemName: TextView = itemView.findViewById(R.id.tvItemName)
        val itemIcon: ImageView = itemView.findViewById(R.id.imgItemIcon)
        val cardviewItem: MaterialCardView = itemView.findViewById(R.id.cardviewItem)
    }
}
