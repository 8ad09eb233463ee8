package com.lorsatra.app.android.v3.common.api.model.card

/**
 * Holds the card serial, number and PIN fields; every field defaults to null.
 */
data class CreatePhysicalCardRequestData(
    val cardSerial: String? = null,
    val cardNumber: String? = null,
    val cardPin: String? = null,
    val confirmCardPin: String? = null,
    val userPin: String? = null
)
