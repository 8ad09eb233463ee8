/*
 * Has the same fields as SetCardLimitRequestData plus a nullable type string, and every field
 * defaults to null.
 */
package com.lorsatra.app.android.v3.common.api.model.card

data class SetPhysicalCardLimitRequestData(
    var cardId: String? = null,
    var userPin: String? = null,
    val cardNumber: String? = null,
    val type: String? = null,
    var limit: CardLimitsItem? = null
)
