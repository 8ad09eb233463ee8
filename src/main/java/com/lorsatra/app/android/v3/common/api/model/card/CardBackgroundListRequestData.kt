/*
 * Payload for the card background list request, carrying only an optional customer id.
 */
package com.lorsatra.app.android.v3.common.api.model.card

data class CardBackgroundListRequestData(
    val customerId: String? = null
)
