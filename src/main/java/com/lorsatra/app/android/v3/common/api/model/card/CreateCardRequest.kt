/*
 * Wraps the data for creating a card in one nullable request field, defaulting to null.
 */
package com.lorsatra.app.android.v3.common.api.model.card

data class CreateCardRequest(
    val request: CreateCardRequestData? = null
)
