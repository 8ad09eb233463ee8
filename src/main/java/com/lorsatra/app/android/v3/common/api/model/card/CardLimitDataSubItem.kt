/*
 * Holds one limit's current value and its min and max bounds, and turns them into display strings,
 * either plain or passed through CurrencyFormat.formatWithCommas.
 */
package com.lorsatra.app.android.v3.common.api.model.card

import com.lorsatra.app.android.common.currency.CurrencyFormat

data class CardLimitDataSubItem(
    var value: Int? = 0,
    val min: Int? = 0,
    val max: Int? = 0,
) {
    /**
     * toString on a nullable Int turns a null bound into the text null.
     */
    val formattedMinLimit: String get() = min.toString()
    val formattedMaxLimit: String get() = max.toString()

    /**
     * The safe call skips formatting when min is null, and toString then turns that null into the
     * text null.
     */
    val formattedMinLimitWithComma: String get() = min?.let { CurrencyFormat.formatWithCommas(it) }.toString()
    val formattedMaxLimitWithComma: String get() = max?.let { CurrencyFormat.formatWithCommas(it) }.toString()

    val formattedValue: String get() = value.toString()
    val formattedMax: String get() = max.toString()
    val formattedMin: String get() = min.toString()

    // Value formatted with commas
    val formattedValueWithCommas: String
        get() = value?.let { CurrencyFormat.formatWithCommas(it) }.toString()
}
