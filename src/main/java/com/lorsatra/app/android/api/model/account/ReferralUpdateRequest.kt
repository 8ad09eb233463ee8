/*
 * Immutable request body that carries a customer id, a referral code and a locale.
 */
package com.lorsatra.app.android.api.model.account

data class ReferralUpdateRequest(
    val customerId: String,
    val referralCode: String,
    val locale: String
)
