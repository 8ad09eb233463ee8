/*
 * Shows game products in a RecyclerView and narrows them by a name search. Assigning data, either
 * directly or through setData, stores the full list and submits it to the ListAdapter. The filter
 * always searches that stored list rather than the rows on screen, then publishes its result with
 * submitList, so data stays the source for every search. Row clicks go from each view holder to
 * the optional listener with the product and its position. DIFF_CALLBACK tells DiffUtil how to
 * match items between submitted lists.
 */
package com.lorsatra.app.android.adapter

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.lorsatra.app.android.activity.billpayment.loadOnlineImage
import com.lorsatra.app.android.api.data.game.GameProduct
import com.lorsatra.app.android.common.Enum.CommonStatus
import com.lorsatra.app.android.databinding.RowGameProductBinding

class GameProductListAdapter :
    ListAdapter<GameProduct, GameProductListAdapter.GameProductViewHolder>(DIFF_CALLBACK),
    Filterable {

    fun setListener(value: ItemListener?) { listener = value }

    fun setData(value: List<GameProduct>) { data = value }

    @set:JvmName("listener") var listener: ItemListener? = null
    /**
     * The setter both keeps the full list for later filtering and shows it, so filtering always
     * starts from the last assigned list.
     */
    @set:JvmName("data") var data: List<GameProduct> = listOf()
        set(value) {
            field = value
            submitList(field)
        }

    interface ItemListener {
        fun onProductClick(product: GameProduct, position: Int)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GameProductViewHolder {
        return GameProductViewHolder(
            RowGameProductBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun onBindViewHolder(holder: GameProductViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            override fun performFiltering(keyword: CharSequence?): FilterResults {
                // A null or empty keyword restores the whole list. Otherwise the match is a
                // case-insensitive substring test, so "war" matches "Star Wars", and products with
                // a null name never match.
                keyword?.let { k ->
                    return FilterResults().also { results ->
                        if (k.isEmpty()) {
                            results.values = data
                        } else {
                            results.values =
                                data.filter { d -> d.name?.contains(k, true) ?: false }
                        }
                    }
                } ?: run {
                    return FilterResults().also { results -> results.values = data }
                }
            }

            override fun publishResults(keyword: CharSequence?, results: FilterResults?) {
                // The cast holds because performFiltering only ever puts a List<GameProduct> into
                // values.
                @Suppress("UNCHECKED_CAST")
                submitList(results?.values as List<GameProduct>?)
            }
        }
    }

    inner class GameProductViewHolder(private val itemBinding: RowGameProductBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {

        init {
            // Clipping makes the thumbnail follow its view's outline instead of drawing past it.
            itemBinding.imgThumbnail.clipToOutline = true
            itemBinding.root.setOnClickListener {
                // The position is NO_POSITION while the holder is being removed or the list is
                // being rediffed, and getItem would fail on it.
                val position = absoluteAdapterPosition
                if (position == RecyclerView.NO_POSITION) return@setOnClickListener
                val product = getItem(position)
                listener?.onProductClick(product, position)
            }
        }

        fun bind(product: GameProduct) {
            itemBinding.txtShortDescription.text = product.shortDescription
            itemBinding.txtShortDescription.visibility =
                if (TextUtils.isEmpty(product.shortDescription)) View.INVISIBLE else View.VISIBLE
            itemBinding.txtName.text = product.name
            itemBinding.imgThumbnail.loadOnlineImage(product.imageUrl)
            itemBinding.txtDescription.text = product.description
            // The status is compared to the enum name ignoring case. Any other value, including
            // null, shows the blur overlay.
            if (CommonStatus.ACTIVE.name.equals(product.status, true)) {
                itemBinding.lytBlur.visibility = View.GONE
            } else {
                itemBinding.lytBlur.visibility = View.VISIBLE
            }
        }
    }

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<GameProduct>() {
            override fun areItemsTheSame(oldItem: GameProduct, newItem: GameProduct): Boolean {
                // Items are identified by name alone, so two products with the same name count as
                // one item whose contents changed.
                return oldItem.name == newItem.name
            }

            override fun areContentsTheSame(oldItem: GameProduct, newItem: GameProduct): Boolean {
                return oldItem == newItem
            }
        }
    }
}
