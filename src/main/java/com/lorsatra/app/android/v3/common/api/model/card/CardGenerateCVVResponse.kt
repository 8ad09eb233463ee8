/*
 * Wraps the generated CVV data in a nullable data field.
 */
package com.lorsatra.app.android.v3.common.api.model.card

data class CardGenerateCVVResponse(
    val data: CardGenerateCVVData?=null
)
