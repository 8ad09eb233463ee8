/*
 * Request payload pairing a card number with a blocked flag and a user PIN, where only the card
 * number is read-only.
 */
package com.lorsatra.app.android.v3.common.api.model.card

data class CardStatusRequestData(
    val cardNumber: String,
    var isBlocked: Boolean,
    var userPin: String
)
