/*
 * Bundles a card id, number, PIN and one CardLimitsItem limit, all nullable and defaulting to
 * null.
 */
package com.lorsatra.app.android.v3.common.api.model.card

data class SetCardLimitRequestData(
    var cardId: String? = null,
    var userPin: String? = null,
    val cardNumber: String? = null,
    var limit: CardLimitsItem? = null
)
