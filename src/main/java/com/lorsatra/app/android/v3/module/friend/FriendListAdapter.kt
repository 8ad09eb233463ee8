/*
 * Displays friends in a RecyclerView and filters them down to active friends whose full name
 * contains a keyword. Assigning data triggers a filter pass with an empty keyword.
 * performFiltering stores the matches in filteredData, and publishResults hands them to
 * ListAdapter's submitList. submitList diffs by customerId and redraws rows whose name or image
 * URL changed. Row clicks report the adapter position to listener.
 */
package com.lorsatra.app.android.v3.module.friend

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.lorsatra.app.android.api.model.friend.Friend
import com.lorsatra.app.android.common.Enum.FriendStatus
import com.lorsatra.app.android.common.PicassoX
import com.lorsatra.app.android.databinding.RowFriendBinding
import com.lorsatra.app.android.v3.common.LorsaTraV3RecyclerViewListener
import com.lorsatra.app.android.v3.common.utility.V3Utils

class FriendListAdapter : ListAdapter<Friend, FriendListAdapter.ViewHolder>(itemCallback),
    Filterable {

    /**
     * Receives the clicked row's adapter position; clicks are dropped while this is null.
     */
    var listener: LorsaTraV3RecyclerViewListener? = null
    /**
     * Holds the last filter output and is overwritten on each pass; the rows shown come from
     * submitList, not from this field.
     */
    var filteredData: List<Friend> = emptyList()
    var data: List<Friend> = emptyList()
        set(value) {
            field = value
            // Refilters on every assignment with an empty keyword, so any keyword used earlier is
            // not reapplied.
            filter.filter("")
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = RowFriendBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position), position)
    }

    /**
     * A new Filter is built on each call; Android's Filter runs performFiltering on a worker
     * thread and publishResults on the main thread.
     */
    override fun getFilter(): Filter {
        return object: Filter() {
            override fun performFiltering(keyword: CharSequence?): FilterResults {
                // A friend passes when its status name equals ACTIVE, ignoring case, and either
                // the keyword is empty or the full name contains it, ignoring case. For example,
                // keyword "an" keeps an active "Dana Lee" but drops an active friend with a null
                // name.
                filteredData = data.filter {
                    FriendStatus.ACTIVE.name.equals(
                        it.customerFriendStatus.name, true) && (
                            TextUtils.isEmpty(keyword) || (it.fullName?.contains(keyword!!, true) == true))
                }
                val filterResults = FilterResults()
                filterResults.values = filteredData
                return filterResults
            }

            @Suppress("UNCHECKED_CAST")
            override fun publishResults(keyword: CharSequence?, result: FilterResults?) {
                // values always holds the List<Friend> built in performFiltering; submitList then
                // diffs it using itemCallback.
                submitList(result?.values as List<Friend>)
            }

        }
    }

    /**
     * View holders
     */
    inner class ViewHolder(private val itemBinding: RowFriendBinding): RecyclerView
        .ViewHolder(itemBinding.root) {

        init {
            itemBinding.root.setOnClickListener {
                // The position is read at click time, so it reflects the current list, and it can
                // be NO_POSITION while an update is pending.
                listener?.onRecyclerViewItemClick(absoluteAdapterPosition)
            }
        }

        fun bind(friend: Friend, atIndex: Int) {
            itemBinding.txtTitle.text = friend.fullName

            // The placeholder depends on row position, so the same friend can get a different
            // placeholder after filtering moves it.
            val holderRes = V3Utils.getContactPlaceHolder(atIndex)

            with(friend.fullImageUrl) {
                // With no image URL the placeholder is set directly; otherwise Picasso loads the
                // URL and shows the placeholder while loading and on error.
                if(TextUtils.isEmpty(this))
                    itemBinding.imgProfile.setImageResource(holderRes)
                else
                    PicassoX.get()
                        .load(this)
                        .placeholder(holderRes)
                        .error(holderRes)
                        .into(itemBinding.imgProfile)
            }
        }
    }

    /*
     * Companion Object
     */
    companion object {
        private val itemCallback = object : DiffUtil.ItemCallback<Friend>() {
            override fun areItemsTheSame(
                oldItem: Friend,
                newItem: Friend
            ): Boolean {
                // Rows with the same customerId count as the same item, so DiffUtil can move them
                // instead of removing and re-adding them.
                return oldItem.customerId == newItem.customerId
            }

            override fun areContentsTheSame(
                oldItem: Friend,
                newItem: Friend
            ): Boolean {
                // Only the two fields that bind draws are compared, so changes to any other field
                // do not trigger a rebind.
                return oldItem.fullName == newItem.fullName &&
                    oldItem.fullImageUrl == newItem.fullImageUrl
            }
        }
    }
}
