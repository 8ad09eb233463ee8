package com.lorsatra.app.android.v3.common.api.model.card

/**
 * Pairs a delivery address text with its latitude and longitude; all three are required.
 */
data class DeliveryInformation(
        val addressLine: String, val latitude: Double, val longitude: Double
)
