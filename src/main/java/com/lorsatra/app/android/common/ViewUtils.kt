/*
 * Builds ripple drawables from a given color or from the first swatch a Palette has, with the
 * color's alpha set through ColorUtils.modifyAlpha.
 */
package com.lorsatra.app.android.common

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.RippleDrawable
import androidx.palette.graphics.Palette

object ViewUtils {

    @JvmStatic
    fun createRipple(
        color: Int,
        alpha: Float,
        bounded: Boolean
    ): RippleDrawable {
        val rippleColor =
            ColorStateList.valueOf(ColorUtils.modifyAlpha(color, (alpha)))
        // A white ColorDrawable mask confines the ripple to the view's bounds. A null mask, with
        // no content drawable, leaves the ripple unbounded.
        return RippleDrawable(rippleColor, null, if (bounded) ColorDrawable(Color.WHITE) else null)
    }

    @JvmStatic
    fun createRippleColor(
        palette: Palette?,
        darkAlpha: Float,
        lightAlpha: Float,
        fallbackColor: Int
    ): Int = when {
        // Swatches are tried in this fixed order and the first one present wins. The light
        // swatches get lightAlpha and the rest get darkAlpha. A null palette, or one with no
        // swatches, returns fallbackColor with its alpha unchanged.
        palette?.vibrantSwatch != null -> {
            ColorUtils.modifyAlpha(palette.vibrantSwatch!!.rgb, darkAlpha)
        }
        palette?.lightVibrantSwatch != null -> {
            ColorUtils.modifyAlpha(palette.lightVibrantSwatch!!.rgb, lightAlpha)
        }
        palette?.darkVibrantSwatch != null -> {
            ColorUtils.modifyAlpha(palette.darkVibrantSwatch!!.rgb, darkAlpha)
        }
        palette?.mutedSwatch != null -> {
            ColorUtils.modifyAlpha(palette.mutedSwatch!!.rgb, darkAlpha)
        }
        palette?.lightMutedSwatch != null -> {
            ColorUtils.modifyAlpha(palette.lightMutedSwatch!!.rgb, lightAlpha)
        }
        palette?.darkMutedSwatch != null -> {
            ColorUtils.modifyAlpha(palette.darkMutedSwatch!!.rgb, darkAlpha)
        }
        else -> fallbackColor
    }

    @JvmStatic
    fun createRipple(
        palette: Palette?,
        darkAlpha: Float,
        lightAlpha: Float,
        fallbackColor: Int,
        bounded: Boolean
    ): RippleDrawable {
        // Works like the color overload, but takes its color from createRippleColor, so
        // fallbackColor is used as given.
        val rippleColor =
            ColorStateList.valueOf(
                createRippleColor(
                    palette,
                    darkAlpha,
                    lightAlpha,
                    fallbackColor
                )
            )
        return RippleDrawable(rippleColor, null, if (bounded) ColorDrawable(Color.WHITE) else null)
    }
}
