/*
 * Holds a paging offset and limit plus customer, card and wallet identifiers, all nullable and
 * defaulting to null.
 */
package com.lorsatra.app.android.v3.common.api.model.card

data class CardTransactionHistoryRequestData(

    val offset :Int?=null,
    val customerId: String? = null,
    val limit: Int? = null,
    val cardNumber : String? = null,
    val walletNumber : String? = null,
)
