/*
 * Displays provinces in a RecyclerView and filters them by name. setData keeps a full copy in list
 * and submits it. The Filter searches that copy, so narrowing never loses items, and
 * publishResults submits the matching subset. DiffUtil compares rows by the en field to animate
 * changes. Each view holder's click looks up its item in the currently shown list and calls
 * listener.
 */
package com.lorsatra.app.android.activity.businessprofile.province

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.lorsatra.app.android.common.province.Province
import com.lorsatra.app.android.databinding.ItemProvinceBinding

class ProvinceListAdapter: ListAdapter<Province, ProvinceListAdapter.ProvinceItemViewHolder>(itemCallback),
    Filterable {

    var listener: MerchantProvinceListener? = null
    /**
     * Unfiltered source for filtering; the rows actually shown are the list last passed to
     * submitList.
     */
    private var list: MutableList<Province> = arrayListOf()


    fun setData(list: List<Province>){
        this.list = list.toMutableList()
        submitList(list)
    }
    override fun getFilter(): Filter {
        return object : Filter(){

            /**
             * Runs on a background thread. Matching is a case-insensitive substring test on name,
             * so query "an" keeps any name containing "an" or "AN". A null or empty query returns
             * every item.
             */
            override fun performFiltering(query: CharSequence?): FilterResults {
                val filteredList = ArrayList<Province>()
                if (query.isNullOrEmpty()){
                    filteredList.addAll(list)
                }
                else{
                    list.forEach {
                        val isFound = it.name.contains(query, ignoreCase = true)
                        if (isFound){
                            filteredList.add(it)
                        }
                    }
                }
                val filterResults = FilterResults()
                filterResults.values = filteredList
                return filterResults
            }

            /**
             * Runs on the main thread and replaces the shown list with the matches.
             */
            override fun publishResults(constraint: CharSequence?, filterResults: FilterResults?) {
                @Suppress("UNCHECKED_CAST")
                submitList(filterResults?.values as MutableList<Province>?)
            }
        }

    }

    companion object {
        private val itemCallback = object : DiffUtil.ItemCallback<Province>() {
            override fun areItemsTheSame(oldItem: Province, newItem: Province): Boolean {
                return oldItem.en == newItem.en //id
            }

            override fun areContentsTheSame(oldItem: Province, newItem: Province): Boolean {
                return oldItem == newItem
            }
        }
    }

    class ProvinceItemViewHolder(
        private val itemBinding: ItemProvinceBinding,
        adapter: ProvinceListAdapter
    ) : RecyclerView.ViewHolder(itemBinding.root) {

        init {
            itemBinding.root.setOnClickListener {
                // The holder may have no adapter position, for example while its item is being
                // removed, and then the click is ignored.
                val position = absoluteAdapterPosition
                if (position == RecyclerView.NO_POSITION) return@setOnClickListener
                // getItem reads the currently submitted list, so the position refers to the
                // filtered rows.
                val item = adapter.getItem(position)
                adapter.listener?.onProvinceClick(item, position)
            }
        }

        fun bind(province: Province) {
            itemBinding.txtProvince.text = province.name
        }
    }

    interface MerchantProvinceListener{
        fun onProvinceClick(item: Province, position: Int)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProvinceItemViewHolder {
        val binding = ItemProvinceBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ProvinceItemViewHolder(binding, this)
    }

    override fun onBindViewHolder(holder: ProvinceItemViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

}
