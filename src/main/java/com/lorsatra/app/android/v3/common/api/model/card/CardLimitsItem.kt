/*
 * Three non-null integer limits for one card, as returned in CardSetLimitResponseData.
 */
package com.lorsatra.app.android.v3.common.api.model.card

data class CardLimitsItem(
    val numberOfTransactionsPerDay: Int,
    val amountPerDay: Int,
    val amountPerTransaction: Int
)
