/*
 * Pairs the pagination counters with a sort string; both are nullable and default to null.
 */
package com.lorsatra.app.android.v3.common.api.model.card

data class TransactionHistoryPageable(
    val pagination: TransactionHistoryPagination? = null,
    val sort: String? = null
)
