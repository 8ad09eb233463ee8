/*
 * Displays one past notification as a card with title, body and time text, set on views the holder
 * looks up by id. Whether the card responds to clicks depends on isEnabled, which defaults to
 * false.
 */
package com.lorsatra.app.android.epoxy.model

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.google.android.material.card.MaterialCardView
import com.google.android.material.textview.MaterialTextView
import com.lorsatra.app.android.R
import com.lorsatra.app.android.epoxy.KotlinEpoxyHolder

@EpoxyModelClass
abstract class NotificationHistoryModel :
    EpoxyModelWithHolder<NotificationHistoryModel.NotificationHistoryViewHolder>() {

    @EpoxyAttribute
    var title: CharSequence? = null

    @EpoxyAttribute
    var body: CharSequence? = null

    @EpoxyAttribute
    var dateTime: CharSequence? = null

    @EpoxyAttribute
    var clickListener: View.OnClickListener? = null

    @EpoxyAttribute
    open var isEnabled: Boolean = false

    override fun bind(holder: NotificationHistoryViewHolder) {
        holder.title.text = title
        holder.body.text = body
        holder.dateTime.text = dateTime
        holder.container.isEnabled = isEnabled
        // When disabled, the listener is set to null rather than left alone, so a recycled card
        // that was enabled before cannot fire the old listener.
        holder.container.setOnClickListener(if (isEnabled) clickListener else null)
    }

    class NotificationHistoryViewHolder : KotlinEpoxyHolder() {
        /**
         * Each view is found by its id in the item view through the holder's bind delegate.
         */
        val title by bind<MaterialTextView>(R.id.textViewTitle)
        val body by bind<MaterialTextView>(R.id.textViewBody)
        val dateTime by bind<MaterialTextView>(R.id.textViewDateTime)
        val container by bind<MaterialCardView>(R.id.materialCardView)
        val imageViewNext by bind<AppCompatImageView>(R.id.imageViewNext)
    }
}
