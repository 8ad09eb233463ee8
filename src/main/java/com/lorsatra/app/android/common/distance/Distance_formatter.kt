/*
 * Formats a distance given in kilometres as short text with at most two decimals in US notation.
 */
package com.lorsatra.app.android.common.distance

import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Locale

private val decimalFormat: DecimalFormat =
    (NumberFormat.getNumberInstance(Locale.US) as DecimalFormat)
        .apply {
            minimumFractionDigits = 0
            maximumFractionDigits = 2
        }

fun Double.toShortDistanceString(suffix: String? = null): String {
    // Values below 1 switch to metres, so 0.4567 gives "456.7 m" and 1234.5 gives "1,234.5 km".
    val distanceString = if (this < 1) {
        "${decimalFormat.format(this * 1000)} m"
    } else {
        "${decimalFormat.format(this)} km"
    }
    // The suffix is appended with no separator.
    return if (!suffix.isNullOrBlank()) {
        "$distanceString$suffix"
    } else {
        distanceString
    }
}
