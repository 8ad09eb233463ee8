/*
 * Wraps a list of transaction records with their paging metadata and extends the shared
 * GlobalResponse type.
 */
package com.lorsatra.app.android.v3.common.api.model.card

import com.lorsatra.app.android.api.model.GlobalResponse

data class TransactionHistoryData(
    val data: List<TransactionHistoryContentItem>? = null,
    val meta:TransactionHistoryPageable? = null
) : GlobalResponse()
