/*
 * Wraps card status change data in one nullable request field, defaulting to null.
 */
package com.lorsatra.app.android.v3.common.api.model.card

data class ChangeCardStatusRequest(
    val request: CardStatusRequestData? = null
)
