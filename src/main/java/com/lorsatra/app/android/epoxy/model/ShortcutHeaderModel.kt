/*
 * Renders a section header with its title text and an optional leading icon given as a drawable
 * resource id. The icon goes on the start side, so it follows the layout direction.
 */
package com.lorsatra.app.android.epoxy.model

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.lorsatra.app.android.R
import com.lorsatra.app.android.epoxy.KotlinEpoxyHolder

abstract class ShortcutHeaderModel : EpoxyModelWithHolder<ShortcutHeaderModel.ShortcutHeaderViewHolder>() {

    @EpoxyAttribute
    var title: CharSequence? = null
    @EpoxyAttribute
    var drawableStart: Int? = null

    override fun bind(holder: ShortcutHeaderViewHolder) {
        holder.title.text = title

        // A null drawableStart gives a null drawable, and the call below then clears any icon left
        // on a reused view.
        val drawable = drawableStart?.let {
            ContextCompat.getDrawable(holder.title.context, it)
        }

        TextViewCompat.setCompoundDrawablesRelativeWithIntrinsicBounds(
            holder.title, drawable, null, null, null
        )
    }

    class ShortcutHeaderViewHolder : KotlinEpoxyHolder() {
        val title: AppCompatTextView by bind(R.id.tvHeaderLabel)
    }

}
