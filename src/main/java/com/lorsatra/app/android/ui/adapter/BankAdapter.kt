/*
 * Lists BankInfo entries with paging. A scroll listener calls onLoadMore as the end of the list
 * nears, and a null entry at the end stands for the progress row. The caller sets the layout
 * manager before scrolling starts. It then adds each page with addItemMore, removes the progress
 * row with setProgressMore(false) and calls setMoreLoading(false) so that the next load can start.
 */
package com.lorsatra.app.android.ui.adapter

import android.os.Handler
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorsatra.app.android.R
import com.lorsatra.app.android.api.model.transfer.BankInfo
import com.lorsatra.app.android.common.inflater.Inflater
import com.lorsatra.app.android.databinding.RowBankListBinding
import com.lorsatra.app.android.ui.viewholder.BankViewHolder
import com.lorsatra.app.android.ui.viewholder.ProgressViewHolder

class BankAdapter(private val onLoadMoreListener: OnLoadMoreListener) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var mLinearLayoutManager: LinearLayoutManager? = null
    private var visibleItemCount = 0
    private var totalItemCount = 0
    private var firstVisibleItem = 0
    private val visibleThreshold = 1
    private var isMoreLoading = false

    private val itemList: ArrayList<BankInfo?> = ArrayList()

    /**
     * The layout manager is read with !!, so setLinearLayoutManager has to run before the first
     * scroll event, or the listener throws.
     */
    fun setRecyclerView(mView: RecyclerView) {
        mView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                visibleItemCount = recyclerView.childCount
                totalItemCount = mLinearLayoutManager!!.itemCount
                firstVisibleItem = mLinearLayoutManager!!.findFirstVisibleItemPosition()
                if (!isMoreLoading) {
                    // With 20 items, 6 attached children and the first visible item at 13, the
                    // check is 20 - 6 = 14 <= 13 + 1, so a load starts. isMoreLoading then blocks
                    // further calls until setMoreLoading(false).
                    if (totalItemCount - visibleItemCount <= firstVisibleItem + visibleThreshold) {
                        if (onLoadMoreListener != null) {
                            onLoadMoreListener.onLoadMore()
                        }
                        isMoreLoading = true
                    }
                }
            }
        })
    }

    /**
     * The layout resource id doubles as the view type, and onCreateViewHolder inflates that id
     * directly.
     */
    override fun getItemViewType(position: Int): Int {
        return if (itemList[position] != null) R.layout.row_bank_list else R.layout.lay_progress
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val v: View = Inflater.from(viewType, parent)
        return if (viewType == R.layout.row_bank_list) {
            BankViewHolder(RowBankListBinding.bind(v))
        } else ProgressViewHolder(v)
    }

    fun addAll(list: List<BankInfo>) {
        itemList.clear()
        itemList.addAll(list)
        notifyDataSetChanged()
    }

    /**
     * The page is appended after the entries already there, and then every row is rebound.
     */
    fun addItemMore(lst: List<BankInfo>) {
        itemList.addAll(lst)
        notifyItemRangeChanged(0, itemList.size)
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is BankViewHolder) {
            val item: BankInfo? = itemList[position]
            holder.bind(item!!)
        }
    }

    override fun getItemCount(): Int {
        return itemList.size
    }

    /**
     * The add is posted to the Looper of the calling thread, so the progress row appears on a
     * later pass. The removal runs at once and takes the last entry, so it expects the progress
     * row to be last by then.
     */
    fun setProgressMore(isProgress: Boolean) {
        if (isProgress) {
            Handler().post {
                itemList.add(null)
                notifyItemInserted(itemList.size - 1)
            }
        } else {
            itemList.removeAt(itemList.size - 1)
            notifyItemRemoved(itemList.size)
        }
    }

    fun setLinearLayoutManager(linearLayoutManager: LinearLayoutManager?) {
        mLinearLayoutManager = linearLayoutManager
    }

    /**
     * Called with false once a page has arrived, so the scroll listener can fire onLoadMore again.
     */
    fun setMoreLoading(isMoreLoading: Boolean) {
        this.isMoreLoading = isMoreLoading
    }

    interface OnLoadMoreListener {
        fun onLoadMore()
    }
}
