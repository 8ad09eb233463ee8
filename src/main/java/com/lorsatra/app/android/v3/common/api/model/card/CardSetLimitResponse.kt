/*
 * Wraps optional set-limit response data; response defaults to null when absent.
 */
package com.lorsatra.app.android.v3.common.api.model.card

data class CardSetLimitResponse(
    val response: CardSetLimitResponseData? = null
)
