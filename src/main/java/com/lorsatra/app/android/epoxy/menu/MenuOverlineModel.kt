/*
 * Epoxy model for a heading row in the menu. The holder keeps a view binding made once when the
 * view is set up, and bind only sets the title text.
 */
package com.lorsatra.app.android.epoxy.menu

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.lorsatra.app.android.R
import com.lorsatra.app.android.databinding.ComponentMenuOverlineBinding

@EpoxyModelClass(layout = R.layout.component_menu_overline)
abstract class MenuOverlineModel : EpoxyModelWithHolder<MenuOverlineModel.MenuOverlineViewHolder>() {

    class MenuOverlineViewHolder : EpoxyHolder() {

        private lateinit var binding: ComponentMenuOverlineBinding

        override fun bindView(itemView: View) {
            // Done once per view; later binds reuse this binding.
            binding = ComponentMenuOverlineBinding.bind(itemView)
        }

        fun bind(
            title: CharSequence?,
        ) {
            binding.textViewTitle.text = title
        }
    }

    @EpoxyAttribute
    var title: CharSequence? = null

    override fun getSpanSize(
        totalSpanCount: Int,
        position: Int,
        itemCount: Int
    ): Int {
        // Taking every span makes the heading fill a whole row when the menu uses a grid.
        return totalSpanCount
    }

    override fun bind(holder: MenuOverlineViewHolder) {
        holder.bind(title)
    }
}
