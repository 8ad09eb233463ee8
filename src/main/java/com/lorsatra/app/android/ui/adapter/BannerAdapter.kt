/*
 * Pages BannerSlides into a RecyclerView and asks the caller for more as the user scrolls near the
 * end. The scroll listener set up in setRecyclerView compares counts from linearLayoutManager
 * against visibleThreshold. It calls onLoadMore once and then waits, with isMoreLoading set, until
 * the caller calls setMoreLoading(false). While a page loads, setProgressMore(true) appends a null
 * entry that shows as the lay_progress row, and setProgressMore(false) removes it. addItemMore
 * appends new slides and addAll replaces everything.
 */
package com.lorsatra.app.android.ui.adapter

import android.content.Context
import android.os.Handler
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.lorsatra.app.android.R
import com.lorsatra.app.android.api.model.account.BannerSlides
import com.lorsatra.app.android.common.inflater.Inflater
import com.lorsatra.app.android.databinding.ContentBannerSlideBinding
import com.lorsatra.app.android.ui.viewholder.BannerViewHolder
import com.lorsatra.app.android.ui.viewholder.ProgressViewHolder

class BannerAdapter(
    private val context: Context,
    private val onLoadMoreListener: OnLoadMoreListener?
): RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val itemList = ArrayList<BannerSlides?>()
    /**
     * Number of rows from the end at which the next page is requested.
     */
    private var visibleThreshold = 1
    var linearLayoutManager: LinearLayoutManager? = null
    private var visibleItemCount: Int = 0
    private var totalItemCount: Int = 0
    private var firstVisibleItem: Int = 0
    private var isMoreLoading = false

    /**
     * linearLayoutManager must be assigned first, since the listener dereferences it with !!.
     */
    fun setRecyclerView(mView:RecyclerView) {
        mView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                visibleItemCount = recyclerView.childCount
                totalItemCount = linearLayoutManager!!.itemCount
                firstVisibleItem = linearLayoutManager!!.findFirstVisibleItemPosition()
                // Request the next page once the end of the list comes within the threshold.
                if (!isMoreLoading && totalItemCount - visibleItemCount <= firstVisibleItem + visibleThreshold) {
                    // Example: with 20 items, 5 on screen and the first visible at 14, 20 - 5 = 15
                    // and 14 + 1 = 15, so 15 <= 15 fires the request. The flag set next blocks
                    // repeats until setMoreLoading(false).
                    onLoadMoreListener?.onLoadMore()
                    isMoreLoading = true
                }
            }
        })
    }

    override fun getItemViewType(position: Int): Int {
        return when (itemList[position] != null) {
            true -> R.layout.content_banner_slide
            else -> R.layout.lay_progress
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view= Inflater.from(R.layout.content_banner_slide,parent)
        val vh: RecyclerView.ViewHolder
        if (viewType == R.layout.content_banner_slide){
            vh = BannerViewHolder(ContentBannerSlideBinding.bind(view))
        } else {
            // Progress rows inflate lay_progress with the framework LayoutInflater, passing parent
            // only for layout params without attaching to it.
            val v = LayoutInflater.from(context).inflate(R.layout.lay_progress, parent, false)
            vh = ProgressViewHolder(v)
        }

        return vh
    }


    fun addAll(items: List<BannerSlides>) {
        itemList.clear()
        itemList.addAll(items)
        notifyDataSetChanged()
    }

    fun addItemMore(lst: List<BannerSlides>?) {
        // The !! makes a null page throw a NullPointerException; otherwise the slides go after any
        // existing entries, and a change is signalled for all positions.
        itemList += lst!!
        notifyItemRangeChanged(0, itemList.size)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is BannerViewHolder) {
            val bannerSlide = itemList[position]
            // Banner holders exist only for the content_banner_slide type, which getItemViewType
            // gives only to non-null entries, so the !! holds here.
            holder.bind(bannerSlide!!)
        }
    }

    override fun getItemCount(): Int {
        return itemList.size
    }
    // A null entry stands for the loading row.
    fun setProgressMore(isProgress: Boolean) {
        if (isProgress) {
            // Handler() binds to the calling thread's Looper, so the null row is added on a later
            // pass of that thread's message loop, not during this call.
            Handler().post ({
                itemList.add(null)
                notifyItemInserted(itemList.size - 1)
            })

        } else {
            // Assumes the last entry is the progress row, added by a true call whose posted block
            // has already run; on an empty list removeAt throws IndexOutOfBoundsException.
            itemList.removeAt(itemList.size - 1)
            // After removal, itemList.size equals the old last index, which is the position that
            // was just removed.
            notifyItemRemoved(itemList.size)
        }
    }

    fun setMoreLoading(isMoreLoading: Boolean) {
        this.isMoreLoading = isMoreLoading
    }

    interface OnLoadMoreListener {
        fun onLoadMore()
    }
}
