/*
 * Holds a card update reply in one nullable response field, null when not set.
 */
package com.lorsatra.app.android.v3.common.api.model.card

data class CardUpdateResponse(
    val response: CardUpdateResponseInfo? = null
)
