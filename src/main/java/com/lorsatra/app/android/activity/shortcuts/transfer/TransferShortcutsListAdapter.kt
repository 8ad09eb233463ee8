/*
 * Shows transfer shortcuts in a RecyclerView through ListAdapter, which diffs each submitted list
 * with the companion's callback: rows match by id and are rebound when any field differs. Each
 * holder looks up its views once and hides the description line. Taps on a row's container go to
 * the optional listener along with that row's item.
 */
package com.lorsatra.app.android.activity.shortcuts.transfer

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.lorsatra.app.android.R
import com.lorsatra.app.android.common.ImageLoader
import de.hdodenhof.circleimageview.CircleImageView

class TransferShortcutsListAdapter : ListAdapter<TransferShortcutItem, TransferShortcutsListAdapter.ShortcutViewHolder>(itemCallback) {
    /**
     * Read at click time, so it can be set or replaced after holders exist; while it is null, taps
     * do nothing.
     */
    var listener:ShortcutListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ShortcutViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // viewType is the layout resource id returned by getItemViewType, so it is inflated
        // directly; attachToRoot is false so that RecyclerView does the attaching.
        val itemView = inflater.inflate(viewType, parent, false)
        return ShortcutViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: ShortcutViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    override fun getItemViewType(position: Int): Int {
        return R.layout.row_shortcut
    }

    inner class ShortcutViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val imageViewIcon = itemView.findViewById<CircleImageView>(R.id.imageView)
        private val textViewTitle = itemView.findViewById<TextView>(R.id.tv_short_title)
        private val textViewAmount = itemView.findViewById<TextView>(R.id.tv_short_amount)
        private val textViewConsumerId = itemView.findViewById<TextView>(R.id.tv_short_name)
        private val containerView = itemView.findViewById<ConstraintLayout>(R.id.clMain)
        private val imageViewIconSub = itemView.findViewById<CardView>(R.id.card_user_image_sub)

        init {
            itemView.findViewById<View>(R.id.tv_short_desc).visibility = View.GONE
            containerView.setOnClickListener {
                // The position can be NO_POSITION, for example after the row's item was removed,
                // and the check keeps getItem from receiving -1.
                val position = absoluteAdapterPosition
                if (position != RecyclerView.NO_POSITION) {
                    listener?.onShortcutClick(getItem(position))
                }
            }
        }

        fun bind(item: TransferShortcutItem) {
            ImageLoader.loadCenterCrop(imageViewIcon,item.iconUrl)
            textViewTitle.text = item.title
            textViewConsumerId.text = item.accNo
            // Shows only the amount when currencyCode is null; otherwise shows e.g. "USD
            // 10.00".
            textViewAmount.text = item.currencyCode?.let { "$it ${item.amount}" } ?: "${item.amount}"
            imageViewIcon.visibility = View.VISIBLE

            // Bakong transfers to banks other than Bakong itself show the sub-icon badge
            if("bakong".equals(item.integrationType, ignoreCase = true) && !"BAKONG".equals(item.bankCode, ignoreCase = true)){
                imageViewIconSub.visibility = View.VISIBLE
            }else{
                // Resetting to GONE matters because a reused holder may still show the badge from
                // an earlier item; for example, integrationType "BAKONG" with bankCode "bakong"
                // lands here, since both checks ignore case.
                imageViewIconSub.visibility = View.GONE
            }
        }
    }

    interface ShortcutListener {
        fun onShortcutClick(item: TransferShortcutItem)
    }

    companion object {
        private val itemCallback = object : DiffUtil.ItemCallback<TransferShortcutItem>() {
            override fun areItemsTheSame(
                oldItem: TransferShortcutItem,
                newItem: TransferShortcutItem
            ): Boolean {
                // Identity is the id alone, so an item that keeps its id but has edited fields
                // updates in place instead of being removed and re-added.
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(
                oldItem: TransferShortcutItem,
                newItem: TransferShortcutItem
            ): Boolean {
                // Uses data-class equality over every field.
                return oldItem == newItem
            }
        }
    }
}
