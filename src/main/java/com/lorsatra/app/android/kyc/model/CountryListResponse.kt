package com.lorsatra.app.android.kyc.model

import java.io.Serializable

/**
 * Serializable; with no SerializedName, JSON keys must equal the property names.
 */
data class CountryListResponse(
    val id: Int,
    val name: String,
    val dialCode: String,
    val isoCode: String,
    val flag: String
): Serializable {
    // Only the name, not the full data class form
    override fun toString(): String = name
}
