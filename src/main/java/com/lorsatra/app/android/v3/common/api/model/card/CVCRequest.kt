/*
 * Holds the optional, null-defaulted fields sent to request a card CVC.
 */
package com.lorsatra.app.android.v3.common.api.model.card

data class CVCRequest (
    val encryptedPin: String? = null,
    val subscriberMsisdn: String? = null,
    val cvcType: String? = null,
    val customerId: String? = null,
    val cardNumber: String? = null
)
