/*
 * Shows BankItem rows in a RecyclerView and reserves a progress row type for null entries. addAll
 * replaces the whole list and addItemMore appends a page, and both refresh the view.
 * getItemViewType returns a layout id, which onCreateViewHolder uses both to inflate the row and
 * to choose between BankListViewHolder and ProgressViewHolder. Row clicks reach the caller through
 * the BankCategoryAdapter.OnItemClickListener handed to each BankListViewHolder. setRecyclerView
 * records scroll positions through linearLayoutManager, which must be assigned before scrolling
 * starts.
 */
package com.lorsatra.app.android.ui.adapter

import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.lorsatra.app.android.R
import com.lorsatra.app.android.api.model.transfer.dynamicbanklist.BankItem
import com.lorsatra.app.android.common.inflater.Inflater
import com.lorsatra.app.android.databinding.RowBankListBinding
import com.lorsatra.app.android.ui.viewholder.BankListViewHolder
import com.lorsatra.app.android.ui.viewholder.ProgressViewHolder

class BankItemAdapter( val onItemClickListener: BankCategoryAdapter.OnItemClickListener?): RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val itemList = ArrayList<BankItem?>()
    var linearLayoutManager: LinearLayoutManager? = null
    private var visibleItemCount: Int = 0
    private var totalItemCount: Int = 0
    private var firstVisibleItem: Int = 0
    private var isMoreLoading = false

    /**
     * linearLayoutManager must be set before the first scroll event, because the listener
     * dereferences it with !! and throws a NullPointerException if it is still null.
     */
    fun setRecyclerView(mView:RecyclerView) {
        mView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                visibleItemCount = recyclerView.childCount
                totalItemCount = linearLayoutManager!!.itemCount
                firstVisibleItem = linearLayoutManager!!.findFirstVisibleItemPosition()
            }
        })
    }

    // A null entry stands for the loading row.
    override fun getItemViewType(position: Int): Int {
        return when (itemList[position] != null) {
            true -> R.layout.row_bank_list
            else -> R.layout.lay_progress
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        // The view type is a layout id, so it goes straight to Inflater.from as the layout to
        // inflate.
        val view=Inflater.from(viewType,parent)
        val vh: RecyclerView.ViewHolder
        if (viewType == R.layout.row_bank_list){
            vh = BankListViewHolder(RowBankListBinding.bind(view),onItemClickListener)
        } else {
            vh = ProgressViewHolder(view)
        }

        return vh
    }


    /**
     * Replaces every entry, including any null progress entry, and redraws the whole list.
     */
    fun addAll(list: List<BankItem>) {
        itemList.clear()
        itemList.addAll(list)
        notifyDataSetChanged()
    }
    /**
     * Appends after the existing entries without clearing them, then signals a change across every
     * position from 0 to the new size.
     */
    fun addItemMore(lst: List<BankItem>) {
        itemList.addAll(lst)
        notifyItemRangeChanged(0, itemList.size)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is BankListViewHolder) {
            val bankItem= itemList[position]
            // BankListViewHolder is created only for the row_bank_list type, and getItemViewType
            // returns that type only for non-null entries, so the !! holds for these positions.
            holder.bind(bankItem!!)
        }
    }

    override fun getItemCount(): Int {
        return itemList.size
    }

    fun setMoreLoading(isMoreLoading: Boolean) {
        this.isMoreLoading = isMoreLoading
    }

    interface OnItemClickListener {
        fun onItemClicked(obj: BankItem)
    }
}
