/*
 * Shows a full-width upgrade button in the menu grid, setting its text and click listener on bind
 * and removing the listener on unbind so a recycled view cannot fire it.
 */
package com.lorsatra.app.android.epoxy.menu

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.lorsatra.app.android.databinding.ComponentMenuButtonUpgradeBinding

@EpoxyModelClass
abstract class MenuUpgradeButtonModel :
    EpoxyModelWithHolder<MenuUpgradeButtonModel.UpgradeButtonHolder>() {

    override fun getSpanSize(
        totalSpanCount: Int,
        position: Int,
        itemCount: Int
    ): Int {
        // Returns the whole span count, so in a 3-span grid the button fills a row of 3 by itself.
        return totalSpanCount
    }

    @EpoxyAttribute
    var title: CharSequence? = null

    @EpoxyAttribute
    var itemClickListener: View.OnClickListener? = null

    override fun bind(holder: UpgradeButtonHolder) {
        holder.binding.textView.text = title
        holder.binding.root.setOnClickListener(itemClickListener)
    }

    override fun unbind(holder: UpgradeButtonHolder) {
        holder.binding.root.setOnClickListener(null)
    }

    class UpgradeButtonHolder : EpoxyHolder() {
        /**
         * Set in bindView from the item view; since it is lateinit, reading it before that throws.
         */
        lateinit var binding: ComponentMenuButtonUpgradeBinding

        override fun bindView(itemView: View) {
            binding = ComponentMenuButtonUpgradeBinding.bind(itemView)
        }
    }
}
