/*
 * Outer wrapper holding a CardGenerateCVCDataResponse under a response field.
 */
package com.lorsatra.app.android.v3.common.api.model.card

data class CardGenerateCVCResponse(
    val response: CardGenerateCVCDataResponse? = null
)
