/*
 * Binds one notification row: the constructor wires a card click that, at click time, fetches the
 * adapter's listener and the item at the holder's current position. bind() clears the date and
 * body, resets the title to a default string and hides the banner image, then fills in values from
 * the item, so no recycled row keeps stale text.
 */
package com.lorsatra.app.android.ui.viewholder

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import com.lorsatra.app.android.R
import com.lorsatra.app.android.api.model.notification.NotificationList
import com.lorsatra.app.android.common.TimeUtils
import com.lorsatra.app.android.databinding.RowNotificationBinding
import com.lorsatra.app.android.ui.adapter.NotificationLoadMoreAdapter

class NotificationViewHolder(itemView: View, adapter: NotificationLoadMoreAdapter) :
    RecyclerView.ViewHolder(itemView) {

    private val binding = RowNotificationBinding.bind(itemView)

    @JvmField var imageViewNotification: ImageView = binding.imgNotifBanner
    @JvmField var textViewDate: TextView = binding.imgNotifDate
    @JvmField var textViewTitle: TextView = binding.imgNotifTitle
    @JvmField var textViewDescription: TextView = binding.imgNotifDesc
    @JvmField var cardView: CardView = binding.vwBgNotification

    init {
        cardView.setOnClickListener {
            // fire the event
            val listener = adapter.listener ?: return@setOnClickListener
            // The position is read when the click happens, not when the holder is built, because a
            // recycled holder shows a different item; if the adapter returns no item for that
            // position, the click is dropped.
            val item = adapter.getItem(absoluteAdapterPosition) ?: return@setOnClickListener
            listener.onItemClicked(item, absoluteAdapterPosition)
        }
    }

    fun bind(item: NotificationList) {
        val context = itemView.context
        // reset
        textViewDate.text = null
        textViewDescription.text = null

        // The default title stays unless item.title is non-null and non-empty, so both null and ""
        // keep the generic notification string.
        textViewTitle.text = context.getString(R.string.notification)

        // The banner is hidden on every bind, and nothing in bind() makes it visible again.
        imageViewNotification.visibility = View.GONE

        // set values
        val date = TimeUtils.getDateInFormat(item.date)
        textViewDate.text = date

        if (item.title?.isNotEmpty() == true)
            textViewTitle.text = item.title

        textViewDescription.text = item.body
    }
}
