/*
 * Shows a fixed list of bill records in a RecyclerView, one inflated row per item, with its date,
 * amount and balance. A row is clickable and passes its item to the callback only when that item
 * has a non-empty digital bill URL.
 */
package com.lorsatra.app.android.activity.billpayment.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.lorsatra.app.android.R
import com.lorsatra.app.android.activity.billpayment.uimodel.BillItem

class BillHistoryAdapter(
    private val items: List<BillItem>,
    private val onItemClick: (BillItem) -> Unit
) : RecyclerView.Adapter<BillHistoryAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_bill_history, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        holder.tvDate.text = item.date
        // String.format without a locale uses the device's default locale, so 12.5 shows as 12.50
        // and the decimal separator follows the device's settings.
        holder.tvAmount.text = String.format("%.2f", item.amount)
        holder.tvBalance.text = String.format("%.2f", item.balance)
        val clickable = !item.digitalBillUrl.isNullOrEmpty()
        holder.itemView.isClickable = clickable
        holder.itemView.isFocusable = clickable
        // Both branches are needed because holders are recycled: clearing the listener stops a
        // reused row for a bill without a URL from firing the previous item's click.
        if (clickable) {
            holder.itemView.setOnClickListener { onItemClick(item) }
        } else {
            holder.itemView.setOnClickListener(null)
        }
    }

    override fun getItemCount(): Int = items.size

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvDate: TextView = itemView.findViewById(R.id.tv_date)
        val tvAmount: TextView = itemView.findViewById(R.id.tv_amount)
        val tvBalance: TextView = itemView.findViewById(R.id.tv_balance)
    }
}
