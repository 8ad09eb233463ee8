/*
 * Lists game top-up products, marking as selected the row whose position equals selectedIndex.
 * Each row shows the item name with a type icon and label, a struck-through cost price and the
 * selling price. DiffUtil matches items by id and compares whole items for content changes.
 * Setting selectedIndex redraws the new and the previous rows so that the selected state moves. A
 * row tap hands the item and its current position to listener.
 */
package com.lorsatra.app.android.adapter

import android.graphics.Paint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.lorsatra.app.android.R
import com.lorsatra.app.android.api.data.game.GameProductItem
import com.lorsatra.app.android.common.Enum.GameTopupType
import com.lorsatra.app.android.databinding.RowGameProductItemBinding
import java.text.DecimalFormat
import java.util.Locale

class GameProductItemListAdapter :
    ListAdapter<GameProductItem, GameProductItemListAdapter.GameProductItemViewHolder>(DIFF_CALLBACK) {

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<GameProductItem>() {
            override fun areItemsTheSame(
                oldItem: GameProductItem, newItem: GameProductItem
            ): Boolean {
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(
                oldItem: GameProductItem, newItem: GameProductItem
            ): Boolean {
                return oldItem == newItem
            }
        }
    }

    fun setListener(value: ItemListener?) { listener = value }

    @set:JvmName("listener") var listener: ItemListener? = null

    fun setSelectedIndex(value: Int) { selectedIndex = value }

    /**
     * The new index is stored before notifying so the rebind sees it; moving from 2 to 4 redraws
     * row 4 and then row 2, and the old row is skipped while it is -1.
     */
    @set:JvmName("selectedIndex") var selectedIndex = -1
        set(value) {
            val oldIndex = field
            field = value
            notifyItemChanged(value)
            if (oldIndex > -1) {
                notifyItemChanged(oldIndex)
            }
        }

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): GameProductItemViewHolder = GameProductItemViewHolder(
        RowGameProductItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

    override fun onBindViewHolder(holder: GameProductItemViewHolder, position: Int) {
        // The selected state comes from comparing the position with selectedIndex on every bind.
        holder.bind(getItem(position), position == selectedIndex)
    }

    inner class GameProductItemViewHolder(private val itemBinding: RowGameProductItemBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {

        init {
            itemBinding.txtCostPrice.apply {
                // The strike-through flag is set once per holder because the paint flags stay on
                // the view across rebinds.
                paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            }

            itemBinding.root.setOnClickListener {
                listener?.onProductItemClick(
                    getItem(absoluteAdapterPosition), absoluteAdapterPosition
                )
            }
        }

        fun bind(item: GameProductItem, selected: Boolean) {
            itemBinding.root.isSelected = selected
            itemBinding.txtItemName.text = item.denomination

            // Compares topupType with the DIRECT name ignoring case; any other value, null
            // included, is treated as a gift card.
            val isDirectType =
                GameTopupType.DIRECT.name.equals(item.topupType, true)
            val typeImageId = if (isDirectType) {
                R.drawable.ic_game_diamond
            } else {
                R.drawable.ic_game_gift
            }

            // Only the left drawable is set, and zeros clear the other three sides.
            itemBinding.txtItemName.setCompoundDrawablesWithIntrinsicBounds(
                typeImageId, 0, 0, 0
            )

            itemBinding.txtItemType.setText(
                if (isDirectType) {
                    R.string.diamonds
                } else {
                    R.string.gift_card
                }
            )

            // The English locale keeps '.' as the decimal separator; the quoted '$' is printed as
            // a literal and up to three fraction digits appear with no trailing zeros, so 4.5
            // gives $4.5 and 10 gives $10.
            val priceFormat: DecimalFormat =
                DecimalFormat.getInstance(Locale.ENGLISH) as DecimalFormat
            priceFormat.applyPattern("'$'0.###")

            // The cost price is blanked when it is missing or equal to the selling price, so a
            // struck-through price appears only when an original price differs.
            if (item.costPrice == null || item.sellingPrice == item.costPrice) {
                itemBinding.txtCostPrice.text = ""
            } else {
                itemBinding.txtCostPrice.text = priceFormat.format(item.costPrice!!.toDouble())
            }

            itemBinding.txtSellingPrice.text = priceFormat.format(item.sellingPrice!!.toDouble())
        }
    }

    interface ItemListener {
        fun onProductItemClick(item: GameProductItem, position: Int)
    }

}
