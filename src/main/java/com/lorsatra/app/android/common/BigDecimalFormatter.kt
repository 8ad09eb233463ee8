/*
 * Formats a Double as text with exactly two decimal digits and a US decimal point, and is visible
 * to Java as BigDecimalFormatter.
 */
@file:JvmName("BigDecimalFormatter")

package com.lorsatra.app.android.common

import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Locale

fun formatDoubleWithTwoDecimalPlaces(value: Double): String {
    val formatter = NumberFormat.getInstance(Locale.US) as DecimalFormat
    // Digits are truncated toward zero, not rounded: 3.149 gives "3.14". The # keeps a lone zero
    // out, so 0.5 gives ".50".
    formatter.roundingMode = RoundingMode.DOWN
    formatter.applyPattern("#.00")
    formatter.minimumFractionDigits = 2
    formatter.maximumFractionDigits = 2

    return formatter.format(value)
}
