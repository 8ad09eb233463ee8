/*
 * Wraps optional card limit response data; response defaults to null when absent.
 */
package com.lorsatra.app.android.v3.common.api.model.card

data class CardLimitResponse(val response: CardLimitDataResponse? = null)
