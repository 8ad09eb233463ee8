/*
 * Holds a single optional redirect URL, which defaults to null.
 */
package com.lorsatra.app.android.v3.common.api.model.card

data class UnionResponse(
    val redirectUrl: String? = null
)
