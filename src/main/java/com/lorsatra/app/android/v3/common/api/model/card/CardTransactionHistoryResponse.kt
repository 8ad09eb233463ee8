/*
 * Wraps optional transaction history data; response defaults to null when absent.
 */
package com.lorsatra.app.android.v3.common.api.model.card

data class CardTransactionHistoryResponse(val response : TransactionHistoryResponseData? = null)
