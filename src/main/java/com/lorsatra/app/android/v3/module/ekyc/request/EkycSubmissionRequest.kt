/*
 * Combines a customer identifier and PIN with nested additional-information fields.
 */
package com.lorsatra.app.android.v3.module.ekyc.request

data class EkycSubmissionRequest(
    val customerId: String,
    val pin: String,
    val additionalInformation: EkycAdditionalInformationRequest,
)
