/*
 * Wraps optional card limit request data; request defaults to null when omitted.
 */
package com.lorsatra.app.android.v3.common.api.model.card

data class CardLimitRequest(val request: CardLimitRequestData? = null)
