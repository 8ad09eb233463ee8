/*
 * Wraps card response data; unlike its sibling wrappers, response is required and non-null.
 */
package com.lorsatra.app.android.v3.common.api.model.card

data class CardListResponse(val response: CardResponse)
