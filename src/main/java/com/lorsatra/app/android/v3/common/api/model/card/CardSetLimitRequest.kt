/*
 * Wraps optional set-limit request data; request defaults to null when omitted.
 */
package com.lorsatra.app.android.v3.common.api.model.card

data class CardSetLimitRequest(
    val request: SetCardLimitRequestData? = null
)
