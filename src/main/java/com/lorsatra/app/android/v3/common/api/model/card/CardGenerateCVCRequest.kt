/*
 * Wraps an optional CVCRequest under a request field, null by default.
 */
package com.lorsatra.app.android.v3.common.api.model.card

data class CardGenerateCVCRequest(
    val request: CVCRequest? = null
)
