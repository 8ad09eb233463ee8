/*
 * Shows external catalog entries as rows with a name, a remote image and a ripple tinted from that
 * image. As a ListAdapter, it takes whole lists and uses diffCallback to work out which rows
 * changed: entries match by externalCatalogueId and are then compared with equals. Each
 * ExternalCatalogueViewHolder binds one entry, loads its image with PicassoX, builds a Palette
 * from the loaded bitmap and sets the ripple through ViewUtils.createRippleColor. Row clicks go to
 * listener, which is read at click time, so it can be set after the holders exist.
 */
package com.lorsatra.app.android.ui.adapter

import android.content.res.ColorStateList
import android.graphics.drawable.BitmapDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.palette.graphics.Palette
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.lorsatra.app.android.R
import com.lorsatra.app.android.api.model.externalCatalog.ExternalCatalogItem
import com.lorsatra.app.android.common.PicassoX
import com.lorsatra.app.android.common.ViewUtils
import com.lorsatra.app.android.databinding.RowExternalCatalogItemBinding
import com.squareup.picasso.Callback

class ExternalCatalogItemAdapter : ListAdapter<ExternalCatalogItem, ExternalCatalogItemAdapter.ExternalCatalogueViewHolder>(diffCallback) {

    /**
     * The property setter below is renamed to listener on the JVM because its default name,
     * setListener, would clash with this function's signature.
     */
    fun setListener(value: OnItemClickListener?) { listener = value }

    @set:JvmName("listener") var listener: OnItemClickListener? = null

    override fun onBindViewHolder(holder: ExternalCatalogueViewHolder, position: Int) {
        holder.bind(getItem(position) ?: return)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ExternalCatalogueViewHolder {
        val layout = LayoutInflater.from(parent.context).inflate(viewType, parent, false)
        return ExternalCatalogueViewHolder(layout)
    }

    /**
     * There is one row type, and its value is the layout id, so onCreateViewHolder inflates
     * viewType directly.
     */
    override fun getItemViewType(position: Int): Int {
        return R.layout.row_external_catalog_item
    }

    inner class ExternalCatalogueViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val binding = RowExternalCatalogItemBinding.bind(itemView)
        /**
         * Resolved once per holder and passed to ViewUtils.createRippleColor as the fallback
         * argument.
         */
        private val fallbackRippleColor = ContextCompat.getColor(itemView.context, R.color.colorRipple)

        init {
            binding.container.setOnClickListener {
                // The position is read at click time because holders are rebound to other items.
                // NO_POSITION means the holder is no longer tied to an adapter row, for example
                // while it is being removed.
                val position = absoluteAdapterPosition
                if (position == RecyclerView.NO_POSITION) return@setOnClickListener
                listener?.onExternalCatalogueClick(getItem(position))
            }
        }

        fun bind(item: ExternalCatalogItem) {
            itemView.findViewById<TextView>(R.id.textViewName).text = item.serviceProviderName
            // fit() waits until imageView is measured and then scales the image to its bounds, and
            // centerInside keeps the whole image visible.
            PicassoX.get().load(item.imageUrl)
                .centerInside().fit()
                .into(binding.imageView, object : Callback {
                    // If the drawable is not a BitmapDrawable, the callback returns early and the
                    // ripple keeps whatever color the holder had before.
                    override fun onSuccess() {
                        // Tint the ripple from the loaded image's colors.
                        Palette.from((binding.imageView.drawable as? BitmapDrawable ?: return).bitmap)
                            .clearFilters()
                            .generate { palette ->
                                applyPalette(palette)
                            }
                    }

                    // A failed load passes a null palette, so only fallbackRippleColor goes into
                    // createRippleColor.
                    override fun onError(e: Exception?) {
                        applyPalette(null)
                    }
                })
        }

        /**
         * Called from the Picasso and Palette callbacks, both of which deliver on the main thread,
         * so the view can be changed directly.
         */
        fun applyPalette(palette: Palette?) {
            val rippleColor = ViewUtils.createRippleColor(palette, 0.2f, 0.8f, fallbackRippleColor)
            binding.container.rippleColor = ColorStateList.valueOf(rippleColor)
        }
    }

    interface OnItemClickListener {
        fun onExternalCatalogueClick(item: ExternalCatalogItem?)
    }

    companion object {
        /**
         * areItemsTheSame decides identity by id. areContentsTheSame runs only for matching ids
         * and decides whether that row is rebound.
         */
        private val diffCallback = object : DiffUtil.ItemCallback<ExternalCatalogItem>() {
            override fun areItemsTheSame(oldItem: ExternalCatalogItem, newItem: ExternalCatalogItem): Boolean =
                oldItem.externalCatalogueId == newItem.externalCatalogueId

            override fun areContentsTheSame(oldItem: ExternalCatalogItem, newItem: ExternalCatalogItem): Boolean =
                oldItem == newItem
        }
    }
}
