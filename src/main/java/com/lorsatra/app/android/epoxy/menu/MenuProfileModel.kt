/*
 * Epoxy model for the menu's profile row, showing an avatar, a title and a subtitle. It has a
 * click on the avatar and a separate close button. bind hands every attribute to the holder, which
 * loads the image and sets the texts and listeners. unbind clears the listeners and cancels the
 * image request, so a recycled view gets neither a stale avatar nor old callbacks.
 */
package com.lorsatra.app.android.epoxy.menu

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.lorsatra.app.android.R
import com.lorsatra.app.android.common.PicassoX
import com.lorsatra.app.android.databinding.ComponentMenuProfileBinding

@EpoxyModelClass(layout = R.layout.component_menu_profile)
abstract class MenuProfileModel :
    EpoxyModelWithHolder<MenuProfileModel.MenuProfileViewHolder>() {

    class MenuProfileViewHolder : EpoxyHolder() {

        private lateinit var binding: ComponentMenuProfileBinding

        override fun bindView(itemView: View) {
            binding = ComponentMenuProfileBinding.bind(itemView)
        }

        fun bind(
            title: CharSequence?,
            subtitle: CharSequence?,
            avatarUrl: String?,
            clickListener: View.OnClickListener?,
            dismissListener: View.OnClickListener?,
        ) {
            // The default profile icon shows while the image loads and when loading fails; fit
            // with centerCrop scales the image to the view's size.
            PicassoX.get()
                .load(avatarUrl)
                .error(R.drawable.pp_profile_icon_default)
                .placeholder(R.drawable.pp_profile_icon_default)
                .centerCrop()
                .fit()
                .into(binding.imageView)

            binding.textViewTitle.text = title
            binding.textViewSubtitle.text = subtitle
            // Only the avatar and the close button get listeners; the row root gets none here.
            binding.imageView.setOnClickListener(clickListener)
            binding.imageButtonClose.setOnClickListener(dismissListener)
        }

        fun unbind() {
            binding.root.setOnClickListener(null)
            binding.imageView.setOnClickListener(null)
            binding.imageButtonClose.setOnClickListener(null)
            PicassoX.get().cancelRequest(binding.imageView)
        }
    }

    @EpoxyAttribute
    var title: CharSequence? = null

    @EpoxyAttribute
    var subtitle: CharSequence? = null

    @EpoxyAttribute
    var avatarUrl: String? = null

    @EpoxyAttribute
    var itemClickListener: View.OnClickListener? = null

    @EpoxyAttribute
    var itemDismissListener: View.OnClickListener? = null

    override fun getSpanSize(
        totalSpanCount: Int,
        position: Int,
        itemCount: Int
    ): Int {
        // Full width in a grid, as with the overline.
        return totalSpanCount
    }

    override fun bind(holder: MenuProfileViewHolder) {
        holder.bind(title, subtitle, avatarUrl, itemClickListener, itemDismissListener)
    }

    override fun unbind(holder: MenuProfileViewHolder) {
        holder.unbind()
    }
}
