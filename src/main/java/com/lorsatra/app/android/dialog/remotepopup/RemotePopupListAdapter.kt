/*
 * Shows a list of remote popup items as image, button or text rows in a RecyclerView.
 * getItemViewType maps each item subtype to a layout resource id, onCreateViewHolder turns that id
 * back into the matching view holder, and onBindViewHolder casts the item to the subtype that
 * holder expects. A click on any row sends the item at the holder's current position to the shared
 * listener. If no listener is set, the click is ignored. DiffUtil matches rows by id and rebinds a
 * row only when the old and new items are unequal.
 */
package com.lorsatra.app.android.dialog.remotepopup

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintSet
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.lorsatra.app.android.R
import com.lorsatra.app.android.common.PicassoX
import com.lorsatra.app.android.databinding.ComponentPopupButtonBinding
import com.lorsatra.app.android.databinding.ComponentPopupImageBinding
import com.lorsatra.app.android.databinding.ComponentPopupTextBinding
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Locale

class RemotePopupListAdapter :
    ListAdapter<RemotePopupItem, RecyclerView.ViewHolder>(ItemCallback) {

    companion object {

        /**
         * Locale.US keeps the decimal separator a dot in any device locale. The pattern "#.000"
         * always gives three decimals: 1.5 becomes "1.500" and 0.75 becomes ".750".
         */
        private val decimalFormat: DecimalFormat =
            (NumberFormat.getInstance(Locale.US) as DecimalFormat).apply {
                applyPattern("#.000")
            }
    }

    /**
     * Read at click time by every view holder, so it can be set or replaced after rows are
     * created.
     */
    var listener: RemotePopupListener? = null

    /**
     * The layout id doubles as the view type, so onCreateViewHolder can map it back without a
     * separate table of constants.
     */
    override fun getItemViewType(position: Int): Int = when (getItem(position)) {
        is RemotePopupItem.ImageComponent -> R.layout.component_popup_image
        is RemotePopupItem.ButtonComponent -> R.layout.component_popup_button
        is RemotePopupItem.TextComponent -> R.layout.component_popup_text
    }

    /**
     * Only the three layout ids from getItemViewType are valid here. Any other value throws.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RemotePopupViewHolder<*> = when (viewType) {
        R.layout.component_popup_image -> ImageComponentViewHolder(parent = parent)
        R.layout.component_popup_button -> ButtonComponentViewHolder(parent = parent)
        R.layout.component_popup_text -> TextComponentViewHolder(parent = parent)
        else -> throw IllegalStateException("incorrect viewType of $viewType")
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The unchecked casts depend on getItemViewType and onCreateViewHolder agreeing, so each
        // holder type only receives its own item subtype.
        getItem(position)?.let { item ->
            when (holder) {
                is ImageComponentViewHolder -> holder.bind(item as RemotePopupItem.ImageComponent)
                is ButtonComponentViewHolder -> holder.bind(item as RemotePopupItem.ButtonComponent)
                is TextComponentViewHolder -> holder.bind(item as RemotePopupItem.TextComponent)
            }
        }
    }

    private object ItemCallback : DiffUtil.ItemCallback<RemotePopupItem>() {

        /**
         * Identity is the item id, so an item whose content changed but whose id is the same is
         * treated as an update, not as a removal plus an insert.
         */
        override fun areItemsTheSame(oldItem: RemotePopupItem, newItem: RemotePopupItem): Boolean =
            oldItem.id == newItem.id

        override fun areContentsTheSame(
            oldItem: RemotePopupItem,
            newItem: RemotePopupItem
        ): Boolean = oldItem == newItem
    }

    interface RemotePopupListener {

        fun onItemAction(item: RemotePopupItem)
    }

    abstract class RemotePopupViewHolder<T : ViewBinding>(
        val binding: T
    ) :
        RecyclerView.ViewHolder(binding.root)

    inner class ImageComponentViewHolder(parent: ViewGroup) :
        RemotePopupViewHolder<ComponentPopupImageBinding>(
            binding = ComponentPopupImageBinding.inflate(LayoutInflater.from(parent.context), parent, false),
        ) {

        init {
            binding.root.setOnClickListener {
                // The position is read when the click happens rather than captured at bind time,
                // so it still points at the right item after the list shifts.
                listener?.onItemAction(item = getItem(absoluteAdapterPosition))
            }
        }

        fun bind(item: RemotePopupItem.ImageComponent) {
            val ratioString = decimalFormat.format(item.ratio)
            // The current constraints are cloned, then only the image's dimension ratio is
            // replaced with width:height. For example, ratio 1.5 gives "1.500:1", making the image
            // 1.5 times as wide as it is tall. The result is applied back to the root.
            ConstraintSet().apply {
                clone(binding.root)
                setDimensionRatio(binding.imageView.id, "$ratioString:1")
            }.applyTo(binding.root)
            // The image loads asynchronously into the view after the ratio has already sized it.
            PicassoX.get().load(item.url).into(binding.imageView)
        }
    }

    inner class ButtonComponentViewHolder(parent: ViewGroup) :
        RemotePopupViewHolder<ComponentPopupButtonBinding>(
            binding = ComponentPopupButtonBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        ) {

        init {
            // The colour is set once per holder because it does not depend on the bound item.
            binding.button.setBackgroundColor(
                binding.button.context.resources.getColor(R.color.colorCoupoCardButton)
            )

            binding.button.setOnClickListener {
                listener?.onItemAction(item = getItem(absoluteAdapterPosition))
            }
        }

        fun bind(item: RemotePopupItem.ButtonComponent) {
            binding.button.text = item.text
        }
    }

    inner class TextComponentViewHolder(parent: ViewGroup) :
        RemotePopupViewHolder<ComponentPopupTextBinding>(
            binding = ComponentPopupTextBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        ) {

        init {
            binding.textView.setOnClickListener {
                listener?.onItemAction(item = getItem(absoluteAdapterPosition))
            }
        }

        fun bind(item: RemotePopupItem.TextComponent) {
            // The style is applied before the text, and again on every bind, so a recycled view
            // does not keep the previous item's style.
            item.style.applyTo(textView = binding.textView)
            binding.textView.text = item.text
        }
    }
}
