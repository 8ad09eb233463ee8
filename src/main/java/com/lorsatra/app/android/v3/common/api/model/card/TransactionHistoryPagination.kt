/*
 * Holds the total, limit and offset counts for a page; each is nullable but defaults to zero.
 */
package com.lorsatra.app.android.v3.common.api.model.card

data class TransactionHistoryPagination(
    val total: Int? = 0,
    val limit: Int? = 0,
    val offset: Int? = 0
)
