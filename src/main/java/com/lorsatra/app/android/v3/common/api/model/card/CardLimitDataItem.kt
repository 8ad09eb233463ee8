/*
 * Groups one currency's card limits: amount per day, amount per transaction and transactions per
 * day, each an optional value with its bounds.
 */
package com.lorsatra.app.android.v3.common.api.model.card

data class CardLimitDataItem(
    val currency: String? =null,
    val amountPerDay: CardLimitDataSubItem? =null,
    val amountPerTransaction: CardLimitDataSubItem? =null,
    val transactionsPerDay: CardLimitDataSubItem? =null
)
