/*
 * Draws one square menu tile in a grid, filling a view-binding holder with its title, icon,
 * opacity and click listener, plus an optional badge fed by LiveData. The model is its own
 * LifecycleOwner: bind starts its lifecycle so the badge observer receives values, and unbind
 * stops it, drops the observers and hides the badge. Bind and unbind must stay paired, because the
 * holder is reset only in unbind.
 */
package com.lorsatra.app.android.epoxy.menu

import android.view.View
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.LiveData
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.lorsatra.app.android.R
import com.lorsatra.app.android.databinding.ComponentMenuSquareItemBinding
import timber.log.Timber

@EpoxyModelClass
abstract class MenuSquareItemModel : EpoxyModelWithHolder<MenuSquareItemModel.MenuSquareViewHolder>(),
    LifecycleOwner {

    /**
     * One registry per model instance; its state decides whether the LiveData observer added in
     * bind is active.
     */
    private val lifecycleRegistry = LifecycleRegistry(this)
    override fun getLifecycle(): Lifecycle = lifecycleRegistry

    override fun getDefaultLayout(): Int = R.layout.component_menu_square_item

    override fun getSpanSize(
        totalSpanCount: Int,
        position: Int,
        itemCount: Int
    ): Int {
        // Always one span, so with a total span count of 3, three tiles share each row.
        return 1
    }

    @EpoxyAttribute
    open var isEnabled = true

    @EpoxyAttribute
    @StringRes
    open var titleRes: Int? = null

    @EpoxyAttribute
    @DrawableRes
    open var iconRes: Int? = null

    @EpoxyAttribute
    open var itemClickListener: View.OnClickListener? = null

    @EpoxyAttribute
    open var badgeTextLiveData: LiveData<CharSequence>? = null

    override fun bind(holder: MenuSquareViewHolder) {
        // Moving to STARTED makes the observer active, so LiveData delivers its current value
        // right after observe.
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START)

        badgeTextLiveData?.observe(this@MenuSquareItemModel) { badgeText ->
            holder.binding.textViewBadge.visibility =
                if (badgeText.isEmpty()) View.INVISIBLE else View.VISIBLE
            holder.binding.textViewBadge.text = badgeText
            Timber.i("badgeText=$badgeText")
        }
        // With no LiveData the badge is hidden, so a recycled view does not keep an earlier tile's
        // badge.
        badgeTextLiveData ?: let {
            holder.binding.textViewBadge.visibility = View.INVISIBLE
        }
        holder.bind(isEnabled, titleRes, iconRes, itemClickListener)
    }

    override fun unbind(holder: MenuSquareViewHolder) {
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
        // This removes every observer registered with this model as owner, so a later bind does
        // not stack a second one.
        badgeTextLiveData?.removeObservers(this@MenuSquareItemModel)
        holder.binding.textViewBadge.visibility = View.INVISIBLE
        holder.unbind()
    }

    class MenuSquareViewHolder : EpoxyHolder() {
        lateinit var binding: ComponentMenuSquareItemBinding

        override fun bindView(itemView: View) {
            binding = ComponentMenuSquareItemBinding.bind(itemView)
        }

        fun bind(
            isEnabled: Boolean,
            @StringRes titleRes: Int?,
            @DrawableRes iconRes: Int?,
            itemClickListener: View.OnClickListener?
        ) {
            // Disabled tiles are drawn at 40% opacity; the click listener is set either way.
            binding.root.alpha = if (isEnabled) 1F else 0.4F
            binding.textViewTitle.setText(titleRes ?: 0)
            binding.imageView.setImageResource(iconRes ?: 0)
            binding.materialCardView.setOnClickListener(itemClickListener)
            binding.textViewBadge.isSelected = true
        }

        fun unbind() {
            binding.materialCardView.setOnClickListener(null)
            binding.root.alpha = 1F
            binding.textViewBadge.isSelected = false
        }
    }
}
