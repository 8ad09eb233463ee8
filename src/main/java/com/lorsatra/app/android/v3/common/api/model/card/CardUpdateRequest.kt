/*
 * Wraps card update details in one nullable request field, so it can be built with no arguments.
 */
package com.lorsatra.app.android.v3.common.api.model.card

data class CardUpdateRequest(
    val request: CardUpdateInfo? = null
)
