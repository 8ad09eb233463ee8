/*
 * Holds the create card reply in one nullable response field, defaulting to null.
 */
package com.lorsatra.app.android.v3.common.api.model.card

data class CreateCardResponse(
    val response: CreateCardResponseData? = null
)
