/*
 * Shows outlets as a list of rows with name and distance, and narrows them by a name search.
 * Assigning data stores the full list, resets filteredData and submits it. The filter builds a
 * subset from data and submits it when results are published. ListAdapter diffs each submitted
 * list through itemCallback, and a row click reports its adapter position to listener.
 */
package com.lorsatra.app.android.v3.module.place

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.lorsatra.app.android.R
import com.lorsatra.app.android.api.model.places.Outlet
import com.lorsatra.app.android.common.distance.toShortDistanceString
import com.lorsatra.app.android.databinding.RowOutletBinding
import com.lorsatra.app.android.v3.common.LorsaTraV3RecyclerViewListener

class CashInOutletListAdapter : ListAdapter<Outlet, CashInOutletListAdapter.ViewHolder>(itemCallback),
    Filterable {

    /**
     * When this equals "PAY_AND_GO", bind swaps each row's logo to the v3_ic_paygo drawable, so
     * set it before rows are bound.
     */
    var cashInOutletName: String? = null
    fun setListener(value: LorsaTraV3RecyclerViewListener?) { listener = value }

    @set:JvmName("listener") var listener: LorsaTraV3RecyclerViewListener? = null

    fun setData(value: List<Outlet>) { data = value }

    /**
     * Replaces the list the filter searches, drops any earlier filter result by resetting
     * filteredData, and submits the new list for display.
     */
    @set:JvmName("data") var data: List<Outlet> = listOf()
        set(value) {
            field = value
            filteredData = value
            submitList(value)
        }
    var filteredData: List<Outlet> = listOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            RowOutletBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    inner class ViewHolder(private val itemBinding: RowOutletBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {
        init {
            itemView.setOnClickListener {
                // The position indexes the list currently shown, which after a search is
                // filteredData rather than data.
                listener?.onRecyclerViewItemClick(absoluteAdapterPosition)
            }
        }

        fun bind(item: Outlet) {
            itemBinding.txtName.text = item.name
            // The distance arrives as a string; text that does not parse as a double leaves the
            // field empty instead of throwing.
            itemBinding.txtDistance.text =
                item.summary.distance.toDoubleOrNull()?.toShortDistanceString() ?: ""
            if (cashInOutletName == "PAY_AND_GO") {
                itemBinding.imgLogo.setImageResource(R.drawable.v3_ic_paygo)
            }
        }
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            override fun performFiltering(keyword: CharSequence?): FilterResults {
                // A null or empty keyword restores the full list. Otherwise the match is a
                // case-insensitive substring of the name, so "mart" matches "Mini Mart", and
                // outlets with a null name are dropped.
                filteredData = if (keyword.isNullOrEmpty()) {
                    data
                } else {
                    data.filter { outlet ->
                        outlet.name?.contains(keyword, true) == true
                    }
                }
                return FilterResults().apply {
                    values = filteredData
                }
            }

            override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
                // The new list is diffed against the shown one; null results clear the list.
                submitList(results?.values as List<Outlet>?)
            }
        }
    }

    companion object {
        private val itemCallback = object : DiffUtil.ItemCallback<Outlet>() {
            // Outlets with the same outletId count as one row, so a change to only the name or
            // distance animates as an update rather than a removal plus an insertion.
            override fun areItemsTheSame(oldItem: Outlet, newItem: Outlet): Boolean =
                oldItem.outletId == newItem.outletId

            // A row shows the name and the distance.
            override fun areContentsTheSame(oldItem: Outlet, newItem: Outlet): Boolean =
                oldItem.name == newItem.name && oldItem.summary.distance == newItem.summary.distance
        }
    }
}
