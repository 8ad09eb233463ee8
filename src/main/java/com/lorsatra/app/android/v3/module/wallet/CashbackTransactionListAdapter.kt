/*
 * Turns pages of point transactions into one list where month header rows sit before the first
 * transaction of each month. A header is a blank `PointTransaction` with only `headerDate` set,
 * and that field alone picks the row's view type and holder. `submitData` appends each page and
 * compares it with the last stored row, so month runs continue across pages. It clears everything
 * when given null or a filter different from the previous call's.
 */
package com.lorsatra.app.android.v3.module.wallet

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.lorsatra.app.android.R
import com.lorsatra.app.android.api.model.coupon.PointTransaction
import com.lorsatra.app.android.common.TimeUtils
import com.lorsatra.app.android.common.Utils
import com.lorsatra.app.android.databinding.RowCashbackBinding
import com.lorsatra.app.android.databinding.RowCashbackHeaderBinding

class CashbackTransactionListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val itemViewTypeHeader = 1
    private val itemViewTypeItem = 2
    /**
     * Holds real transactions and synthetic header items in display order.
     */
    private val data = ArrayList<PointTransaction>()
    /**
     * Starts empty, so the first submitData always counts as a filter change. The list is still
     * empty at that point, so this only triggers a redundant clear.
     */
    private var tranFilter = ""

    override fun getItemViewType(position: Int): Int {
        // Any item with a non-null headerDate is treated as a header, whatever its other fields
        // hold.
        return if (data[position].headerDate != null) {
            itemViewTypeHeader
        } else itemViewTypeItem
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val viewHolder: RecyclerView.ViewHolder
        if (viewType == itemViewTypeHeader) {
            val itemBinding = RowCashbackHeaderBinding.inflate(inflater, parent, false)
            viewHolder = HeaderViewHolder(itemBinding)
        } else {
            val itemBinding = RowCashbackBinding.inflate(inflater, parent, false)
            viewHolder = ItemViewHolder(itemBinding)
        }
        return viewHolder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = data[position]
        if (holder is HeaderViewHolder) {
            holder.bind(item)
        } else if (holder is ItemViewHolder) {
            holder.bind(item)
        }
    }

    fun submitData(trans: List<PointTransaction>?, tranFilter: String) {
        // A null page wipes every previously loaded page, not just the latest one.
        if (trans == null) {
            data.clear()
            notifyDataSetChanged()
            return
        }
        // A new filter drops the old rows so results are rebuilt from scratch. With the same
        // filter, the page is appended after existing rows.
        if (this.tranFilter != tranFilter) {
            data.clear()
            notifyDataSetChanged()
        }
        this.tranFilter = tranFilter
        // Insert a month header before each item that starts a new month
        val newList = ArrayList<PointTransaction>()
        // Example: with data empty and items dated Jan 5, Jan 20 and Feb 1, newList becomes
        // header(Jan), Jan 5, Jan 20, header(Feb), Feb 1. A later page starting with Feb 10 gets
        // no header because data.last() is Feb 1.
        for ((i, item) in trans.withIndex()) {
            if (i == 0) {
                if (data.isEmpty()) {
                    newList.add(createHeaderItem(item))
                } else if (!areItemsInTheSameMonth(data.last(), item)) {
                    newList.add(createHeaderItem(item))
                }
            } else {
                val previousItem = trans[i - 1]
                if (!areItemsInTheSameMonth(previousItem, item)) {
                    newList.add(createHeaderItem(item))
                }
            }
            newList.add(item)
        }

        // Only the newly added rows are announced. An empty page announces an insertion of zero
        // rows.
        val startInsertIndex = data.size
        data.addAll(newList)
        val itemInsertCount = newList.size
        notifyItemRangeInserted(startInsertIndex, itemInsertCount)
    }

    private fun areItemsInTheSameMonth(item1: PointTransaction, item2: PointTransaction): Boolean {
        val date1 = TimeUtils.dateFromString(item1.createdDatetime)
        val date2 = TimeUtils.dateFromString(item2.createdDatetime)
        return TimeUtils.areDatesInTheSameMonth(date1, date2)
    }

    private fun createHeaderItem(item: PointTransaction): PointTransaction {
        // The header reuses the item's createdDatetime, so HeaderViewHolder labels it with that
        // item's month and year.
        val headerItem = PointTransaction()
        headerItem.headerDate = item.createdDatetime
        return headerItem
    }

    inner class ItemViewHolder(private val itemBinding: RowCashbackBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {
        fun bind(item: PointTransaction) {
            // Any action other than EARNED or SPENT, including ADJUSTED, gets the expired title
            // and colour.
            when (item.txnAction) {
                CashbackActivity.ACTION_EARNED -> {
                    itemBinding.txtTitle.setText(R.string.filter_earned)
                    itemBinding.txtAmount.setTextColor(
                        ResourcesCompat.getColor(
                            itemBinding.root.resources,
                            R.color.v3_amount_earned,
                            null
                        )
                    )
                }

                CashbackActivity.ACTION_SPENT -> {
                    itemBinding.txtTitle.setText(R.string.filter_spent)
                    itemBinding.txtAmount.setTextColor(
                        ResourcesCompat.getColor(
                            itemBinding.root.resources,
                            R.color.v3_amount_spent,
                            null
                        )
                    )
                }

                else -> {
                    itemBinding.txtTitle.setText(R.string.expired)
                    itemBinding.txtAmount.setTextColor(
                        ResourcesCompat.getColor(
                            itemBinding.root.resources,
                            R.color.v3_amount_expired,
                            null
                        )
                    )
                }
            }

            val date = TimeUtils.getDefaultDateFormat(item.createdDatetime, true)
            itemBinding.txtSubtitle.text = date

            val currency = "KHR"
            var amount = Utils.toDecimalPoints(item.pointAmount, 2, true) + " $currency"
            // Only SPENT amounts get a leading minus sign. Earned and other amounts are shown
            // unsigned with the fixed currency suffix.
            if (item.txnAction == CashbackActivity.ACTION_SPENT) amount = "-$amount"
            itemBinding.txtAmount.text = amount
        }
    }

    inner class HeaderViewHolder(private val itemBinding: RowCashbackHeaderBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {
        fun bind(item: PointTransaction) {
            // Formats headerDate, which holds the creation time of the first transaction in that
            // month.
            val headerStr = TimeUtils.getMonthAndYearFormat(item.headerDate)
            itemBinding.txtDate.text = headerStr
        }
    }

}
