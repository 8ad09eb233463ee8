/*
 * Converts between Date and "yyyy-MM-dd HH:mm:ss" text through one shared UK-locale formatter,
 * with static wrappers for Java callers.
 */
package com.lorsatra.app.android.common.date

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

private val dateFormat: SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.UK)

fun String.toSimpleDate(): Date? {
    // Unparseable text gives null instead of throwing, and any trailing characters after a valid
    // date are ignored.
    return runCatching { dateFormat.parse(this) }.getOrNull()
}

fun Date.toSimpleDateString(): String {
    return dateFormat.format(this)
}

/**
 * The conversions above for callers that name the class, Dates.toSimpleDate(text).
 */
object Dates {
    @JvmStatic
    fun toSimpleDate(text: String): Date? = text.toSimpleDate()

    @JvmStatic
    fun toSimpleDateString(date: Date): String = date.toSimpleDateString()
}
