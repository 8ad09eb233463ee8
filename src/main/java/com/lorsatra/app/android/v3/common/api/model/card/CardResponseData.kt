/*
 * Carries card, holder, account, date and status details as one immutable value; each field is
 * nullable with a null default, so callers may supply any subset.
 */
package com.lorsatra.app.android.v3.common.api.model.card

/**
 * Equality and copy cover every field; cvv is typed Any?, so it accepts a value of any type.
 */
data class CardResponseData(
    val cvv: Any? = null,
    val idType: String? = null,
    val productId: String? = null,
    val cardName: String? = null,
    val cardHolderName: String? = null,
    val cardType: String? = null,
    val contractNumber: String? = null,
    val accountNumber: String? = null,
    val idNumber: String? = null,
    val expiryDate: String? = null,
    val firstName: String? = null,
    val surname: String? = null,
    val cardId: String? = null,
    val customerId: String? = null,
    val cardBackgroundId: Int? = null,
    val currency: String? = null,
    val applicationId: String? = null,
    val issueDate: String? = null,
    val overallStatus: String? = null,
    val cardNumber: String? = null,
    val status: String? = null,
    val cardBackgroundUrl: String? = null
)
