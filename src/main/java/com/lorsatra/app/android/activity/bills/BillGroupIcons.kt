/*
 * Puts a bill group title and an end-side icon on a TextView. When there is a remote image URL, it
 * is loaded through PicassoX into a Target that is recorded in pendingTargets for that view.
 * Without a URL, a logo name is mapped to a bundled drawable through resolve. Rebinding a view
 * cancels its earlier request first. Each callback releases its own target only if it is still the
 * recorded one, so a newer entry is never dropped.
 */
package com.lorsatra.app.android.activity.bills

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.lorsatra.app.android.R
import com.lorsatra.app.android.common.PicassoX
import com.squareup.picasso.Picasso
import com.squareup.picasso.Target

object BillGroupIcons {

    @JvmStatic
    fun resolve(logoName: String?): Int {
        if (logoName == null) {
            return R.drawable.ic_temp_ic_6
        }
        return iconsMap.getValue(logoName)
    }

    private val iconsMap = mapOf(
        "internet.png" to R.drawable.ic_temp_ic_1,
        "cable_tv.png" to R.drawable.ic_temp_ic_2,
        "cable_tv" to R.drawable.ic_temp_ic_2,
        "business_payment.png" to R.drawable.ic_temp_ic_3,
        "education.png" to R.drawable.ic_temp_ic_4,
        "utilities.png" to R.drawable.ic_temp_ic_5,
        "others.png" to R.drawable.ic_temp_ic_6,
    ).withDefault { R.drawable.ic_temp_ic_6 }

    // Holds each view's in-flight target strongly until its load ends or the view is rebound.
    private val pendingTargets = HashMap<TextView, Target>()

    @JvmStatic
    @JvmOverloads
    fun attachInfo(textView: TextView, imageUrl: String?, iconName: String?, title: CharSequence?, showIcon: Boolean = true) {
        val size = textView.context.resources.getDimensionPixelSize(R.dimen.bill_icon_size)
        textView.text = title
        // Cancelling the view's previous target keeps an older load from setting its icon after
        // this bind.
        pendingTargets.remove(textView)?.let { PicassoX.get().cancelRequest(it) }

        if (showIcon) {
            if (imageUrl != null) {
                val target = object : Target {
                    // Clears the end drawable while loading, so a recycled view does not keep the
                    // previous item's icon.
                    override fun onPrepareLoad(placeHolderDrawable: Drawable?) {
                        loadIcon(textView, null)
                    }

                    override fun onBitmapFailed(e: Exception?, errorDrawable: Drawable?) {
                        release(textView, this)
                        loadIcon(textView, null)
                    }

                    override fun onBitmapLoaded(bitmap: Bitmap?, from: Picasso.LoadedFrom?) {
                        release(textView, this)
                        if (bitmap != null) {
                            val res = textView.context.resources
                            val drawable = BitmapDrawable(res, bitmap)
                            loadIcon(textView, drawable)
                        }
                    }
                }
                pendingTargets[textView] = target
                // A width of 0 lets Picasso scale the image to the bill_icon_size height while
                // keeping its aspect ratio.
                PicassoX.get().load(imageUrl).resize(0, size).into(target)
            } else {
                val resId = resolve(iconName)
                loadIcon(textView, ContextCompat.getDrawable(textView.context, resId))
            }
        } else {
            // Clears all four compound drawables, not only the end one that loadIcon sets.
            textView.setCompoundDrawables(null, null, null, null)
        }
    }

    /**
     * Removes the entry only when it is still this target, because after a rebind the map holds
     * the newer target, which must stay.
     */
    private fun release(textView: TextView, target: Target) {
        if (pendingTargets[textView] === target) {
            pendingTargets.remove(textView)
        }
    }

    private fun loadIcon(textView: TextView, drawable: Drawable?) {
        textView.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawable, null)
    }
}
