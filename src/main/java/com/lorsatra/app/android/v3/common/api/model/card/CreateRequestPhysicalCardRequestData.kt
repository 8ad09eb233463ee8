package com.lorsatra.app.android.v3.common.api.model.card

/**
 * Delivery method, phone and location are required; only pin is a var and can be set after
 * construction.
 */
data class CreateRequestPhysicalCardRequestData(
        val deliveryMethod: String,
        val contactPhoneNumber: String,
        val deliveryInformation: DeliveryInformation,
        var pin: String? = null
)
