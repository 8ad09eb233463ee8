/*
 * Carries a card serial and card number together; both are non-null, so each must be supplied.
 */
package com.lorsatra.app.android.v3.common.api.model.card

data class VerifyPhysicalCardRequest(
    var cardSerial: String,
    var cardNumber: String
)
