/*
 * Shows bill shortcuts in a RecyclerView and diffs each submitted list, so only rows whose data
 * changed are rebound. Every row uses R.layout.row_shortcut, which doubles as the view type and
 * the layout to inflate. Each holder hides the description and amount views once, binds the icon,
 * title and consumer id per item, and passes taps on its container to listener with the item at
 * the holder's current position.
 */
package com.lorsatra.app.android.activity.shortcuts

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.lorsatra.app.android.R
import com.lorsatra.app.android.common.ImageLoader
import de.hdodenhof.circleimageview.CircleImageView

class ShortcutsListAdapter : ListAdapter<BillShortcutItem, ShortcutsListAdapter.ShortcutViewHolder>(itemCallback) {

    fun setListener(value: ShortcutListener?) { listener = value }

    /**
     * The JVM name avoids a clash between this property's generated setter and setListener, which
     * share one signature; both assign the same field.
     */
    @set:JvmName("listener") var listener: ShortcutListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ShortcutViewHolder {
        val context = parent.context
        // viewType is the layout resource returned by getItemViewType.
        val view: View = LayoutInflater.from(context).inflate(viewType, parent, false)
        return ShortcutViewHolder(view)
    }

    override fun onBindViewHolder(holder: ShortcutViewHolder, position: Int) {
        val item: BillShortcutItem = getItem(position)
        holder.bind(item)
    }

    override fun getItemViewType(position: Int): Int {
        return R.layout.row_shortcut
    }

    inner class ShortcutViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        private val imageViewIcon = itemView.findViewById<CircleImageView>(R.id.imageView)
        private val textViewTitle = itemView.findViewById<TextView>(R.id.tv_short_title)
        private val textViewConsumerId = itemView.findViewById<TextView>(R.id.tv_short_name)
        private val containerView = itemView.findViewById<ConstraintLayout>(R.id.clMain)


        /**
         * Runs once per holder, so the click handler looks up the item at tap time rather than
         * capturing the bound one.
         */
        init {
            // hide unwanted views for shortcut UI
            arrayOf(
                R.id.tv_short_desc,
                R.id.tv_short_amount
            ).forEach {
                itemView.findViewById<View>(it).visibility = View.GONE
            }

            containerView.setOnClickListener {
                val position = absoluteAdapterPosition
                // NO_POSITION appears while the row is being removed or updates are pending; such
                // taps are ignored.
                if (position != RecyclerView.NO_POSITION) {
                    listener?.onShortcutClick(getItem(position))
                }
            }
        }

        fun bind(item: BillShortcutItem) {

            ImageLoader.loadCenterCrop(imageViewIcon, item.iconUrl)
            textViewTitle.text = item.title
            textViewConsumerId.text = item.consumerId
            imageViewIcon.isVisible = true
        }
    }

    interface ShortcutListener {
        fun onShortcutClick(item: BillShortcutItem)
    }

    companion object {
        /**
         * Rows match by id, and contents compare with data-class equality over all five fields.
         * E.g. same id with a new title counts as the same row with changed contents, so it is
         * rebound in place.
         */
        private val itemCallback = object : DiffUtil.ItemCallback<BillShortcutItem>() {
            override fun areItemsTheSame(oldItem: BillShortcutItem, newItem: BillShortcutItem): Boolean {
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(oldItem: BillShortcutItem, newItem: BillShortcutItem): Boolean {
                return oldItem == newItem
            }
        }
    }
}
