/*
 * Carries the card status change reply in one nullable response field, defaulting to null.
 */
package com.lorsatra.app.android.v3.common.api.model.card

data class ChangeCardStatusResponse(
    val response: ChangeCardStatusResponseData? = null
)
