/*
 * Resolves theme color attributes against the given context's current theme and returns them as
 * ints. Each public accessor covers one Material or platform attribute and delegates to colorAttr.
 */
package com.lorsatra.app.android.common.colors

import android.content.Context
import android.util.TypedValue
import androidx.annotation.AttrRes
import com.lorsatra.app.android.R

object Colors {
    @JvmStatic
    fun colorPrimary(context: Context): Int = colorAttr(context, R.attr.colorPrimary)
    @JvmStatic
    fun colorSecondary(context: Context): Int = colorAttr(context, R.attr.colorSecondary)
    @JvmStatic
    fun colorSurface(context: Context): Int = colorAttr(context, R.attr.colorSurface)
    @JvmStatic
    fun colorOnSurface(context: Context): Int = colorAttr(context, R.attr.colorOnSurface)
    @JvmStatic
    fun textColorPrimary(context: Context): Int = colorAttr(context, android.R.attr.textColorPrimary)
    @JvmStatic
    fun textColorSecondary(context: Context): Int = colorAttr(context, android.R.attr.textColorSecondary)
    @JvmStatic
    fun colorOnPrimary(context: Context): Int = colorAttr(context, R.attr.colorOnPrimary)
    @JvmStatic
    fun colorOnSecondary(context: Context): Int = colorAttr(context, R.attr.colorOnSecondary)
    @JvmStatic
    fun colorError(context: Context): Int = colorAttr(context, R.attr.colorError)
    @JvmStatic
    fun colorOnError(context: Context): Int = colorAttr(context, R.attr.colorOnError)


    private fun colorAttr(context: Context, @AttrRes attr: Int): Int {
        val typedValue = TypedValue()
        // Results depend on which context's theme is passed, so an activity and the application
        // context can give different colors.
        context.theme.resolveAttribute(attr, typedValue, true)
        return typedValue.data
    }
}
