/*
 * Wraps an optional CardTransactionHistoryRequestData in a request field that defaults to null.
 */
package com.lorsatra.app.android.v3.common.api.model.card

data class CardTransactionHistoryRequest(
    val request :CardTransactionHistoryRequestData?=null,
)
