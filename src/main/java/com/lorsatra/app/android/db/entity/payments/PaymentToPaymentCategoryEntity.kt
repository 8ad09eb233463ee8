package com.lorsatra.app.android.db.entity.payments

/**
 * Links a payment id to a category name; identical pairs compare equal.
 */
data class PaymentToPaymentCategoryEntity(
    val paymentId: Long,
    val paymentCategoryName: String
)
