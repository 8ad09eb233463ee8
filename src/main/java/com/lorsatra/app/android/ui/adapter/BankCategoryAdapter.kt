/*
 * Lists bank categories. Each header holder gets its own nested BankItemAdapter filled with that
 * category's banks, sorted by name, with any Bakong entry moved to the top. Paging works as in a
 * load-more list: a scroll listener calls onLoadMore near the end, a null entry stands for the
 * progress row, and setMoreLoading(false) allows the next load. filter rebuilds the nested lists
 * of the holders bound now, keeping only the banks whose names contain the search text.
 */
package com.lorsatra.app.android.ui.adapter

import android.content.Context
import android.os.Handler
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorsatra.app.android.R
import com.lorsatra.app.android.api.model.transfer.dynamicbanklist.BankCategoryList
import com.lorsatra.app.android.api.model.transfer.dynamicbanklist.BankItem
import com.lorsatra.app.android.common.BankInfoSorter
import com.lorsatra.app.android.common.PicassoX
import com.lorsatra.app.android.common.inflater.Inflater
import com.lorsatra.app.android.ui.viewholder.BankHeaderViewHolder
import com.lorsatra.app.android.ui.viewholder.ProgressViewHolder

class BankCategoryAdapter(
    private val context: Context,
    private val onLoadMoreListener: OnLoadMoreListener,
    private val onItemClickListener: OnItemClickListener
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var mLinearLayoutManager: LinearLayoutManager? = null
    private var visibleItemCount = 0
    private var totalItemCount = 0
    private var firstVisibleItem = 0
    private val visibleThreshold = 1
    private var isMoreLoading = false
    private val handler = Handler()

    private val itemList: ArrayList<BankCategoryList?> = ArrayList()
    /**
     * Every bound header holder is kept in bind order. filter reaches the holder of each category
     * by the position it is bound at now, as a recycled holder may have been bound to another.
     */
    var listHolder: ArrayList<BankHeaderViewHolder> = ArrayList()

    /**
     * The layout manager is read with !!, so setLinearLayoutManager has to run before the first
     * scroll event.
     */
    fun setRecyclerView(mView: RecyclerView) {
        mView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                visibleItemCount = recyclerView.childCount
                totalItemCount = mLinearLayoutManager!!.itemCount
                firstVisibleItem = mLinearLayoutManager!!.findFirstVisibleItemPosition()
                if (!isMoreLoading) {
                    // With 10 categories, 4 attached children and the first visible row at 5, the
                    // check is 10 - 4 = 6 <= 5 + 1. onLoadMore runs once, and isMoreLoading stays
                    // true until setMoreLoading(false).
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
     * The layout id doubles as the view type, which onCreateViewHolder passes to Inflater.
     */
    override fun getItemViewType(position: Int): Int {
        return if (itemList[position] != null) R.layout.row_bank_list_header else R.layout.lay_progress
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val v: View = Inflater.from(viewType, parent)
        return if (viewType == R.layout.row_bank_list_header) {
                BankHeaderViewHolder(v)
            } else ProgressViewHolder(v)
    }

    fun addAll(list: List<BankCategoryList>) {
        itemList.clear()
        itemList.addAll(list)
        notifyDataSetChanged()
    }

    /**
     * Only the new range is announced, so rows already shown are not rebound. With 5 existing and
     * 3 new categories, the range is positions 5 to 7.
     */
    fun addItemMore(lst: List<BankCategoryList>) {
        itemList.addAll(lst)
        notifyItemRangeInserted(itemList.size - lst.size, lst.size)
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is BankHeaderViewHolder) {
            // The same holder is added again on every bind, so listHolder grows as the list
            // scrolls and can hold repeats.
            listHolder.add(holder)
            val bank = itemList[position]!!
            // The header is hidden for an empty category, or when the first bank's transfer type
            // is named "Inbound", ignoring case. It is shown first, as a recycled holder may have
            // hidden it for another category.
            holder.layoutHeader.visibility = View.VISIBLE
            if (bank.banksList.size > 0) {
                // bankTransferType is read with !!, so the first bank of a category must carry
                // one.
                if ("Inbound".equals(bank.banksList[0].bankTransferType!!.name, true)) {
                    holder.layoutHeader.visibility = View.GONE
                }
            } else if (bank.banksList.size == 0) {
                holder.layoutHeader.visibility = View.GONE
            }
            holder.textViewName.text = bank.name
            val imageUrl = bank.serviceProviderLogoUrl.toString()
            // An empty URL hides the image view; otherwise the view is shown again and the logo is
            // loaded, cropped to fit its bounds.
            if (TextUtils.isEmpty(imageUrl)) {
                holder.imageView.visibility = View.GONE
            } else {
                holder.imageView.visibility = View.VISIBLE
                PicassoX.get().load(imageUrl).fit().centerCrop()
                    .into(holder.imageView)
            }

            // A new nested adapter and layout manager are made on each bind, so a recycled holder
            // never shows the banks of the category it held before.
            val bankItemAdapter = BankItemAdapter(onItemClickListener)
            val layoutManager = LinearLayoutManager(context)
            layoutManager.stackFromEnd = false
            holder.recyclerView.layoutManager = layoutManager
            holder.recyclerView.isVerticalScrollBarEnabled = false
            holder.recyclerView.isHorizontalScrollBarEnabled = false
            holder.recyclerView.adapter = bankItemAdapter

            val bankListSorted = BankInfoSorter.sortItemByName(bank.banksList)
            val bankList = mutableListOf<BankItem>().apply {
                addAll(bankListSorted)
            }

            // Put Bakong at the top of the list
            loop@ for (item in bankListSorted) {
                if ("BAKONG".equals(item.bankCode, ignoreCase = true)) {
                    // The Bakong item is inserted at 0 while its sorted copy stays in place, and
                    // distinct then drops the later copy. For example, names sorted as [A, Bakong,
                    // C] become [Bakong, A, Bakong, C], then [Bakong, A, C].
                    bankList.add(0, item)
                    break@loop
                }
            }

            bankItemAdapter.addAll(bankList.distinct())
        }
    }

    /**
     * The list passed should be the one the adapter shows, since its indexes are matched against
     * the positions of the bound holders.
     */
    fun filter(text: String, list: List<BankCategoryList>) {
        for ((position, bank) in list.withIndex()) {
            // A category that is not bound now has no holder to filter.
            val holder = listHolder.lastOrNull { it.bindingAdapterPosition == position } ?: continue
            val itemFiltered =
                bank.banksList.filter { it.bankName!!.lowercase().contains(text.lowercase()) }
            if (itemFiltered.isEmpty()) {
                holder.layoutHeader.visibility = View.GONE
            } else {
                holder.layoutHeader.visibility = View.VISIBLE
            }

            // The holder's layout manager from onBindViewHolder is kept; only the nested adapter
            // is replaced.
            val bankItemAdapter = BankItemAdapter(onItemClickListener)
            holder.recyclerView.adapter = bankItemAdapter

            val bankListSorted = BankInfoSorter.sortItemByName(itemFiltered as ArrayList<BankItem>)
            val bankList = mutableListOf<BankItem>().apply {
                addAll(bankListSorted)
            }

            // Put Bakong at the top of the list
            loop@ for (item in bankListSorted) {
                if ("BAKONG".equals(item.bankCode, ignoreCase = true)) {
                    bankList.add(0, item)
                    break@loop
                }
            }
            // This gives the same Bakong-first order as onBindViewHolder builds, with any
            // duplicate copy removed.
            bankItemAdapter.addAll(bankList.distinct())
        }
    }


    override fun getItemCount(): Int {
        return itemList.size
    }

    fun setProgressMore(isProgress: Boolean) {
        if (isProgress) {
            // The progress row is appended on a later pass of the Looper the adapter was made on.
            handler.post {
                itemList.add(null)
                notifyItemInserted(itemList.size - 1)
            }
        } else {
            // A posted add that has not run yet is dropped, so no progress row lands later; the
            // last entry is removed only when it is the progress row.
            handler.removeCallbacksAndMessages(null)
            val last = itemList.size - 1
            if (last >= 0 && itemList[last] == null) {
                itemList.removeAt(last)
                notifyItemRemoved(last)
            }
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

    /**
     * One listener passed to the constructor serves every nested BankItemAdapter, so taps from all
     * categories reach the same onItemClicked.
     */
    interface OnItemClickListener : BankItemAdapter.OnItemClickListener {
        override fun onItemClicked(obj: BankItem)
    }
}
