/*
 * Shows merchant categories in one RecyclerView list with a header row before each category type.
 * setData keeps the full list, and show turns a list into rows and tells a GridLayoutManager to
 * give headers a full row. The filter narrows the full list by name and passes the result back
 * through show. Clicks report the category at the clicked row, and the selected id decides which
 * card is checked.
 */
package com.lorsatra.app.android.activity.businessprofile.category

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorsatra.app.android.api.data.response.MerchantCategory
import com.lorsatra.app.android.databinding.ItemBusinessCategoryHeaderBinding
import com.lorsatra.app.android.databinding.ItemBusinessCategoryTypeBinding

/**
 * Merchant categories grouped under a header per category type. In a grid, a header takes the
 * whole row and each category one cell. The filter searches the category names of the whole list.
 */
class MerchantCategoryListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>(), Filterable {

    interface MerchantCategoryListener {
        fun onMerchantClick(item: MerchantCategory, position: Int)
    }

    /**
     * Header and category rows live in one flat list, so a position maps directly to what is drawn
     * there.
     */
    private sealed class Row {
        class Header(val title: String) : Row()
        class Category(val item: MerchantCategory) : Row()
    }

    private var listener: MerchantCategoryListener? = null
    /**
     * Compared with each category's id when binding; setting it rebinds every row.
     */
    private var selectedId: Long? = null
    /**
     * Full unfiltered source; rows holds the shown, filtered part of it.
     */
    private var list: List<MerchantCategory> = emptyList()
    private var rows: List<Row> = emptyList()
    /**
     * Held between attach and detach so show can reach the grid layout manager.
     */
    private var recyclerView: RecyclerView? = null

    fun setListener(listener: MerchantCategoryListener?) {
        this.listener = listener
    }

    fun setSelectedId(selectedId: Long?) {
        this.selectedId = selectedId
        notifyDataSetChanged()
    }

    fun setData(list: List<MerchantCategory>) {
        // Copies the list, so later changes to the caller's list do not change what is filtered
        // here.
        this.list = list.toList()
        show(this.list)
    }

    private fun show(items: List<MerchantCategory>) {
        // groupBy keeps the order in which each type first appears: A (type X), B (type Y), C
        // (type X) become Header X, A, C, Header Y, B. Categories whose type name is null form one
        // group with no header.
        rows = items.groupBy { it.categoryTypes?.name }
            .flatMap { (type, categories) ->
                listOfNotNull(type?.let { Row.Header(it) }) + categories.map { Row.Category(it) }
            }
        // The layout manager is set after the adapter, so the span lookup is set here, once there
        // is data to show.
        (recyclerView?.layoutManager as? GridLayoutManager)?.let { grid ->
            grid.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                // A header spans every column; positions outside rows count as one cell, so a
                // lookup during a change does not fail.
                override fun getSpanSize(position: Int): Int =
                    if (rows.getOrNull(position) is Row.Header) grid.spanCount else 1
            }
        }
        notifyDataSetChanged()
    }

    /**
     * A new Filter object comes back on every call; Filter runs performFiltering on a worker
     * thread and publishResults on the main thread.
     */
    override fun getFilter(): Filter = object : Filter() {
        override fun performFiltering(query: CharSequence?): FilterResults {
            // An empty query restores the full list; a category whose name is null never matches a
            // search.
            val filtered = if (query.isNullOrEmpty()) list
            else list.filter { it.name?.contains(query, ignoreCase = true) == true }
            return FilterResults().apply {
                values = filtered
                count = filtered.size
            }
        }

        override fun publishResults(query: CharSequence?, results: FilterResults?) {
            // Falls back to the full list if the results carry no list.
            @Suppress("UNCHECKED_CAST")
            show(results?.values as? List<MerchantCategory> ?: list)
        }
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        this.recyclerView = recyclerView
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        this.recyclerView = null
    }

    override fun getItemCount(): Int = rows.size

    /**
     * The view type comes from the row kind, so onCreateViewHolder and onBindViewHolder agree on
     * which holder a position gets.
     */
    override fun getItemViewType(position: Int): Int =
        if (rows[position] is Row.Header) VIEW_TYPE_HEADER else VIEW_TYPE_CATEGORY

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == VIEW_TYPE_HEADER) {
            HeaderViewHolder(ItemBusinessCategoryHeaderBinding.inflate(inflater, parent, false))
        } else {
            CategoryViewHolder(ItemBusinessCategoryTypeBinding.inflate(inflater, parent, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The casts match because each position's holder was created from the same row kind
        // through getItemViewType.
        when (val row = rows[position]) {
            is Row.Header -> (holder as HeaderViewHolder).binding.materialTextViewTitle.text = row.title
            is Row.Category -> (holder as CategoryViewHolder).bind(row.item)
        }
    }

    private class HeaderViewHolder(val binding: ItemBusinessCategoryHeaderBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * Inner, so the click handler can read the adapter's current rows and listener.
     */
    private inner class CategoryViewHolder(val binding: ItemBusinessCategoryTypeBinding) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            // The checked state marks the selected category.
            binding.cardView.isCheckable = true
            binding.cardView.setOnClickListener {
                // Read at click time, so it indexes the rows shown now.
                val position = bindingAdapterPosition
                val row = rows.getOrNull(position) as? Row.Category ?: return@setOnClickListener
                listener?.onMerchantClick(row.item, position)
            }
        }

        fun bind(item: MerchantCategory) {
            binding.textView.text = item.name
            // A category with a null id is never checked, even when no id is selected.
            binding.cardView.isChecked = item.id != null && item.id == selectedId
        }
    }

    private companion object {
        const val VIEW_TYPE_HEADER = 0
        const val VIEW_TYPE_CATEGORY = 1
    }
}
