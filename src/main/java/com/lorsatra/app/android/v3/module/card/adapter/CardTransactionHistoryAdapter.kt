/*
 * A paging RecyclerView adapter that lists card transactions, showing a month-and-year header
 * above any row whose month differs from the row before it. It also colours each amount by
 * transaction type and opens a detail screen when a row is tapped. onCreateViewHolder stores the
 * parent's context in the shared context field, which holders later use for colours and for
 * starting the activity. onBindViewHolder decides the header on the item itself before
 * ViewHolder.bind reads it. setCardName stores the name that goes to the detail screen.
 */
package com.lorsatra.app.android.v3.module.card.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.Gson
import com.lorsatra.app.android.R
import com.lorsatra.app.android.common.TimeUtils
import com.lorsatra.app.android.databinding.ItemV3CardTransactionBinding
import com.lorsatra.app.android.v3.common.api.model.card.TransactionHistoryContentItem
import com.lorsatra.app.android.v3.module.card.CardTransactionInfoActivity

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class CardTransactionHistoryAdapter : PagingDataAdapter<TransactionHistoryContentItem, CardTransactionHistoryAdapter.ViewHolder>(DiffCallback) {

    /**
     * Rows are matched by transactionId, so the same transaction at a new position is treated as a
     * move; contents are compared with the item's equals.
     */
    companion object DiffCallback : DiffUtil.ItemCallback<TransactionHistoryContentItem>() {
        override fun areItemsTheSame(
            oldItem: TransactionHistoryContentItem,
            newItem: TransactionHistoryContentItem
        ): Boolean {
            return oldItem.transactionId == newItem.transactionId
        }

        override fun areContentsTheSame(
            oldItem: TransactionHistoryContentItem,
            newItem: TransactionHistoryContentItem
        ): Boolean {
            return oldItem == newItem
        }
    }

    /**
     * Set from the parent's context each time a holder is created. While it is null, the colour
     * changes and the click-through are skipped by the safe calls.
     */
    var context: Context? = null
    /**
     * Read when a row is clicked and sent as "intent_card_name". It stays empty until setCardName
     * is called.
     */
    var cardHolderName: String = ""

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater =
            ItemV3CardTransactionBinding.inflate(
                LayoutInflater.from(
                    parent.context.also {
                        context = it
                    }
                ), parent, false
            )
        return ViewHolder(inflater)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // PagingDataAdapter.getItem returns null for a placeholder that has not loaded yet, and
        // such a row is not bound.
        getItem(position)?.let { dataItem ->

            // Show a month header on the first item and wherever the month/year changes
            if (position == 0) {
                dataItem.transactionId
                // The first row always gets a header, whatever its date.
                dataItem.dateHeader = TimeUtils.getMonthAndYearFormat(dataItem.date)
            } else {
                // The header depends only on the immediately previous row. For example, a month-4
                // row after a month-3 row of the same year gets a header, but a second month-4 row
                // does not.
                val previousItem = getItem(position - 1)
                val previousDate = previousItem?.date
                if (dataItem.date != null && previousDate != null) {
                    if (!isSameMonth(dataItem.date!!, previousDate)) {
                        dataItem.dateHeader = TimeUtils.getMonthAndYearFormat(dataItem.date)
                    }
                }
            }

            holder.bind(dataItem)
        }
    }

    /**
     * Parses both strings with the fixed pattern and compares calendar month and year; both must
     * match, so month 3 of two different years gives false. A string that does not start in that
     * form makes parse throw ParseException.
     */
    fun isSameMonth(dateString1: String, dateString2: String): Boolean {
        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
        val d1 = sdf.parse(dateString1)
        val d2 = sdf.parse(dateString2)

        val c1 = Calendar.getInstance().apply { time = d1 }
        val c2 = Calendar.getInstance().apply { time = d2 }

        return c1.get(Calendar.MONTH) == c2.get(Calendar.MONTH) &&
               c1.get(Calendar.YEAR) == c2.get(Calendar.YEAR)
    }

    /**
     * notifyDataSetChanged rebinds every visible row.
     */
    fun setCardName(name: String) {
        cardHolderName = name
        notifyDataSetChanged()
    }

    inner class ViewHolder(private val binding: ItemV3CardTransactionBinding) :
        RecyclerView.ViewHolder(binding.root) {

        val tvHeaderData: TextView = binding.tvHeaderData
        fun bind(dataItem: TransactionHistoryContentItem) {
            // The four types are matched ignoring case and shown without a minus sign in the
            // accept colour. Every other type gets a "- " prefix and the reject colour.
            if ("REFUND".equals(dataItem.transactionType, true) ||
                "REVERSAL".equals(dataItem.transactionType, true) ||
                "CANCEL".equals(dataItem.transactionType, true) ||
                "CANCEL_REVERSAL".equals(dataItem.transactionType, true)
            ) {
                binding.tvAmount.text = "${dataItem.getformattedAmount()} ${dataItem.currency}"
                context?.getColor(R.color.colorAccept)?.let {
                    binding.tvAmount.setTextColor(it)
                }
            } else {
                context?.let {
                    binding.tvAmount.setTextColor(
                        ContextCompat.getColor(
                            it,
                            R.color.colorReject
                        )
                    )
                }
                binding.tvAmount.text = "- ${dataItem.getformattedAmount()} ${dataItem.currency}"
            }

            // The listener looks up the position when clicked rather than capturing dataItem, so
            // it sends whatever item sits there at that moment. NO_POSITION means the holder was
            // removed or is awaiting a layout update, and the tap is ignored.
            binding.root.setOnClickListener {
                val intent = Intent(context, CardTransactionInfoActivity::class.java)
                val position = this.bindingAdapterPosition
                if (position == RecyclerView.NO_POSITION) return@setOnClickListener
                val dataTransactionHistory = getItem(position)
                // The whole item is serialised with Gson so the detail activity can rebuild it
                // from the "intent_card_transaction_info" extra.
                val json = Gson().toJson(dataTransactionHistory)
                intent.putExtra("intent_card_name", cardHolderName)
                intent.putExtra("intent_card_transaction_info", json)
                context?.startActivity(intent)
            }
            // Visibility is set in both branches because a recycled holder may still show the
            // header from a previous row.
            if (dataItem.dateHeader != null) {
                binding.tvHeaderData.visibility = View.VISIBLE
                binding.tvHeaderData.text = dataItem.dateHeader
            } else {
                binding.tvHeaderData.visibility = View.GONE
            }
            // This is assigned last so the layout's data-binding expressions see the same item the
            // code above used.
            binding.data = dataItem
        }
    }
}
