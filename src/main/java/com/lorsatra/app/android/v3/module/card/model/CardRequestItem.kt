package com.lorsatra.app.android.v3.module.card.model

/**
 * One card request.
 * All fields except id/status/deliveryMethod are optional.
 */
data class CardRequestItem(
    val id: String,
    val status: CardRequestStatus,
    val deliveryMethod: String,
    val contactPhone: String? = null,
    val addressLine: String? = null,
    val issueFee: Double? = null,
    val freeFirstYearAnnualFee: Boolean? = null,
    val annualFee: Double? = null,
    val lorsatraAddress: String? = null,
    val createdAt: String? = null,
    val rejectionReason: String? = null
)
