/*
 * Holds a generated CVC with its expiry, response code and masked number.
 */
package com.lorsatra.app.android.v3.common.api.model.card

data class CardGenerateCVCData(
    val expiryDate: String? = null,
    val expiresIn: Int? = null,
    val cvv: String? = null,
    val responseCode: String? = null,
    val cardNumberMask: String? = null
)
