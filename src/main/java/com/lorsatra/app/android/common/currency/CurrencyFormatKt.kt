/*
 * Extension shortcut for CurrencyFormat.fromDouble, using its default of two fraction digits.
 */
@file:JvmName("CurrencyFormatKt")

package com.lorsatra.app.android.common.currency

import java.util.Currency

fun Double.currency(currency: Currency? = null): String {
    return CurrencyFormat.fromDouble(this, currency)
}
