/*
 * Groups a customer id, a token and an expiry value, all declared non-null.
 */
package com.lorsatra.app.android.kyc.model

data class EmailRegisterOtpResponse(
    val customerId: Long,
    val token: String,
    val expiresAt: Long
)
