/*
 * Epoxy model for a tappable card. bind copies the enabled flag and click listener onto the card
 * view, and unbind resets the card to enabled with no listener, so a recycled view carries nothing
 * over.
 */
package com.lorsatra.app.android.epoxy.model

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.google.android.material.card.MaterialCardView
import com.lorsatra.app.android.R
import com.lorsatra.app.android.epoxy.KotlinEpoxyHolder

abstract class StoreCardMoreModel :
    EpoxyModelWithHolder<StoreCardMoreModel.StoreCardMoreViewHolder>() {

    @EpoxyAttribute
    var itemClickListener: View.OnClickListener? = null

    @EpoxyAttribute
    open var isEnabled = true

    /**
     * Asks Epoxy to save and restore this model's view state when its view is recycled.
     */
    override fun shouldSaveViewState(): Boolean {
        return true
    }

    class StoreCardMoreViewHolder : KotlinEpoxyHolder() {
        val materialCardView by bind<MaterialCardView>(R.id.materialCardView)
    }

    override fun bind(holder: StoreCardMoreViewHolder) {
        holder.materialCardView.isEnabled = isEnabled
        holder.materialCardView.setOnClickListener(itemClickListener)
    }

    override fun unbind(holder: StoreCardMoreViewHolder) {
        holder.materialCardView.isEnabled = true
        holder.materialCardView.setOnClickListener(null)
    }
}
