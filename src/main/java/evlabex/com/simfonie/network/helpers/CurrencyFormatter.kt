/*
 * Formats doubles as US-style amounts with exactly two decimals, truncating rather than rounding.
 */
package evlabex.com.simfonie.network.helpers

import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Locale

import kotlin.jvm.JvmStatic

object CurrencyFormatter {
    private val format = (NumberFormat.getInstance(Locale.US) as DecimalFormat).apply {
        // DOWN truncates toward zero, so 12.349 gives 12.34, and since the pattern has no
        // grouping, 1234.5 gives 1234.50.
        roundingMode = RoundingMode.DOWN
        applyPattern("0.00")
        minimumFractionDigits = 2
        maximumFractionDigits = 2
    }

    @JvmStatic
    fun fromDouble(value: Double): String {
        return format.format(value)
    }
}
