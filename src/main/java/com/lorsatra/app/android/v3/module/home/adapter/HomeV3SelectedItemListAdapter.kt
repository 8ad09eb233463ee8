/*
 * Shows home items in a RecyclerView in one of two modes, six small cards or four big ones.
 * changeLayout sets currentViewType and redraws. getItemViewType hands that value to every
 * position, so onCreateViewHolder inflates the matching layout and getItemCount picks 6 or 4 from
 * it. Binding and taps work as in the four-item adapter: the context and HomeItemProvider come
 * from onCreateViewHolder, and a tap reaches provideHomeItemFeatures only once
 * setSelectedItemListener has run.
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

class HomeV3SelectedItemListAdapter(

    dataList: List<HomeItem>
) : RecyclerView.Adapter<HomeV3SelectedItemListAdapter.HomeV3ItemInnerViewHolder>() {

    private var dataList: List<HomeItem> = dataList
    private var context: Context? = null
    private var homeItemCallback: HomeItemSelectedListener? = null
    private var homeItemProvider: HomeItemProvider? = null
    /**
     * Starts in six-item mode: small layout and six rows until changeLayout(false) is called.
     */
    private var currentViewType: Int = VIEW_TYPE_SIX_ITEM
    companion object {
        const val VIEW_TYPE_SIX_ITEM = 1
        /**
         * Any view type other than VIEW_TYPE_SIX_ITEM inflates the big layout.
         */
        const val VIEW_TYPE_FOUR_ITEM = 8
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HomeV3ItemInnerViewHolder  {
        this.context = parent.context
        homeItemProvider = HomeItemProvider(parent.context)
        val view : View
        // The layout follows the viewType argument, which getItemViewType takes from
        // currentViewType.
        if(viewType == VIEW_TYPE_SIX_ITEM){
            view = LayoutInflater.from(parent.context).inflate(R.layout.item_v3_home_selected_small, parent, false)
        }else{
            view = LayoutInflater.from(parent.context).inflate(R.layout.item_v3_home_selected_big, parent, false)
        }
        return HomeV3ItemInnerViewHolder(view)
    }

    fun setDataList(_data: List<HomeItem>) {
        this.dataList = _data
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: HomeV3ItemInnerViewHolder, position: Int) {
        context?.let { ctx ->
            val item = dataList[position]
            // A null bgColorRes falls back to white.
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

   fun changeLayout(isSixItem: Boolean) {
        // For example, changeLayout(false) sets 8, so the count drops to 4, and because the view
        // type has changed, the full rebind creates holders with the big layout.
        currentViewType = if(isSixItem) VIEW_TYPE_SIX_ITEM else VIEW_TYPE_FOUR_ITEM
        notifyDataSetChanged()
    }

    override fun getItemViewType(position: Int): Int {
        return currentViewType
    }

    /**
     * The count depends only on the mode, not on dataList. Binding reads dataList at each position
     * below it, so the list needs at least six items in six-item mode and four otherwise.
     */
    override fun getItemCount(): Int {
        return if(currentViewType == VIEW_TYPE_SIX_ITEM) 6 else 4
    }

    fun setSelectedItemListener(_homeItemCallback: HomeItemSelectedListener) {
        homeItemCallback = _homeItemCallback
    }

    inner class HomeV3ItemInnerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Both layouts need a RelativeLayout root for this cast to succeed.
         */
        val rLayoutItem: RelativeLayout = itemView as RelativeLayout
        val itemName: TextView = itemView.findViewById(R.id.tvItemName)
        val itemIcon: ImageView = itemView.findViewById(R.id.imgItemIcon)
        val cardviewItem: MaterialCardView = itemView.findViewById(R.id.cardviewItem)
    }
}
