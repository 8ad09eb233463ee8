/*
 * Reply payload holding only an optional message, which defaults to null.
 */
package com.lorsatra.app.android.v3.common.api.model.card

data class RequestPhysicalCardResponse(
    val message: String? = null,
)
