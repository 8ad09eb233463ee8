/*
 * Formats Float and Double ratings with exactly one fraction digit through one shared US-locale
 * DecimalFormat, so 4 becomes "4.0" and 3.86 becomes "3.9".
 */
package com.lorsatra.app.android.common.rating

import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Locale

private val decimalFormat =
    (NumberFormat.getNumberInstance(Locale.US) as DecimalFormat).apply {
        minimumFractionDigits = 1
        maximumFractionDigits = 1
    }

fun Float.toRatingString(): String = decimalFormat.format(this)

fun Double.toRatingString(): String = decimalFormat.format(this)
