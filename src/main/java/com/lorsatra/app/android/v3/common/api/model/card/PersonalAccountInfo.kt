/*
 * Holds a wallet holder's profile, identity and account status, with every field nullable so a
 * field missing from a response stays null.
 */
package com.lorsatra.app.android.v3.common.api.model.card

/**
 * Dates and transactionCount are plain strings, not parsed types; currencies is the only list
 * field.
 */
data class PersonalAccountInfo(
    val walletNumber: String? = null,
    val subscriberGroup: String? = null,
    val firstName: String? = null,
    val lastName: String? = null,
    val gender: String? = null,
    val dateOfBirth: String? = null,
    val idType: String? = null,
    val idNumber: String? = null,
    val nationality: String? = null,
    val status: String? = null,
    val kycStatus: String? = null,
    val transactionCount: String? = null,
    val type: String? = null,
    val currencies: List<String>? = null,
    val idExpiryDate: String? = null,
    val dateRegistered: String? = null
)
