@file:JvmName("Dates")

package com.lorsatra.app.android.common.date

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

private val dateFormat: SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.UK)

fun String.toSimpleDate(): Date? {
    // Malformed input returns null rather than throwing a ParseException.
    return runCatching { dateFormat.parse(this) }.getOrNull()
}

fun Date.toSimpleDateString(): String {
    return dateFormat.format(this)
}
