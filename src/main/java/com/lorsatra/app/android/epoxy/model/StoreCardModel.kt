/*
 * Binds a store card: name, branch, rating and distance text, a cover image, and a round logo
 * whose colours tint the card ripple and the loading spinner. When the logo arrives as a bitmap, a
 * Palette is generated in the background and handed to the holder's applyPalette. A missing or
 * failed logo resets to the fallback colour read in bindView. unbind cancels both loads and
 * restores the palette, enabled state, overlay and listener, so a reused view starts neutral.
 */
package com.lorsatra.app.android.epoxy.model

import android.content.res.ColorStateList
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.annotation.ColorInt
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.palette.graphics.Palette
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.google.android.material.card.MaterialCardView
import com.google.android.material.textview.MaterialTextView
import com.lorsatra.app.android.R
import com.lorsatra.app.android.common.PicassoX
import com.lorsatra.app.android.common.UICommon
import com.lorsatra.app.android.common.ViewUtils
import com.lorsatra.app.android.epoxy.KotlinEpoxyHolder
import com.squareup.picasso.Callback
import de.hdodenhof.circleimageview.CircleImageView

abstract class StoreCardModel : EpoxyModelWithHolder<StoreCardModel.StoreCardViewHolder>() {

    @EpoxyAttribute
    open var itemClickListener: View.OnClickListener? = null

    @EpoxyAttribute
    open var isLoading: Boolean = false

    @EpoxyAttribute
    open var isEnabled: Boolean = true

    @EpoxyAttribute
    open var branchName: CharSequence? = null

    @EpoxyAttribute
    open var coverUrl: String? = null

    @EpoxyAttribute
    open var logoUrl: String? = null

    @EpoxyAttribute
    open var rating: CharSequence? = null

    @EpoxyAttribute
    open var distance: CharSequence? = null

    @EpoxyAttribute
    open var storeName: CharSequence? = null

    override fun bind(holder: StoreCardViewHolder) {
        holder.materialCardView.setOnClickListener(itemClickListener)
        holder.materialCardView.isEnabled = isEnabled
        if (isLoading) UICommon.fadeIn(holder.frameLayoutLoading) else UICommon.fadeOut(
            holder.frameLayoutLoading
        )

        holder.textViewDistance.isSelected = true
        holder.textViewStoreName.text = storeName
        holder.textViewBranchName.text = branchName
        holder.textViewDistance.text = holder.textViewDistance.context.getString(
            R.string.template_distance_away, distance
        )
        holder.textViewRating.text = rating

        // Only a null URL skips loading; the default image is then set directly and the palette
        // reset, so the ripple and spinner use the fallback colour.
        if (logoUrl == null) {
            holder.imageViewLogo.setImageResource(R.drawable.img_no_image_default_square)
            holder.applyPalette(null)
        } else {
            PicassoX.get().load(logoUrl)
                .placeholder(R.drawable.img_no_image_default_square)
                .error(R.drawable.img_no_image_default_square)
                .fit().centerCrop().into(holder.imageViewLogo, object : Callback {
                    override fun onSuccess() {
                        val drawable = holder.imageViewLogo.drawable
                        // Palette needs a bitmap, so any other drawable type leaves the colours as
                        // they were.
                        if (drawable !is BitmapDrawable) {
                            return
                        }

                        // Generation is asynchronous, and by the time it finishes the holder may
                        // be bound to another store. The palette is therefore applied only if the
                        // view still holds this exact drawable object, which is an identity check
                        // with ===.
                        Palette.from(drawable.bitmap).clearFilters()
                            .generate { palette: Palette? ->
                                if (holder.imageViewLogo.drawable === drawable) {
                                    holder.applyPalette(palette)
                                }
                            }
                    }

                    // The error image is shown here, so the colours go back to the fallback.
                    override fun onError(e: Exception) {
                        holder.applyPalette(null)
                    }
                })
        }

        if (coverUrl == null) {
            // Clearing the drawable stops a recycled view from showing the previous store's cover.
            holder.imageViewCover.setImageDrawable(null)
        } else {
            PicassoX.get().load(coverUrl).fit().centerCrop().into(holder.imageViewCover)
        }
    }

    override fun unbind(holder: StoreCardViewHolder) {
        PicassoX.get().cancelRequest(holder.imageViewLogo)
        PicassoX.get().cancelRequest(holder.imageViewCover)
        holder.textViewDistance.isSelected = false
        holder.applyPalette(null)
        holder.materialCardView.isEnabled = true
        UICommon.fadeOut(holder.frameLayoutLoading)

        holder.materialCardView.setOnClickListener(null)
    }

    /**
     * Returning true asks Epoxy to save and restore this view's state per model when it scrolls
     * away and back.
     */
    override fun shouldSaveViewState(): Boolean {
        return true
    }

    class StoreCardViewHolder : KotlinEpoxyHolder() {

        /**
         * This colour is used whenever no palette is available. It stays 0 until bindView reads
         * colorRipple, so applyPalette relies on bindView having run first.
         */
        @ColorInt
        private var fallbackRippleColor = 0

        val textViewStoreName: MaterialTextView by bind(R.id.textViewStoreName)
        val textViewBranchName: MaterialTextView by bind(R.id.textViewBranchName)
        val imageViewCover: AppCompatImageView by bind(R.id.imageViewCover)
        val imageViewLogo: CircleImageView by bind(R.id.imageViewLogo)
        val textViewRating: MaterialTextView by bind(R.id.textViewRating)
        val textViewDistance: MaterialTextView by bind(R.id.textViewDistance)
        val materialCardView: MaterialCardView by bind(R.id.materialCardView)
        val frameLayoutLoading: FrameLayout by bind(R.id.frameLayoutLoading)
        val progressBar: ProgressBar by bind(R.id.progressBar)

        override fun bindView(itemView: View) {
            super.bindView(itemView)
            fallbackRippleColor = ContextCompat.getColor(itemView.context, R.color.colorRipple)
        }

        /**
         * Both tints come from the same palette, with the fallback colour passed along for a null
         * palette: the ripple uses arguments 0.2f and 0.8f, the spinner 1f and 1f.
         */
        fun applyPalette(palette: Palette?) {
            materialCardView.rippleColor = ColorStateList.valueOf(
                ViewUtils.createRippleColor(palette, 0.2f, 0.8f, fallbackRippleColor)
            )

            progressBar.indeterminateTintList = ColorStateList.valueOf(
                ViewUtils.createRippleColor(palette, 1f, 1f, fallbackRippleColor)
            )
        }

    }

}
