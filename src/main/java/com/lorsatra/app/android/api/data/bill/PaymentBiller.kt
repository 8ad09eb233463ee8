/*
 * Contract for a biller the user can pick, exposing its numeric id, title, category name, logo
 * URL, enabled and exclusive flags, and shortcut settings.
 */
package com.lorsatra.app.android.api.data.bill

import android.content.res.Resources

interface PaymentBiller {
    fun id(): Long

    fun title(): String

    val isEnabled: Boolean
    val isExclusive: Boolean

    fun categoryName(): String

    fun serviceImageUrl(): String

    fun isShortcutAllowed(resources: Resources): Boolean

    fun shortcutName(): String?
}
