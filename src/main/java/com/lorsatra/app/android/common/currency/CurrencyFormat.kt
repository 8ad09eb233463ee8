/*
 * Formats numbers with US grouping and decimal symbols, optionally putting an ISO currency code in
 * place of the symbol.
 */
package com.lorsatra.app.android.common.currency

import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Currency
import java.util.Locale

object CurrencyFormat {
    @JvmField
    val KHMER_LOCALE: Locale = Locale("km", "KH")
    @JvmField
    val KHR: Currency = Currency.getInstance(KHMER_LOCALE)
    @JvmField
    val USD: Currency = Currency.getInstance(Locale.US)

    @JvmStatic
    @JvmOverloads
    fun fromDouble(value: Double, currency: Currency? = null, fractions: Int = 2): String {
        val df = NumberFormat.getCurrencyInstance(Locale.US) as DecimalFormat
        currency?.let { df.currency = it }
        val symbols = df.decimalFormatSymbols
        // The symbol becomes the code plus a space, or nothing: 1234.5 with USD gives "USD
        // 1,234.50", and with null gives "1,234.50".
        symbols.currencySymbol = currency?.let { "${it.currencyCode} " } ?: ""
        df.decimalFormatSymbols = symbols
        df.maximumFractionDigits = fractions
        // Whole values drop their decimals, so 1000.0 gives "1,000", while 2.5 keeps two places as
        // "2.50".
        df.minimumFractionDigits = if (value % 1 == 0.0) 0 else fractions
        return df.format(value)
    }

    fun formatWithCommas(value: Int): String = NumberFormat.getNumberInstance(Locale.US).format(value)

    fun formatWithCommas(value: Double): String = NumberFormat.getNumberInstance(Locale.US).format(value)
}
