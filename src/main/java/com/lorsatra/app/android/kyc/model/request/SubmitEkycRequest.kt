/*
 * Bundles PIN, salary range, occupation, contact, birthplace, addresses and country; every field
 * is nullable, and only city defaults to null.
 */
package com.lorsatra.app.android.kyc.model.request

data class SubmitEkycRequest(
    val pin: String?,
    val salaryRangeId: Int?,
    val occupationId: Int?,
    val contactNumber: String?,
    val city: String? = null,
    val address: AddressRequest?,
    val placeOfBirth: String?,
    val currentAddress: String?,
    val countryId: Int?
)
